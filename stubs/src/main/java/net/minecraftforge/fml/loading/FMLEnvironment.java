// Stand-in for Forge.
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /** Set by the launcher before anything loads. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() {}
}
