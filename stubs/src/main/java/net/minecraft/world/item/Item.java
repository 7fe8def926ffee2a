// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public class Item {
	private final int maxStackSize;

	public Item(int maxStackSize) { this.maxStackSize = maxStackSize; }
	public int m_41459_() { return maxStackSize; }

	public String m_5524_() {
		ResourceLocation id = BuiltInRegistries.f_257033_.m_7981_(this);
		return "item." + id.m_135827_() + "." + id.m_135815_();
	}
}
