// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;
import com.mojang.brigadier.tree.*;

import java.util.*;

public class CommandDispatcher<S> {
	private final CommandNode<S> root = new CommandNode<>("", null, null, s -> true);

	public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
		CommandNode<S> node = command.build();
		root.addChild(node);
		return node;
	}

	public CommandNode<S> getRoot() { return root; }

	public int execute(String input, S source) throws CommandSyntaxException {
		StringReader reader = new StringReader(input);
		Map<String, Object> arguments = new HashMap<>();
		CommandNode<S> node = root;
		while (reader.canRead()) {
			// each word is read up to the next space, which separates it from the one after
			if (node != root) reader.skip();
			int start = reader.getCursor();
			CommandNode<S> next = null;
			CommandSyntaxException error = null;
			// The first child that parses wins and no later branch is tried after it; Brigadier
			// parses every matching branch and keeps the best result.
			for (CommandNode<S> child : node.getChildren()) {
				if (!child.canUse(source)) continue;
				reader.setCursor(start);
				try {
					if (child.parse(reader, arguments)) {
						next = child;
						break;
					}
				} catch (CommandSyntaxException e) {
					error = e;
				}
			}
			if (next == null) {
				throw error != null ? error : CommandSyntaxException.of("Unknown or incomplete command: " + input);
			}
			node = next;
		}
		if (node.getCommand() == null) throw CommandSyntaxException.of("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, arguments));
	}
}
