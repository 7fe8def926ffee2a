// Forge stand-in.
package net.minecraftforge.common.util;

import java.util.*;

public class MutableHashedLinkedMap<K, V> implements Iterable<Map.Entry<K, V>> {
	/**
	 * Keys match by equals; Forge's map takes a hashing strategy.
	 */
	private final Map<K, V> entries = new LinkedHashMap<>();

	public V put(K key, V value) { return entries.put(key, value); }
	public V remove(K key) { return entries.remove(key); }

	@Override
	public Iterator<Map.Entry<K, V>> iterator() { return entries.entrySet().iterator(); }
}
