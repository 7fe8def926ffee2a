// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

/**
 * Unlike Minecraft, LootBonusEnchantment stays compatible.
 */
public class UntouchingEnchantment extends Enchantment {}
