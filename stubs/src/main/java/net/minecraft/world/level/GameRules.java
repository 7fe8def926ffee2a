// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;

import net.minecraft.server.*;

public class GameRules {
	public static final Key<BooleanValue> f_46133_ = new Key<>(() -> new BooleanValue());
	private final Map<Key<?>, Object> rules = new HashMap<>();

	@SuppressWarnings("unchecked")
	public <T> T m_46170_(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.defaultValue.get()); }
	public boolean m_46207_(Key<BooleanValue> key) { return m_46170_(key).m_46223_(); }

	public static final class Key<T> {
		private final Supplier<T> defaultValue;

		Key(Supplier<T> defaultValue) { this.defaultValue = defaultValue; }
	}

	public static class BooleanValue {
		private boolean value;

		public boolean m_46223_() { return value; }
		/**
		 * The server argument is ignored; Minecraft's rule notifies it of the change.
		 */
		public void m_46246_(boolean value, MinecraftServer server) { this.value = value; }
	}
}
