// Minecraft stand-in.
package net.minecraft.locale;

import com.google.gson.*;

import java.io.*;
import java.net.*;
import java.nio.charset.*;
import java.util.*;

import net.minecraftforge.fml.*;

public class Language {
	private static final Map<String, String> TABLE = new HashMap<>();
	private static final Language INSTANCE = new Language();
	private static int loaded;

	/**
	 * Reads only each mod's en_us.json, and again only when the mod count changes, unlike the
	 * game's chosen locale from resource packs.
	 */
	public static synchronized Language m_128107_() {
		if (loaded != ModList.get().mods.size()) {
			loaded = ModList.get().mods.size();
			for (String namespace : ModList.get().mods) {
				try {
					for (URL url : Collections.list(ClassLoader.getSystemResources("assets/" + namespace + "/lang/en_us.json"))) {
						try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
							new Gson().<Map<String, String>>fromJson(in, Map.class).forEach(TABLE::put);
						}
					}
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				}
			}
		}
		return INSTANCE;
	}

	public String m_6834_(String key, String fallback) { return TABLE.getOrDefault(key, fallback); }
}
