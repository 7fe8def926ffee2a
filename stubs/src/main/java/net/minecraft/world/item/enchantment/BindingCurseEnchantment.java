// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class BindingCurseEnchantment extends Enchantment {
	@Override
	public boolean m_6589_() { return true; }
}
