// Minecraft stand-in.
package net.minecraft.util;

public final class Mth {
	private Mth() {}

	public static float m_14177_(float degrees) {
		float wrapped = degrees % 360.0F;
		if (wrapped >= 180.0F) wrapped -= 360.0F;
		if (wrapped < -180.0F) wrapped += 360.0F;
		return wrapped;
	}

	public static float m_14036_(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
}
