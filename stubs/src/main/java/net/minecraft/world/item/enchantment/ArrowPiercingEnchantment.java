// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

/**
 * Unlike Minecraft, MultiShotEnchantment stays compatible.
 */
public class ArrowPiercingEnchantment extends Enchantment {
	@Override
	public int m_6586_() { return 4; }
}
