// Minecraft stand-in.
package net.minecraft.world.entity.player;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public abstract class Player extends LivingEntity {
	private final String name;
	private final Inventory inventory = new Inventory(this);
	private final Abilities abilities = new Abilities();
	private ItemStack offhand = ItemStack.f_41583_;
	/**
	 * A bare menu whose quick move gives an empty stack, where the game's InventoryMenu has
	 * crafting, armour and inventory slots.
	 */
	public final AbstractContainerMenu f_36095_ = new AbstractContainerMenu(null, 0) {
		@Override
		public ItemStack m_7648_(Player player, int index) { return ItemStack.f_41583_; }
	};
	public AbstractContainerMenu f_36096_ = f_36095_;
	public int f_36078_;
	public float f_36080_;

	protected Player(Level level, String name, UUID uuid) {
		super(level, uuid);
		this.name = name;
	}

	public Component m_7755_() { return Component.m_237113_(name); }
	public Inventory m_150109_() { return inventory; }
	public Abilities m_150110_() { return abilities; }

	@Override
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? inventory.m_36056_() : offhand;
	}

	@Override
	public void m_21008_(InteractionHand hand, ItemStack stack) {
		if (hand == InteractionHand.MAIN_HAND) {
			inventory.f_35974_.set(inventory.f_35977_, stack);
		} else {
			offhand = stack;
		}
	}

	public void m_6915_() { f_36096_ = f_36095_; }

	public int m_36323_() {
		return f_36078_ >= 30 ? 112 + (f_36078_ - 30) * 9 : f_36078_ >= 15 ? 37 + (f_36078_ - 15) * 5 : 7 + f_36078_ * 2;
	}

	public void m_6756_(int points) {
		long total = points + (long) Math.floor(f_36080_ * m_36323_() + 0.5);
		for (int level = f_36078_; level > 0; level--) {
			f_36078_ = level - 1;
			total += m_36323_();
		}
		f_36078_ = 0;
		total = Math.max(0, total);
		while (total >= m_36323_()) {
			total -= m_36323_();
			f_36078_++;
		}
		f_36080_ = (float) total / m_36323_();
	}

	public void m_6749_(int levels) {
		f_36078_ += levels;
		if (f_36078_ < 0) {
			f_36078_ = 0;
			f_36080_ = 0.0F;
		}
	}

	/**
	 * Leaves the enchantment seed as is, which the game re-rolls here.
	 */
	public void m_7408_(ItemStack stack, int levels) { m_6749_(-levels); }
}
