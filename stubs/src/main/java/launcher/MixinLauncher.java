// Stand-in for Forge's loader: the java agent that applies the mods' mixins to classes as they load.
package launcher;

import java.lang.instrument.*;
import java.lang.reflect.*;
import java.net.*;
import java.security.*;
import java.util.*;
import java.util.jar.*;

import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;

import org.objectweb.asm.*;
import org.spongepowered.asm.launch.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;

/** Starts Mixin with the configs that manifests name under MixinConfigs; the argument "server" makes a server. */
public final class MixinLauncher {
	/**
	 * Only classes under these prefixes get mixins here; under Forge, mixins can also target mod
	 * classes in any package.
	 */
	private static final List<String> GAME = List.of("net/minecraft/", "net/minecraftforge/", "com/mojang/", "com/evlavo/");

	public static void premain(String args, Instrumentation instrumentation) throws Exception {
		boolean client = !"server".equals(args);
		FMLEnvironment.dist = client ? Dist.CLIENT : Dist.DEDICATED_SERVER;
		MixinBootstrap.init();
		MixinEnvironment.getDefaultEnvironment().setSide(client ? MixinEnvironment.Side.CLIENT : MixinEnvironment.Side.SERVER);
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/MANIFEST.MF"))) {
			String configs = new Manifest(url.openStream()).getMainAttributes().getValue("MixinConfigs");
			for (String config : configs == null ? new String[0] : configs.split(",")) Mixins.addConfiguration(config.trim());
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		IMixinTransformer transformer = LauncherService.createTransformer();

		// Mixin's copies of the anonymous classes in mixins exist nowhere on disk: they are defined at once
		instrumentation.redefineModule(Object.class.getModule(), Set.of(), Map.of(),
				Map.of("java.lang", Set.of(MixinLauncher.class.getModule())), Set.of(), Map.of());
		Method define = ClassLoader.class.getDeclaredMethod("defineClass", String.class, byte[].class, int.class, int.class,
				ProtectionDomain.class);
		define.setAccessible(true);
		Set<String> generated = new HashSet<>();

		instrumentation.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> old, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || GAME.stream().noneMatch(name::startsWith)) return null;
				try {
					byte[] result = transformer.transformClassBytes(name.replace('/', '.'), name.replace('/', '.'), bytes);
					ClassReader reader = new ClassReader(result);
					for (int i = 1; i < reader.getItemCount(); i++) {
						int item = reader.getItem(i);
						String ref = item > 0 && reader.readByte(item - 1) == 7 ? reader.readUTF8(item, new char[reader.getMaxStringLength()]) : "";
						if (ref.startsWith(name + "$") && loader.getResource(ref + ".class") == null && generated.add(ref)) {
							byte[] inner = transformer.generateClass(MixinEnvironment.getCurrentEnvironment(), ref.replace('/', '.'));
							if (inner != null) define.invoke(loader, ref.replace('/', '.'), inner, 0, inner.length, domain);
						}
					}
					return result;
				} catch (Throwable e) {
					// as under Forge, a mixin that cannot apply stops the game
					e.printStackTrace();
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
	}
}
