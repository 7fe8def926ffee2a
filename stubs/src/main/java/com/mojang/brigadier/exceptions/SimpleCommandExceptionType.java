// Brigadier stand-in.
package com.mojang.brigadier.exceptions;

import com.mojang.brigadier.*;

public class SimpleCommandExceptionType {
	private final Message message;

	public SimpleCommandExceptionType(Message message) { this.message = message; }
	/**
	 * Lacks Brigadier's createWithContext.
	 */
	public CommandSyntaxException create() { return new CommandSyntaxException(message); }
}
