// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Items {
	public static final Item f_42517_ = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("book"));
	public static final Item f_42690_ = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("enchanted_book"));
	public static final Item f_42534_ = BuiltInRegistries.f_257033_.m_7745_(new ResourceLocation("lapis_lazuli"));

	private Items() {}
}
