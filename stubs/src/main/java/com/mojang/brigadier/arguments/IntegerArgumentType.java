// Brigadier stand-in.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class IntegerArgumentType implements ArgumentType<Integer> {
	private final int minimum;

	private IntegerArgumentType(int minimum) { this.minimum = minimum; }
	public static IntegerArgumentType integer(int min) { return new IntegerArgumentType(min); }

	public static int getInteger(CommandContext<?> context, String name) {
		return context.getArgument(name, Integer.class);
	}

	@Override
	public Integer parse(StringReader reader) throws CommandSyntaxException {
		int value = reader.readInt();
		// Brigadier moves the cursor back to the number's start before throwing, but this stub
		// does not.
		if (value < minimum) {
			throw CommandSyntaxException.of("Integer must not be less than " + minimum + ", found " + value);
		}
		return value;
	}
}
