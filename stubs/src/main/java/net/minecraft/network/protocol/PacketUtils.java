// Minecraft stand-in.
package net.minecraft.network.protocol;

import net.minecraft.network.*;
import net.minecraft.server.level.*;

public final class PacketUtils {
	private PacketUtils() {}

	/**
	 * Does nothing, where the game reschedules packets that arrive off the server thread and
	 * throws.
	 */
	public static <T extends PacketListener> void m_131359_(Packet<T> packet, T handler, ServerLevel level) {}
}
