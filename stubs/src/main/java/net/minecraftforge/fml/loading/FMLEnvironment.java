// Forge stand-in.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.*;

public final class FMLEnvironment {
	/**
	 * Forge sets this once at startup, as a final field; here it is mutable and starts as CLIENT.
	 */
	public static Dist dist = Dist.CLIENT;

	private FMLEnvironment() {}
}
