// Minecraft stand-in.
package net.minecraft.client.gui;

import java.util.*;

import net.minecraft.network.chat.*;
import net.minecraft.resources.*;

/** Draws nothing: it records what is drawn, where and in which colour, for a reader to check. */
public class GuiGraphics {
	public record Text(String text, int x, int y, int color) {}

	public final List<Text> texts = new ArrayList<>();
	public final List<String> blits = new ArrayList<>();
	public final List<String> fills = new ArrayList<>();
	public final List<List<Component>> tooltips = new ArrayList<>();

	public void m_280218_(ResourceLocation texture, int x, int y, int u, int v, int width, int height) {
		blits.add(texture + " " + x + "," + y + " " + u + "," + v + " " + width + "x" + height);
	}

	public void m_280509_(int x1, int y1, int x2, int y2, int color) {
		fills.add(x1 + "," + y1 + " " + x2 + "," + y2 + " " + Integer.toHexString(color));
	}

	public int m_280430_(Font font, Component text, int x, int y, int color) {
		texts.add(new Text(text.getString(), x, y, color));
		return x + font.m_92852_(text);
	}

	/**
	 * Keeps only the lines: x and y are ignored, where the game draws the tooltip at that point.
	 */
	public void m_280666_(Font font, List<Component> lines, int x, int y) { tooltips.add(List.copyOf(lines)); }
}
