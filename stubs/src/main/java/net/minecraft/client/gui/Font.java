// Minecraft stand-in.
package net.minecraft.client.gui;

import net.minecraft.network.chat.*;

public class Font {
	/**
	 * Six per character.
	 */
	public int m_92852_(Component text) { return text.getString().length() * 6; }
}
