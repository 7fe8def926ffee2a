/*
 * After m_41651_ returns, adds one dark-gray translated line, "evlavo.tiers", to the end of the
 * returned tooltip list, but only for stacks for which EnchantmentHelper.m_44831_ returns a
 * non-empty result.
 */
package com.evlavo.client.mixin;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(ItemStack.class)
public abstract class ItemStackTooltipMixin {
	@Inject(method = "m_41651_", at = @At("RETURN"))
	private void evlavo$legend(Player player, TooltipFlag context, CallbackInfoReturnable<List<Component>> cir) {
		// The double cast through Object is needed because the mixin class is not itself declared
		// as an ItemStack.
		if (EnchantmentHelper.m_44831_((ItemStack) (Object) this).isEmpty()) return;
		cir.getReturnValue().add(Component.m_237115_("evlavo.tiers").m_130940_(ChatFormatting.DARK_GRAY));
	}
}
