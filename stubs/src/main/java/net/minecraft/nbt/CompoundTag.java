// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.*;

/** Holds strings, numbers, compounds and lists of compounds. */
public class CompoundTag {
	private final Map<String, Object> tags = new LinkedHashMap<>();

	/**
	 * Stores any object as is, where the game's put takes only a Tag.
	 */
	public void m_128365_(String key, Object tag) { tags.put(key, tag); }
	public Object m_128423_(String key) { return tags.get(key); }
	public boolean m_128441_(String key) { return tags.containsKey(key); }
	public void m_128473_(String key) { tags.remove(key); }
	public boolean m_128456_() { return tags.isEmpty(); }
	public CompoundTag m_128469_(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

	public CompoundTag m_6426_() {
		CompoundTag copy = new CompoundTag();
		tags.forEach((key, tag) -> copy.tags.put(key, tag instanceof CompoundTag compound ? compound.m_6426_()
				: tag instanceof List<?> list ? list.stream().map(entry -> ((CompoundTag) entry).m_6426_()).toList() : tag));
		return copy;
	}
}
