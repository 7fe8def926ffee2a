// Forge stand-in.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.*;

public class ClientPlayerNetworkEvent extends Event {
	/**
	 * Carries no player or connection getters, unlike Forge's LoggingOut event.
	 */
	public static class LoggingOut extends ClientPlayerNetworkEvent {}
}
