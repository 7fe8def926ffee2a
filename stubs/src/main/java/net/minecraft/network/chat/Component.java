// Stand-in for Minecraft.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import net.minecraft.ChatFormatting;

public interface Component extends Message {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null); }
    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key); }
    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    /** The text as shown, with translation keys resolved and the parts appended. */
    @Override
    String getString();

    /** The colour given by withStyle, or null; the stand-in keeps only colours. */
    ChatFormatting color();
}
