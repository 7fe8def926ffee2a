// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.registries.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

/** An enchanted book keeps its enchantments under StoredEnchantments, anything else under Enchantments. */
public final class EnchantmentHelper {
	private static String key(ItemStack stack) { return stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments"; }

	public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
		Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
		if (stack.m_41782_() && stack.m_41783_().m_128423_(key(stack)) instanceof List<?> list) {
			for (Object entry : list) {
				CompoundTag tag = (CompoundTag) entry;
				enchantments.put(BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation((String) tag.m_128423_("id"))),
						(Integer) tag.m_128423_("lvl"));
			}
		}
		return enchantments;
	}

	/**
	 * A book's stored list is replaced here, even by an empty map; Minecraft only merges entries
	 * into it.
	 */
	public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
		List<CompoundTag> list = new ArrayList<>();
		enchantments.forEach((enchantment, level) -> {
			CompoundTag entry = new CompoundTag();
			entry.m_128365_("id", BuiltInRegistries.f_256876_.m_7981_(enchantment).toString());
			entry.m_128365_("lvl", level);
			list.add(entry);
		});
		if (list.isEmpty()) stack.m_41749_(key(stack));
		else stack.m_41784_().m_128365_(key(stack), list);
	}
}
