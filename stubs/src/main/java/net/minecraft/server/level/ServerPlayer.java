// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    public final MinecraftServer f_8924_;
    public ServerGamePacketListenerImpl f_8906_;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
        super(level, name, uuid);
        f_8924_ = server;
    }

    /** Operators get level 4, others 0. */
    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this, f_8924_.m_6846_().m_11303_(m_20148_()) ? 4 : 0, f_8924_, this);
    }

    public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
        this.level = level;
        m_19890_(x, y, z, yRot, xRot);
    }

    /** Shown in the chat of this player's client when it runs in this JVM. */
    @Override
    public void m_213846_(Component message) {
        Minecraft client = f_8906_.f_9742_.client;
        if (client != null) { client.f_91074_.m_213846_(message); }
    }

    /** Each tick the client of this JVM is told the player's experience. */
    public void m_9240_() {
        Minecraft client = f_8906_.f_9742_.client;
        if (client != null) {
            client.f_91074_.f_36078_ = f_36078_;
            client.f_91074_.f_36080_ = f_36080_;
            client.f_91074_.f_36079_ = f_36079_;
        }
    }
}
