// Minecraft stand-in.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.server.network.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
	public final MinecraftServer f_8924_;
	public ServerGamePacketListenerImpl f_8906_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, UUID uuid) {
		super(level, name, uuid);
		f_8924_ = server;
	}

	/**
	 * Any operator gets level 4 here, where the game takes the level from the operator's entry or
	 * the server's default operator level.
	 */
	public CommandSourceStack m_20203_() {
		return new CommandSourceStack(this, f_8924_.m_6846_().m_11303_(m_20148_()) ? 4 : 0, f_8924_, this);
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		this.level = level;
		m_19890_(x, y, z, yRot, xRot);
	}

	@Override
	public void m_213846_(Component message) {
		// Passes the message straight to this JVM's client player and drops it when the connection
		// has no client, where the game sends it over the connection as a packet.
		Minecraft client = f_8906_.f_9742_.client;
		if (client != null) client.f_91074_.m_213846_(message);
	}

	public void m_9240_() {
		Minecraft client = f_8906_.f_9742_.client;
		if (client != null) {
			client.f_91074_.f_36078_ = f_36078_;
			client.f_91074_.f_36080_ = f_36080_;
		}
	}
}
