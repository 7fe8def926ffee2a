/*
 * Makes AnvilMenu price its work in experience points through the one value held in f_39002_. When
 * m_6640_ returns, that value is rewritten in points. m_6560_ then answers from it alone. The
 * Player.m_6749_ call inside m_142365_ is replaced by spending the same amount. The check and the
 * payment therefore rely on m_6640_ having run first.
 */
package com.evlavo.mixin;

import com.evlavo.util.ExperiencePoints;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AnvilMenu;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.DataSlot;
import net.minecraft.world.inventory.ItemCombinerMenu;
import net.minecraft.world.inventory.MenuType;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/** The anvil charges experience points: its cost slot holds points, and taking the result pays them. */
@Mixin(AnvilMenu.class)
public abstract class AnvilScreenHandlerMixin extends ItemCombinerMenu {
    @Shadow @Final private DataSlot f_39002_;

    /**
     * A mixin that extends the target's superclass needs a matching constructor to compile. Mixin
     * does not merge this one into AnvilMenu.
     */
    protected AnvilScreenHandlerMixin(MenuType<?> type, int syncId, Inventory inventory, ContainerLevelAccess access) {
        super(type, syncId, inventory, access);
    }

    /** The levels of work become points, with the premium for enchantments raised above level 5. */
    @Inject(method = "m_6640_", at = @At("RETURN"))
    private void evlavo$cost(CallbackInfo ci) {
        // The old value of f_39002_ is read before it is overwritten, so anvilCost starts from
        // vanilla's figure. In PaidInPointsTest the menu then reports anvilCost(6, …) for two
        // sharpness 5 stacks, which is 175.
        f_39002_.m_6422_(ExperiencePoints.playerCost(f_39771_,
                ExperiencePoints.anvilCost(f_39002_.m_6501_(), f_39769_.m_8020_(0), f_39768_.m_8020_(0))));
    }

    /** Vanilla still needs a cost above 0. */
    @Inject(method = "m_6560_", at = @At("HEAD"), cancellable = true)
    private void evlavo$canPay(Player player, boolean hasStack, CallbackInfoReturnable<Boolean> cir) {
        // This replaces vanilla's answer outright, so only points count. With 175 in the slot, the
        // 10-level player in the tests is refused.
        cir.setReturnValue(f_39002_.m_6501_() > 0 && ExperiencePoints.canPay(player, f_39002_.m_6501_()));
    }

    /**
     * The levels argument is ignored, so the amount spent is exactly what m_6560_ checked. In the
     * test, 550 points less 175 leave 375, which is level 16.
     */
    @Redirect(method = "m_142365_", at = @At(value = "INVOKE",
            target = "Lnet/minecraft/world/entity/player/Player;m_6749_(I)V"))
    private void evlavo$pay(Player player, int levels) {
        ExperiencePoints.spend(player, f_39002_.m_6501_());
    }
}
