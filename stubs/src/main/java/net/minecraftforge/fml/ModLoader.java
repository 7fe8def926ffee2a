// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;

import net.minecraftforge.eventbus.api.*;

public class ModLoader {
	private static final ModLoader INSTANCE = new ModLoader();
	public final List<IEventBus> modBuses = new ArrayList<>();

	public static ModLoader get() { return INSTANCE; }
	/**
	 * Forge posts to each loaded mod's bus, but here the event reaches only the buses a caller has
	 * added to modBuses.
	 */
	public void postEvent(Event event) { modBuses.forEach(bus -> bus.post(event)); }
}
