// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

public class EnchantmentInstance {
	public final Enchantment f_44947_;
	public final int f_44948_;

	public EnchantmentInstance(Enchantment enchantment, int level) {
		f_44947_ = enchantment;
		f_44948_ = level;
	}
}
