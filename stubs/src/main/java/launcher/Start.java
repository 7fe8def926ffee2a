// Stand-in for Forge's loader: the start, a client in single player with its integrated server.
package launcher;

import java.io.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

import net.minecraft.client.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.network.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.*;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;

/** Logs in the players named (the first is this client's), then runs each input line as the first's command. */
public final class Start {
	public static void main(String[] args) throws Exception {
		load();
		MinecraftServer server = server(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				server.m_129892_().m_230957_(server.m_6846_().m_11255_(args[0]).m_20203_(), line.trim());
				server.m_5705_(() -> true);
			}
		}
		stop(server);
	}

	/** Once a JVM: constructs the @Mod class of each mod that a mods.toml names, then posts the setup events. */
	public static synchronized Minecraft load() throws Exception {
		if (Minecraft.m_91087_() != null) return Minecraft.m_91087_();
		Minecraft client = new Minecraft();
		ModList.get().mods.addAll(List.of("minecraft", "forge"));
		for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
			String toml = new String(url.openStream().readAllBytes());
			Matcher modId = Pattern.compile("\\[\\[mods]][^\\[]*?modId\\s*=\\s*\"([^\"]+)\"").matcher(toml);
			while (modId.find()) {
				EventBus modBus = new EventBus();
				ModList.get().mods.add(modId.group(1));
				ModLoader.get().modBuses.add(modBus);
				FMLJavaModLoadingContext.current = new FMLJavaModLoadingContext(modBus);
				Class.forName(modClass(url.toURI(), modId.group(1))).getConstructor().newInstance();
			}
		}
		ModLoader.get().postEvent(new FMLClientSetupEvent());
		CreativeModeTabs.TABS.values().forEach(CreativeModeTab::m_269498_);
		return client;
	}

	/** The class annotated @Mod(modId) in the jar or folder of the mods.toml. */
	private static String modClass(URI toml, String modId) throws IOException {
		try (FileSystem jar = toml.getScheme().equals("jar") ? FileSystems.newFileSystem(toml, Map.of()) : null;
				Stream<Path> files = Files.walk(Paths.get(toml).getParent().getParent())) {
			for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
				ClassNode node = new ClassNode();
				new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
				for (AnnotationNode mod : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations)
					if (mod.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && mod.values.get(1).equals(modId))
						return node.name.replace('/', '.');
			}
		}
		throw new IllegalStateException("No @Mod(\"" + modId + "\") beside " + toml);
	}

	/** A new integrated server with the players logged in: the first is an operator and this client's player. */
	public static MinecraftServer server(String... names) {
		Minecraft client = Minecraft.m_91087_();
		MinecraftServer server = new MinecraftServer();
		for (String name : names) {
			UUID id = UUID.nameUUIDFromBytes(name.getBytes());
			ServerPlayer player = new ServerPlayer(server, server.m_129783_(), name, id);
			boolean own = name.equals(names[0]);
			if (own) {
				server.m_6846_().m_5749_(id);
				client.connection = new ClientPacketListener(new Connection(null, player));
				client.f_91072_ = new MultiPlayerGameMode(client.connection);
				client.f_91074_ = new LocalPlayer(client, server.m_129783_(), name, id);
			}
			server.m_6846_().m_11261_(new Connection(own ? client : null, null), player);
		}
		return server;
	}

	/** The client logs out, then the players, then the server stops. */
	public static void stop(MinecraftServer server) {
		MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
		Minecraft.m_91087_().m_91152_(null);
		server.m_6846_().m_11314_().forEach(server.m_6846_()::m_11286_);
		server.m_7041_();
	}
}
