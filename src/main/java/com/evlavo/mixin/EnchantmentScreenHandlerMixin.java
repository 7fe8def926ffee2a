package com.evlavo.mixin;

import com.evlavo.util.ExperiencePoints;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.EnchantmentMenu;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Fine-grained enchanting: the vanilla screen stays, but the player pays experience points for each
 * enchant instead of levels.
 *
 * <ul>
 *   <li>{@code onButtonClick} – rejects a click the player cannot afford;</li>
 *   <li>the {@code applyEnchantmentCosts} call – replaced so the cost is taken as experience points
 *       instead of levels.</li>
 * </ul>
 */
@Mixin(EnchantmentMenu.class)
public abstract class EnchantmentScreenHandlerMixin {

    @Inject(method = "m_6366_", at = @At("HEAD"), cancellable = true)
    private void evlavo$funds(Player player, int id, CallbackInfoReturnable<Boolean> cir) {
        // Only ids 0 to 2 are checked; other ids go on to vanilla. The amount goes through
        // playerCost exactly as in evlavo$pay, so the affordability check and the charge always
        // agree.
        if (id >= 0 && id < 3
                && !ExperiencePoints.canPay(player, ExperiencePoints.playerCost(player, ExperiencePoints.tableCost(id)))) {
            cir.setReturnValue(false);
        }
    }

    /** Takes the clicked option's cost as experience points instead of levels. */
    @Redirect(method = "*",
            at = @At(value = "INVOKE",
                    target = "Lnet/minecraft/world/entity/player/Player;m_7408_(Lnet/minecraft/world/item/ItemStack;I)V"))
    private void evlavo$pay(Player player, ItemStack stack, int lapis) {
        // Passing 0 keeps the rest of this vanilla call but takes no levels.
        player.m_7408_(stack, 0); // vanilla bookkeeping with no level cost
        // tableCost is indexed from 0 like the click id, hence lapis - 1.
        ExperiencePoints.spend(player, ExperiencePoints.playerCost(player, ExperiencePoints.tableCost(lapis - 1)));
    }
}
