// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.enchantment.*;

public final class CreativeModeTabs {
	public static final ResourceKey<CreativeModeTab> f_256968_ = ResourceKey.m_135785_(
			ResourceKey.m_135788_(new ResourceLocation("creative_mode_tab")), new ResourceLocation("ingredients"));

	/**
	 * Only enchanted books fill this tab, unlike Minecraft's ingredients tab.
	 */
	public static final Map<ResourceKey<CreativeModeTab>, CreativeModeTab> TABS = Map.of(f_256968_,
			new CreativeModeTab(f_256968_, output -> {
				for (Enchantment enchantment : BuiltInRegistries.f_256876_) {
					for (int level = 1; level <= enchantment.m_6586_(); level++) {
						output.m_246267_(EnchantedBookItem.m_41161_(new EnchantmentInstance(enchantment, level)),
								CreativeModeTab.TabVisibility.PARENT_TAB_ONLY);
					}
				}
			}));

	private CreativeModeTabs() {}
}
