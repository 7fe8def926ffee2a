// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.*;

public class MappedRegistry<T> implements Iterable<T> {
	private final List<T> byId = new ArrayList<>();
	private final Map<ResourceLocation, T> byLocation = new HashMap<>();
	private final Map<T, ResourceLocation> byValue = new HashMap<>();

	/**
	 * Duplicate ids are not rejected as in the game, which throws; the later value wins lookups by
	 * location.
	 */
	public <V extends T> V register(String id, V value) {
		ResourceLocation location = new ResourceLocation(id);
		byId.add(value);
		byLocation.put(location, value);
		byValue.put(value, location);
		return value;
	}

	public ResourceLocation m_7981_(T value) { return byValue.get(value); }
	public T m_7745_(ResourceLocation id) { return byLocation.get(id); }
	public T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }

	@Override
	public Iterator<T> iterator() { return byId.iterator(); }
}
