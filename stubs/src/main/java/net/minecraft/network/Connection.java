// Minecraft stand-in.
package net.minecraft.network;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraftforge.network.*;

/**
 * One end of a connection, which carries no bytes: the other end is the client (of a server's end) or the server's
 * player (of a client's end) when in this JVM, and announced this JVM's channels, as it runs the same mods.
 */
public class Connection {
	public final Minecraft client;
	public final ServerPlayer player;
	public final Map<ResourceLocation, String> channels = Map.copyOf(NetworkRegistry.CHANNELS);

	public Connection(Minecraft client, ServerPlayer player) {
		this.client = client;
		this.player = player;
	}
}
