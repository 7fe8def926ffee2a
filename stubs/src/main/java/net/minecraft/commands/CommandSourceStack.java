// Minecraft stand-in.
package net.minecraft.commands;

import java.util.function.*;

import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.*;
import net.minecraft.world.entity.*;

public class CommandSourceStack {
	private final CommandSource source;
	private final int permission;
	private final MinecraftServer server;
	private final Entity entity;

	public CommandSourceStack(CommandSource source, int permission, MinecraftServer server, Entity entity) {
		this.source = source;
		this.permission = permission;
		this.server = server;
		this.entity = entity;
	}

	public CommandSourceStack m_81324_(CommandSource source) {
		return new CommandSourceStack(source, permission, server, entity);
	}

	public boolean m_6761_(int level) { return permission >= level; }
	public MinecraftServer m_81377_() { return server; }
	public Entity m_81373_() { return entity; }
	/**
	 * Ignores broadcastToAdmins and silence; Minecraft also tells operators when it is true.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { source.m_213846_(message.get()); }

	public void m_81352_(Component message) {
		source.m_213846_(Component.m_237113_("").m_7220_(message).m_130940_(ChatFormatting.RED));
	}
}
