// Minecraft stand-in.
package net.minecraft.network.protocol;

import net.minecraft.network.*;

/**
 * Lacks the game's write and handle methods.
 */
public interface Packet<T extends PacketListener> {}
