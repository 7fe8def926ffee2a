// Forge stand-in.
package net.minecraftforge.fml;

import java.util.*;

public class ModList {
	private static final ModList INSTANCE = new ModList();
	public final Set<String> mods = new LinkedHashSet<>();

	public static ModList get() { return INSTANCE; }
	/**
	 * Forge fills its mod list itself, but here a mod counts as loaded only once a caller adds its
	 * id to mods.
	 */
	public boolean isLoaded(String modId) { return mods.contains(modId); }
}
