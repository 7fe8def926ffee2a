// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.network.NetworkRegistry;

/** One end of a connection; the stand-in carries no bytes but knows the other end when it runs in this JVM. */
public class Connection {
    /** The client at the other end of a server's connection, when in this JVM. */
    public final Minecraft client;
    /** The server's player at the other end of a client's connection. */
    public final ServerPlayer player;
    /** The channels and versions that the other side announced: it runs the same mods as this JVM. */
    public final Map<ResourceLocation, String> channels = Map.copyOf(NetworkRegistry.CHANNELS);

    public Connection(Minecraft client, ServerPlayer player) {
        this.client = client;
        this.player = player;
    }
}
