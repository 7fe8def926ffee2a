// Stand-in for Minecraft.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

/** A fixed advance of 6 pixels a character. */
public class Font {
    public final int f_92710_ = 9;

    public int m_92852_(Component text) { return text.getString().length() * 6; }
}
