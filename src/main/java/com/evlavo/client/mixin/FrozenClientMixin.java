/*
 * Client-side gate: while EvlaVoClient.frozen is set it refuses container and confirm screens,
 * forces m_202354_ to return false, and cancels m_91277_, m_91280_ and m_91386_ at their start.
 */
package com.evlavo.client.mixin;

import com.evlavo.client.EvlaVoClient;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * while frozen, gate the client interaction path: opening container and confirm screens,
 * attacking, using, picking and breaking blocks.
 */
@Mixin(Minecraft.class)
public abstract class FrozenClientMixin {
    /** open no container or confirm screen while frozen. */
    @Inject(method = "m_91152_", at = @At("HEAD"), cancellable = true)
    private void evlavo$noInventory(Screen screen, CallbackInfo ci) {
        // Only those two screen types are refused, so m_91152_(null) still passes, which is how
        // EvlaVoClient closes an open screen on freeze.
        if (EvlaVoClient.frozen && (screen instanceof AbstractContainerScreen<?> || screen instanceof ConfirmScreen)) {
            ci.cancel();
        }
    }

    @Inject(method = "m_202354_", at = @At("HEAD"), cancellable = true)
    private void evlavo$noAttack(CallbackInfoReturnable<Boolean> cir) {
        if (EvlaVoClient.frozen) {
            // Setting a return value at HEAD ends the method with false.
            cir.setReturnValue(false);
        }
    }

    @Inject(method = {"m_91277_", "m_91280_", "m_91386_"}, at = @At("HEAD"), cancellable = true)
    private void evlavo$noUse(CallbackInfo ci) {
        if (EvlaVoClient.frozen) {
            ci.cancel();
        }
    }
}
