// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.enchantment.*;

public class GrindstoneMenu extends AbstractContainerMenu {
	private final Container f_39559_ = new ResultContainer();
	final Container f_39560_ = inputs(2);
	private final ContainerLevelAccess f_39561_;

	public GrindstoneMenu(int containerId, Inventory inventory, ContainerLevelAccess access) {
		super(null, containerId);
		f_39561_ = access;
		m_38897_(new Slot(f_39560_, 0, 49, 19));
		m_38897_(new Slot(f_39560_, 1, 49, 40));
		m_38897_(new Slot(f_39559_, 2, 129, 34) {
			@Override
			public boolean m_5857_(ItemStack stack) { return false; }

			@Override
			public void m_142406_(Player player, ItemStack stack) {
				f_39561_.m_39292_((level, pos) -> level.m_46796_(1042, pos, 0));
				f_39560_.m_6836_(0, ItemStack.f_41583_);
				f_39560_.m_6836_(1, ItemStack.f_41583_);
			}
		});
		addPlayerSlots(inventory);
	}

	@Override
	public void m_6199_(Container container) {
		super.m_6199_(container);
		if (container == f_39560_) m_39593_();
	}

	/**
	 * With both slots filled the result stays empty, whereas Minecraft's grindstone merges two
	 * matching items; taking the result gives no experience back either.
	 */
	private void m_39593_() {
		ItemStack top = f_39560_.m_8020_(0);
		ItemStack bottom = f_39560_.m_8020_(1);
		ItemStack input = top.m_41619_() ? bottom : bottom.m_41619_() ? top : ItemStack.f_41583_;
		ItemStack result = ItemStack.f_41583_;
		if (!EnchantmentHelper.m_44831_(input).isEmpty()) {
			result = input.m_41777_();
			result.m_41764_(1);
			Map<Enchantment, Integer> curses = EnchantmentHelper.m_44831_(input);
			curses.keySet().removeIf(enchantment -> !enchantment.m_6589_());
			EnchantmentHelper.m_44865_(curses, result);
		}
		f_39559_.m_6836_(0, result);
		m_38946_();
	}

	@Override
	public ItemStack m_7648_(Player player, int index) { return quickMove(player, index, 3); }
}
