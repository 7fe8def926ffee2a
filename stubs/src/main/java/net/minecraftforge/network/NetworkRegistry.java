// Forge stand-in.
package net.minecraftforge.network;

import java.util.*;
import java.util.function.*;

import net.minecraft.resources.*;
import net.minecraftforge.network.simple.*;

public final class NetworkRegistry {
	public static final Map<ResourceLocation, String> CHANNELS = new LinkedHashMap<>();

	private NetworkRegistry() {}

	public static SimpleChannel newSimpleChannel(ResourceLocation name, Supplier<String> networkProtocolVersion,
			Predicate<String> clientAcceptedVersions, Predicate<String> serverAcceptedVersions) {
		// A repeated name just overwrites the version here; Forge throws on a duplicate channel
		// name.
		CHANNELS.put(name, networkProtocolVersion.get());
		return new SimpleChannel(name, clientAcceptedVersions, serverAcceptedVersions);
	}
}
