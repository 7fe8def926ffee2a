// Stand-in for Minecraft.
package net.minecraft.network.protocol;

import net.minecraft.network.PacketListener;
import net.minecraft.server.level.ServerLevel;

public final class PacketUtils {
    private PacketUtils() {}

    /** Hands a packet over to the server thread; the stand-in server runs on the caller's thread already. */
    public static <T extends PacketListener> void m_131359_(Packet<T> packet, T handler, ServerLevel level) {}
}
