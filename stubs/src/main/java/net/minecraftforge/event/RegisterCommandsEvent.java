// Forge stand-in.
package net.minecraftforge.event;

import com.mojang.brigadier.*;

import net.minecraft.commands.*;
import net.minecraftforge.eventbus.api.*;

public class RegisterCommandsEvent extends Event {
	private final CommandDispatcher<CommandSourceStack> dispatcher;
	private final Commands.CommandSelection selection;
	private final CommandBuildContext context;

	public RegisterCommandsEvent(CommandDispatcher<CommandSourceStack> dispatcher, Commands.CommandSelection selection,
			CommandBuildContext context) {
		this.dispatcher = dispatcher;
		this.selection = selection;
		this.context = context;
	}

	public CommandDispatcher<CommandSourceStack> getDispatcher() { return dispatcher; }
	public Commands.CommandSelection getCommandSelection() { return selection; }
	public CommandBuildContext getBuildContext() { return context; }
}
