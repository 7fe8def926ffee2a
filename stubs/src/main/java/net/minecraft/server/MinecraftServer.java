// Minecraft stand-in.
package net.minecraft.server;

import java.util.*;
import java.util.function.*;

import net.minecraft.commands.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;

/** A server that runs on its caller's thread: it is up once constructed and ticks when told. */
public class MinecraftServer {
	private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
	private final GameRules gameRules = new GameRules();
	private final PlayerList playerList = new PlayerList(this);
	private final Commands commands;

	public MinecraftServer() {
		// Only these two dimensions are created, so lookups of any other give null.
		for (ResourceKey<Level> dimension : new ResourceKey[]{Level.f_46428_, Level.f_46429_}) {
			levels.put(dimension, new ServerLevel(dimension));
		}
		commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext() {
		});
	}

	public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
	public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
	public PlayerList m_6846_() { return playerList; }
	public GameRules m_129900_() { return gameRules; }
	public Commands m_129892_() { return commands; }

	/**
	 * Ignores hasTimeLeft and ticks no level or entity; between the tick events it only runs each
	 * player's m_9240_.
	 */
	public void m_5705_(BooleanSupplier hasTimeLeft) {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
		playerList.m_11314_().forEach(ServerPlayer::m_9240_);
		MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
	}

	public void m_7041_() {
		MinecraftForge.EVENT_BUS.post(new ServerStoppingEvent(this));
		playerList.m_11314_().forEach(playerList::m_11286_);
		MinecraftForge.EVENT_BUS.post(new ServerStoppedEvent(this));
	}
}
