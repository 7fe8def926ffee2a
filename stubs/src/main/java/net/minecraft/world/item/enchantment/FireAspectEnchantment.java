// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class FireAspectEnchantment extends Enchantment {
	@Override
	public int m_6586_() { return 2; }
}
