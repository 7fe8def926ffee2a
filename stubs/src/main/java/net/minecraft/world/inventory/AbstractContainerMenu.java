// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

/** The client's screen shows the server's own menu object here, so nothing needs syncing. */
public abstract class AbstractContainerMenu {
	/**
	 * Only whole-stack pickup, placing into empty slots and shift-clicks work in this stub;
	 * Minecraft's own click handling also splits, swaps and merges stacks.
	 */
	public final List<Slot> f_38839_ = new ArrayList<>();
	public final int f_38840_;
	private ItemStack carried = ItemStack.f_41583_;

	protected AbstractContainerMenu(MenuType<?> type, int containerId) { f_38840_ = containerId; }

	protected Slot m_38897_(Slot slot) {
		slot.f_40219_ = f_38839_.size();
		f_38839_.add(slot);
		return slot;
	}

	protected void addPlayerSlots(Inventory inventory) {
		for (int i = 0; i < 36; i++) {
			m_38897_(new Slot(inventory, (i + 9) % 36, 8 + i % 9 * 18, i < 27 ? 84 + i / 9 * 18 : 142));
		}
	}

	/** A container whose every change reaches m_6199_ (slotsChanged). */
	protected Container inputs(int size) {
		return new SimpleContainer(size) {
			@Override
			public void m_6596_() { m_6199_(this); }
		};
	}

	protected DataSlot m_38895_(DataSlot slot) { return slot; }

	public Slot m_38853_(int index) { return f_38839_.get(index); }
	public void m_38946_() {}
	public boolean m_6366_(Player player, int id) { return false; }

	public abstract ItemStack m_7648_(Player player, int index);

	public void m_6199_(Container container) { m_38946_(); }
	public ItemStack m_142621_() { return carried; }

	public void m_150399_(int index, int button, ClickType type, Player player) {
		Slot slot = f_38839_.get(index);
		if (type == ClickType.QUICK_MOVE) {
			m_7648_(player, index);
		} else if (carried.m_41619_() && slot.m_6657_() && slot.m_8010_(player)) {
			carried = slot.m_6201_(slot.m_7993_().m_41613_());
			slot.m_142406_(player, carried);
		} else if (!carried.m_41619_() && !slot.m_6657_() && slot.m_5857_(carried)) {
			slot.m_5852_(carried);
			carried = ItemStack.f_41583_;
		}
	}

	/**
	 * Only empty slots take the whole stack in this stub, whereas Minecraft first merges into
	 * matching stacks and keeps to stack limits.
	 */
	protected boolean m_38903_(ItemStack stack, int start, int end, boolean reverse) {
		for (int i = reverse ? end - 1 : start; !stack.m_41619_() && i >= start && i < end; i += reverse ? -1 : 1) {
			Slot slot = f_38839_.get(i);
			if (!slot.m_6657_() && slot.m_5857_(stack)) {
				slot.m_5852_(stack.m_41620_(stack.m_41613_()));
				return true;
			}
		}
		return false;
	}

	protected ItemStack quickMove(Player player, int index, int menuSlots) {
		Slot slot = f_38839_.get(index);
		if (!slot.m_6657_()) return ItemStack.f_41583_;
		ItemStack stack = slot.m_7993_();
		ItemStack moved = stack.m_41777_();
		boolean done = index < menuSlots ? m_38903_(stack, menuSlots, f_38839_.size(), true)
				: m_38903_(stack, 0, menuSlots, false);
		if (!done) return ItemStack.f_41583_;
		slot.m_5852_(ItemStack.f_41583_);
		slot.m_142406_(player, moved);
		return moved;
	}
}
