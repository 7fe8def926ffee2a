// Stand-in for Minecraft.
package net.minecraft.core;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class MappedRegistry<T> implements Registry<T> {
    private final List<T> byId = new ArrayList<>();
    private final Map<ResourceLocation, T> byLocation = new HashMap<>();
    private final Map<T, ResourceLocation> byValue = new HashMap<>();

    public <V extends T> V register(String id, V value) {
        ResourceLocation location = new ResourceLocation(id);
        byId.add(value);
        byLocation.put(location, value);
        byValue.put(value, location);
        return value;
    }

    @Override
    public ResourceLocation m_7981_(T value) { return byValue.get(value); }
    @Override
    public T m_7745_(ResourceLocation id) { return byLocation.get(id); }
    @Override
    public int m_7447_(T value) { return byId.indexOf(value); }
    @Override
    public T m_7942_(int id) { return id >= 0 && id < byId.size() ? byId.get(id) : null; }
    @Override
    public Iterator<T> iterator() { return byId.iterator(); }
}
