// Minecraft stand-in.
package net.minecraft;

/**
 * Only seven colours.
 */
public enum ChatFormatting {
	DARK_GRAY,
	GRAY,
	GREEN,
	AQUA,
	RED,
	LIGHT_PURPLE,
	GOLD
}
