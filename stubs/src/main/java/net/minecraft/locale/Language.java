// Stand-in for Minecraft.
package net.minecraft.locale;

import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import com.google.gson.Gson;

/** en_us, read from every assets/NAMESPACE/lang/en_us.json on the class path. */
public class Language {
    private static Language instance;
    private final Map<String, String> table = new HashMap<>();

    public static synchronized Language m_128107_() {
        if (instance == null) {
            instance = new Language();
            try {
                for (URL url : Collections.list(ClassLoader.getSystemResources("assets"))) {
                    instance.load(url.toURI());
                }
            } catch (Exception e) {
                throw new IllegalStateException("Cannot read the language files", e);
            }
        }
        return instance;
    }

    private void load(URI assets) throws IOException {
        FileSystem jar = assets.getScheme().equals("jar") ? FileSystems.newFileSystem(assets, Map.of()) : null;
        Path root = jar != null ? jar.provider().getPath(assets) : Paths.get(assets);
        try (Stream<Path> namespaces = Files.list(root)) {
            for (Path file : namespaces.map(ns -> ns.resolve("lang/en_us.json")).filter(Files::exists).toList()) {
                try (Reader reader = new InputStreamReader(Files.newInputStream(file), StandardCharsets.UTF_8)) {
                    Map<?, ?> entries = new Gson().fromJson(reader, Map.class);
                    entries.forEach((k, v) -> table.put((String) k, (String) v));
                }
            }
        } finally {
            if (jar != null) { jar.close(); }
        }
    }

    public String m_6834_(String key, String fallback) { return table.getOrDefault(key, fallback); }
}
