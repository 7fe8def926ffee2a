// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

/**
 * Unlike Brigadier's Command, this stub declares no SINGLE_SUCCESS constant.
 */
@FunctionalInterface
public interface Command<S> {
	int run(CommandContext<S> context) throws CommandSyntaxException;
}
