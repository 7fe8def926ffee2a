package com.evlavo.mixin;

import com.evlavo.AdminTools;

import net.minecraft.network.protocol.game.ServerboundMovePlayerPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/** A frozen player's movement packet only turns the camera: {@link AdminTools#look} handles it, nothing else. */
@Mixin(ServerGamePacketListenerImpl.class)
public abstract class ServerPlayNetworkHandlerMixin {
    @Shadow public ServerPlayer f_9743_;

    /** Just after the hand-over to the server thread, so that look runs there. */
    @Inject(method = "m_7185_", at = @At(value = "INVOKE", shift = At.Shift.AFTER,
            target = "Lnet/minecraft/network/protocol/PacketUtils;m_131359_(Lnet/minecraft/network/protocol/Packet;"
                    + "Lnet/minecraft/network/PacketListener;Lnet/minecraft/server/level/ServerLevel;)V"),
            cancellable = true)
    private void evlavo$frozen(ServerboundMovePlayerPacket packet, CallbackInfo ci) {
        if (AdminTools.isFrozen(f_9743_)) {
            AdminTools.look(f_9743_, packet);
            ci.cancel();
        }
    }
}
