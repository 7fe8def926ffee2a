// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class LivingEntity extends Entity {
	private InteractionHand usedHand;
	public boolean f_20911_;

	protected LivingEntity(Level level, UUID uuid) { super(level, uuid); }

	public abstract ItemStack m_21120_(InteractionHand hand);

	public abstract void m_21008_(InteractionHand hand, ItemStack stack);

	public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
	/**
	 * Starts use even with an empty hand, which the game refuses.
	 */
	public void m_6672_(InteractionHand hand) { usedHand = hand; }
	public boolean m_6117_() { return usedHand != null; }
	public void m_21253_() { usedHand = null; }
	public void m_6674_(InteractionHand hand) { f_20911_ = true; }
}
