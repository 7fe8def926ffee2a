// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class DamageEnchantment extends Enchantment {
	@Override
	public int m_6586_() { return 5; }

	@Override
	protected boolean m_5975_(Enchantment other) {
		return !(other instanceof DamageEnchantment) && super.m_5975_(other);
	}
}
