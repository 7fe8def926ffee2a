package com.evlavo.client.mixin;

import com.evlavo.client.EvlaVoClient;

import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * while frozen, cancels the local player's movement and clears its velocity and fall distance,
 * matching what {@code AdminTools.hold} does server-side.
 */
@Mixin(LocalPlayer.class)
public abstract class FrozenPlayerMixin {
    /**
     * Cancelling at the head stops all local motion, not just keyed input, so velocity from other
     * sources cannot move the client between server corrections.
     */
    @Inject(method = "m_6478_", at = @At("HEAD"), cancellable = true)
    private void evlavo$stationaryCamera(CallbackInfo ci) {
        if (EvlaVoClient.frozen) {
            LocalPlayer player = (LocalPlayer) (Object) this;
            player.m_20256_(Vec3.f_82478_);
            player.f_19789_ = 0.0F;
            ci.cancel();
        }
    }
}
