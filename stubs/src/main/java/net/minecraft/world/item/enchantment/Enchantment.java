// Minecraft stand-in.
package net.minecraft.world.item.enchantment;

import net.minecraft.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

public abstract class Enchantment {
	public static Enchantment m_44697_(int id) { return BuiltInRegistries.f_256876_.m_7942_(id); }
	public int m_6586_() { return 1; }
	public boolean m_6589_() { return false; }
	protected boolean m_5975_(Enchantment other) { return this != other; }
	public final boolean m_44695_(Enchantment other) { return m_5975_(other) && other.m_5975_(this); }

	public String m_44704_() {
		ResourceLocation id = BuiltInRegistries.f_256876_.m_7981_(this);
		return "enchantment." + id.m_135827_() + "." + id.m_135815_();
	}

	public Component m_44700_(int level) {
		MutableComponent name = Component.m_237115_(m_44704_());
		// The level is appended as plain digits, whereas Minecraft appends a translated level
		// numeral.
		if (level != 1 || m_6586_() != 1) name.m_130946_(" " + level);
		return name.m_130940_(m_6589_() ? ChatFormatting.RED : ChatFormatting.GRAY);
	}
}
