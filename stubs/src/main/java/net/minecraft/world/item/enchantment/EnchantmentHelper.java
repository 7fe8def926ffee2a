// Stand-in for Minecraft.
package net.minecraft.world.item.enchantment;

import java.util.*;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.*;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.*;

/** An enchanted book keeps its enchantments under StoredEnchantments, anything else under Enchantments. */
public final class EnchantmentHelper {
    private EnchantmentHelper() {}

    private static String key(ItemStack stack) {
        return stack.m_150930_(Items.f_42690_) ? "StoredEnchantments" : "Enchantments";
    }

    public static Map<Enchantment, Integer> m_44831_(ItemStack stack) {
        Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();
        if (stack.m_41782_()) {
            for (Tag tag : stack.m_41783_().m_128437_(key(stack), 10)) {
                CompoundTag entry = (CompoundTag) tag;
                Enchantment enchantment = BuiltInRegistries.f_256876_.m_7745_(new ResourceLocation(entry.m_128461_("id")));
                if (enchantment != null) { enchantments.put(enchantment, entry.m_128451_("lvl")); }
            }
        }
        return enchantments;
    }

    public static void m_44865_(Map<Enchantment, Integer> enchantments, ItemStack stack) {
        ListTag list = new ListTag();
        enchantments.forEach((enchantment, level) -> {
            CompoundTag entry = new CompoundTag();
            entry.m_128359_("id", BuiltInRegistries.f_256876_.m_7981_(enchantment).toString());
            entry.m_128405_("lvl", level);
            list.add(entry);
        });
        if (list.isEmpty()) {
            stack.m_41749_(key(stack));
        } else {
            stack.m_41784_().m_128365_(key(stack), list);
        }
    }
}
