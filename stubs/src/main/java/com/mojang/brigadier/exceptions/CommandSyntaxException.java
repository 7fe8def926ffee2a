// Brigadier stand-in.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class CommandSyntaxException extends Exception {
	public CommandSyntaxException(Message message) {
		super(message.getString(), null, false, false);
	}

	/**
	 * Brigadier has no such factory.
	 */
	public static CommandSyntaxException of(String text) { return new CommandSyntaxException(() -> text); }
}
