/*
 * While EvlaVoClient.frozen is set, resets the input state after KeyboardInput's m_214106_ has
 * filled it, so keys pressed while frozen give no movement.
 */
package com.evlavo.client.mixin;

import com.evlavo.client.EvlaVoClient;

import net.minecraft.client.player.Input;
import net.minecraft.client.player.KeyboardInput;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** while frozen, zero out movement input after each keyboard input tick. */
@Mixin(KeyboardInput.class)
public abstract class FrozenInputMixin extends Input {
    /**
     * TAIL matters: at HEAD the method body would refill these values from the keyboard
     * afterwards.
     */
    @Inject(method = "m_214106_", at = @At("TAIL"))
    private void evlavo$noMovement(CallbackInfo ci) {
        if (EvlaVoClient.frozen) {
            // Both float fields go to 0 and all six boolean flags to false.
            this.f_108567_ = 0.0F;
            this.f_108566_ = 0.0F;
            this.f_108572_ = false;
            this.f_108573_ = false;
            this.f_108568_ = false;
            this.f_108569_ = false;
            this.f_108570_ = false;
            this.f_108571_ = false;
        }
    }
}
