// Stand-in for Forge's loader: the start, a client in single player with its integrated server.
package launcher;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.Connection;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.*;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.*;

/**
 * Loads the mods, logs in the players named on the command line (the first, an operator, is this client's own),
 * then runs each line of standard input as a command of the first and ticks the server once.
 */
public final class Start {
    private Start() {}

    public static void main(String[] args) throws Exception {
        if (args.length == 0) {
            System.err.println("usage: stubs/start PLAYER [PLAYER...] < commands");
            System.exit(2);
        }
        load();
        MinecraftServer server = server(args);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = in.readLine(); line != null; line = in.readLine()) {
            if (!line.isBlank()) {
                server.m_129892_().m_230957_(server.m_6846_().m_11255_(args[0]).m_20203_(), line.trim());
                server.m_5705_(() -> true);
            }
        }
        stop(server);
    }

    /** Once a JVM: constructs the @Mod class of each mods.toml's mods, then posts the client's setup events. */
    public static synchronized Minecraft load() throws Exception {
        if (Minecraft.m_91087_() != null) {
            return Minecraft.m_91087_();
        }
        Minecraft client = new Minecraft();
        ModList.get().mods.addAll(List.of("minecraft", "forge"));
        for (URL url : Collections.list(ClassLoader.getSystemResources("META-INF/mods.toml"))) {
            String toml;
            try (InputStream in = url.openStream()) {
                toml = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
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
        boolean jar = toml.getScheme().equals("jar");
        try (FileSystem fs = jar ? FileSystems.newFileSystem(toml, Map.of()) : null;
                Stream<Path> files = Files.walk(Paths.get(toml).getParent().getParent())) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod;") && modId.equals(a.values.get(1))) {
                        return node.name.replace('/', '.');
                    }
                }
            }
        }
        throw new IllegalStateException("No @Mod(\"" + modId + "\") beside " + toml);
    }

    /** A new integrated server with the players logged in: the first is an operator and this client's player. */
    public static MinecraftServer server(String... names) {
        Minecraft client = Minecraft.m_91087_();
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < names.length; i++) {
            UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + names[i]).getBytes(StandardCharsets.UTF_8));
            ServerPlayer player = new ServerPlayer(server, server.m_129783_(), names[i], id);
            if (i == 0) {
                server.m_6846_().m_5749_(id);
                client.connection = new ClientPacketListener(new Connection(null, player));
                client.f_91072_ = new MultiPlayerGameMode(client.connection);
                client.f_91074_ = new LocalPlayer(client, server.m_129783_(), names[i], id);
            }
            server.m_6846_().m_11261_(new Connection(i == 0 ? client : null, null), player);
        }
        return server;
    }

    /** The client logs out, then the players, then the server stops. */
    public static void stop(MinecraftServer server) {
        Minecraft client = Minecraft.m_91087_();
        MinecraftForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        client.m_91152_(null);
        server.m_6846_().m_11314_().forEach(server.m_6846_()::m_11286_);
        server.m_7041_();
        client.connection = null;
        client.f_91074_ = null;
    }
}
