// Brigadier stand-in.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.*;
import com.mojang.brigadier.arguments.*;
import com.mojang.brigadier.exceptions.*;

import java.util.*;
import java.util.function.*;

public class CommandNode<S> {
	private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
	private final String name;
	private final ArgumentType<?> type;
	private final Command<S> command;
	private final Predicate<S> requirement;

	public CommandNode(String name, ArgumentType<?> type, Command<S> command, Predicate<S> requirement) {
		this.name = name;
		this.type = type;
		this.command = command;
		this.requirement = requirement;
	}

	public Command<S> getCommand() { return command; }
	public boolean canUse(S source) { return requirement.test(source); }
	public Collection<CommandNode<S>> getChildren() { return children.values(); }
	public CommandNode<S> getChild(String name) { return children.get(name); }
	/**
	 * A same-named child is replaced here; Brigadier merges the new node's command and children
	 * into it.
	 */
	public void addChild(CommandNode<S> node) { children.put(node.name, node); }

	public boolean parse(StringReader reader, Map<String, Object> arguments) throws CommandSyntaxException {
		if (type == null) {
			return reader.readUnquotedString().equals(name);
		}
		arguments.put(name, type.parse(reader));
		return true;
	}
}
