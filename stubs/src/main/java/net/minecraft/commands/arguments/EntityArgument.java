// Stand-in for Minecraft.
package net.minecraft.commands.arguments;

import java.util.*;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.*;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

/** A player's name, or the selector @s (the source), @p (the nearest: the source here), @a or @e (everyone). */
public class EntityArgument implements ArgumentType<String> {
    private final boolean players;

    private EntityArgument(boolean players) { this.players = players; }
    public static EntityArgument m_91460_() { return new EntityArgument(false); }
    public static EntityArgument m_91470_() { return new EntityArgument(true); }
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
        List<ServerPlayer> found = switch (selector) {
            case "@a", "@e" -> List.copyOf(everyone);
            case "@s", "@p" -> source.m_81373_() instanceof ServerPlayer self ? List.of(self) : List.of();
            default -> everyone.stream().filter(p -> p.m_7755_().getString().equals(selector)).toList();
        };
        if (found.isEmpty()) { throw new SimpleCommandExceptionType(Component.m_237113_(none)).create(); }
        return found;
    }
}
