// Stand-in for Forge's loader: Mixin's service, which finds classes and their bytes on the system class loader.
package launcher;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class LauncherService extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider {
	static IMixinTransformer createTransformer() {
		return ((LauncherService) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
	}

	@Override public String getName() { return "Launcher"; }

	@Override public boolean isValid() { return true; }
	@Override public IClassProvider getClassProvider() { return this; }

	@Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
	@Override public ITransformerProvider getTransformerProvider() { return null; }

	@Override public IClassTracker getClassTracker() { return null; }
	@Override public IMixinAuditTrail getAuditTrail() { return null; }

	@Override public Collection<String> getPlatformAgents() { return List.of(); }
	@Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }

	@Override public InputStream getResourceAsStream(String name) { return ClassLoader.getSystemResourceAsStream(name); }
	@Override public URL[] getClassPath() { return new URL[0]; }

	@Override public Class<?> findClass(String name) throws ClassNotFoundException { return findClass(name, true); }

	@Override
	public Class<?> findClass(String name, boolean initialize) throws ClassNotFoundException {
		// Loads through the system class loader, where Forge's service loads through its
		// transforming class loader.
		return Class.forName(name, initialize, ClassLoader.getSystemClassLoader());
	}

	@Override
	public Class<?> findAgentClass(String name, boolean initialize) throws ClassNotFoundException {
		return findClass(name, initialize);
	}

	@Override
	public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException {
		return getClassNode(name, true, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean transform) throws ClassNotFoundException, IOException {
		return getClassNode(name, transform, 0);
	}

	@Override
	public ClassNode getClassNode(String name, boolean transform, int flags) throws ClassNotFoundException, IOException {
		// Reads the class file as it lies on the system class path, so transform is ignored and no
		// transformer runs; Forge's service hands back transformed bytes when transform is true.
		try (InputStream in = getResourceAsStream(name.replace('.', '/') + ".class")) {
			if (in == null) {
				throw new ClassNotFoundException(name);
			}
			ClassNode node = new ClassNode();
			new ClassReader(in).accept(node, flags);
			return node;
		}
	}

	public static class Properties implements IGlobalPropertyService {
		private final Map<String, Object> values = new ConcurrentHashMap<>();

		private record Key(String name) implements IPropertyKey {}

		@Override public IPropertyKey resolveKey(String name) { return new Key(name); }

		@Override public void setProperty(IPropertyKey key, Object value) { values.put(key.toString(), value); }
		@Override public <T> T getProperty(IPropertyKey key) { return getProperty(key, null); }

		@Override
		@SuppressWarnings("unchecked")
		public <T> T getProperty(IPropertyKey key, T defaultValue) {
			return (T) values.getOrDefault(key.toString(), defaultValue);
		}

		@Override
		public String getPropertyString(IPropertyKey key, String defaultValue) {
			return Objects.toString(getProperty(key, defaultValue), null);
		}
	}
}
