// Minecraft stand-in.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91460_() { return new EntityArgument(); }
	public static EntityArgument m_91470_() { return new EntityArgument(); }

	@Override
	public String parse(StringReader reader) { return reader.readUnquotedString(); }

	public static Collection<? extends Entity> m_91461_(CommandContext<CommandSourceStack> context, String name)
			throws CommandSyntaxException { return find(context, name, "No entity was found"); }

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name)
			throws CommandSyntaxException { return find(context, name, "No player was found"); }

	private static Collection<ServerPlayer> find(CommandContext<CommandSourceStack> context, String name, String none)
			throws CommandSyntaxException {
		String selector = context.getArgument(name, String.class);
		CommandSourceStack source = context.getSource();
		List<ServerPlayer> everyone = source.m_81377_().m_6846_().m_11314_();
		// Unlike the game's selectors, only online players are searched, so @e finds no other
		// entities and @p gives the command source rather than the nearest player.
		List<ServerPlayer> found = switch (selector) {
			case "@a", "@e" -> List.copyOf(everyone);
			case "@s", "@p" -> source.m_81373_() instanceof ServerPlayer self ? List.of(self) : List.of();
			default -> everyone.stream().filter(p -> p.m_7755_().getString().equals(selector)).toList();
		};
		if (found.isEmpty()) throw CommandSyntaxException.of(none);
		return found;
	}
}
