// Minecraft stand-in.
package net.minecraft.network.chat;

import java.util.*;

import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();
	private ChatFormatting color;

	MutableComponent(String text, String key, Object... args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent m_130946_(String text) { return m_7220_(Component.m_237113_(text)); }

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	/**
	 * Keeps only the last formatting given, where the game merges each into the style, so bold
	 * after red drops red here.
	 */
	public MutableComponent m_130940_(ChatFormatting format) {
		color = format;
		return this;
	}

	@Override
	public ChatFormatting color() { return color; }

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder();
		if (key == null) {
			out.append(text);
		} else {
			Object[] shown = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
			out.append(String.format(Language.m_128107_().m_6834_(key, key), shown));
		}
		siblings.forEach(sibling -> out.append(sibling.getString()));
		return out.toString();
	}

}
