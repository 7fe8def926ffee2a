// Minecraft stand-in.
package net.minecraft.core;

/**
 * Compares by identity, unlike the game's BlockPos, which is equal by coordinates.
 */
public class BlockPos {
	private final int x;
	private final int y;
	private final int z;

	public BlockPos(int x, int y, int z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}

	@Override
	public String toString() { return x + ", " + y + ", " + z; }
}
