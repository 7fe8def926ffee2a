// Minecraft stand-in.
package net.minecraft.server.players;

import java.util.*;
import java.util.concurrent.*;

import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.server.network.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.player.*;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new CopyOnWriteArrayList<>();
	private final Set<UUID> ops = new HashSet<>();

	public PlayerList(MinecraftServer server) { this.server = server; }
	public List<ServerPlayer> m_11314_() { return players; }

	public ServerPlayer m_11255_(String name) {
		return players.stream().filter(p -> p.m_7755_().getString().equals(name)).findFirst().orElse(null);
	}

	public void m_5749_(UUID player) { ops.add(player); }
	public boolean m_11303_(UUID player) { return ops.contains(player); }

	public void m_11261_(Connection connection, ServerPlayer player) {
		player.f_8906_ = new ServerGamePacketListenerImpl(server, connection, player);
		players.add(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
	}

	public void m_11286_(ServerPlayer player) {
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		players.remove(player);
	}

	/**
	 * Copies nothing from the old player whatever keepEverything says, and places it in
	 * m_129783_'s level at the origin, where the game restores kept data and finds a spawn point.
	 */
	public ServerPlayer m_11236_(ServerPlayer player, boolean keepEverything) {
		ServerPlayer respawned = new ServerPlayer(server, server.m_129783_(), player.m_7755_().getString(), player.m_20148_());
		respawned.f_8906_ = player.f_8906_;
		respawned.f_8906_.f_9743_ = respawned;
		players.set(players.indexOf(player), respawned);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(respawned, keepEverything));
		return respawned;
	}
}
