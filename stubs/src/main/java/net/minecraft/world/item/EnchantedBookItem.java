// Minecraft stand-in.
package net.minecraft.world.item;

import java.util.*;

import net.minecraft.world.item.enchantment.*;

public class EnchantedBookItem extends Item {
	public EnchantedBookItem() { super(1); }

	public static void m_41153_(ItemStack book, EnchantmentInstance instance) {
		Map<Enchantment, Integer> stored = EnchantmentHelper.m_44831_(book);
		stored.merge(instance.f_44947_, instance.f_44948_, Math::max);
		EnchantmentHelper.m_44865_(stored, book);
	}

	public static ItemStack m_41161_(EnchantmentInstance instance) {
		ItemStack book = new ItemStack(Items.f_42690_);
		m_41153_(book, instance);
		return book;
	}
}
