// Forge stand-in.
package net.minecraftforge.fml;

import java.io.*;
import java.util.function.*;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;

public final class DistExecutor {
	private DistExecutor() {}

	public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
		if (FMLEnvironment.dist == dist) toRun.get().run();
	}

	public interface SafeRunnable extends Runnable, Serializable {}
}
