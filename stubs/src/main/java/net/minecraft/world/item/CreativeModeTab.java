// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;
import net.minecraftforge.fml.*;

public class CreativeModeTab {
	private final ResourceKey<CreativeModeTab> key;
	private final Consumer<Output> generator;
	private final List<ItemStack> displayItems = new ArrayList<>();

	public CreativeModeTab(ResourceKey<CreativeModeTab> key, Consumer<Output> generator) {
		this.key = key;
		this.generator = generator;
	}

	public void m_269498_() {
		MutableHashedLinkedMap<ItemStack, TabVisibility> entries = new MutableHashedLinkedMap<>();
		generator.accept(entries::put);
		ModLoader.get().postEvent(new BuildCreativeModeTabContentsEvent(key, entries));
		displayItems.clear();
		// Visibility is dropped and no search-tab list is kept, unlike Minecraft's tab.
		entries.forEach(entry -> displayItems.add(entry.getKey()));
	}

	public List<ItemStack> m_261235_() { return displayItems; }

	public enum TabVisibility {
		PARENT_AND_SEARCH_TABS,
		PARENT_TAB_ONLY
	}

	public interface Output { void m_246267_(ItemStack stack, TabVisibility visibility); }
}
