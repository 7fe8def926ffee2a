// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class VanishingCurseEnchantment extends Enchantment {
	@Override
	public boolean m_6589_() { return true; }
}
