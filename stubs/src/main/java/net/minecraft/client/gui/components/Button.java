// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.*;

public class Button {
	private final int[] bounds;
	private final OnPress onPress;
	public boolean f_93624_ = true;

	protected Button(int[] bounds, OnPress onPress) {
		this.bounds = bounds;
		this.onPress = onPress;
	}

	public static Builder m_253074_(Component message, OnPress onPress) { return new Builder(onPress); }
	public void m_5691_() { onPress.m_93750_(this); }

	/** A click on a visible button presses it. */
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		// Any mouse button counts and no active flag is checked; Minecraft's widgets take only the
		// left button when active.
		boolean hit = f_93624_ && mouseX >= bounds[0] && mouseY >= bounds[1] && mouseX < bounds[0] + bounds[2]
				&& mouseY < bounds[1] + bounds[3];
		if (hit) m_5691_();
		return hit;
	}

	public interface OnPress {
		void m_93750_(Button button);
	}

	public static class Builder {
		private final OnPress onPress;
		private int[] bounds;

		Builder(OnPress onPress) { this.onPress = onPress; }

		public Builder m_252987_(int x, int y, int width, int height) {
			bounds = new int[]{x, y, width, height};
			return this;
		}

		public Button m_253136_() { return new Button(bounds, onPress); }
	}
}
