// Brigadier stand-in.
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.*;

public class StringReader {
	private final String string;
	private int cursor;

	public StringReader(String string) { this.string = string; }
	public int getCursor() { return cursor; }
	public void setCursor(int cursor) { this.cursor = cursor; }
	public boolean canRead() { return cursor < string.length(); }
	public char peek() { return string.charAt(cursor); }
	public void skip() { cursor++; }

	/**
	 * This stub stops only at a space, unlike Brigadier, which stops at any character outside
	 * letters, digits and _-.+
	 */
	public String readUnquotedString() {
		int start = cursor;
		while (canRead() && peek() != ' ') { cursor++; }
		return string.substring(start, cursor);
	}

	public int readInt() throws CommandSyntaxException {
		String word = readUnquotedString();
		try {
			return Integer.parseInt(word);
		} catch (NumberFormatException e) {
			throw CommandSyntaxException.of("Invalid integer '" + word + "'");
		}
	}

	public boolean readBoolean() throws CommandSyntaxException {
		String word = readUnquotedString();
		if (word.equals("true") || word.equals("false")) return Boolean.parseBoolean(word);
		throw CommandSyntaxException.of("Invalid boolean, expected true or false but found '" + word + "'");
	}
}
