/*
 * Client-only wiring: it runs the client initializer during client setup and, on logout, fires the
 * registered client disconnect callbacks and then clears Skill Leveling X's frozen flag.
 */
package com.evlavo.forge;

import com.evlavo.EvlaVo;
import com.evlavo.client.EvlaVoClient;

import net.minecraft.client.Minecraft;
import net.minecraftforge.client.event.ClientPlayerNetworkEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

public final class ForgeClientSetup {
	public static void init() {
		// enqueueWork defers the client initializer to the main thread instead of running it on
		// the setup event's thread.
		ForgeBootstrap.MOD_BUS.addListener((FMLClientSetupEvent event) -> event.enqueueWork(() -> new EvlaVoClient().onInitializeClient()));
		MinecraftForge.EVENT_BUS.addListener((ClientPlayerNetworkEvent.LoggingOut event) -> {
			for (ForgeNetwork.Disconnect callback : ForgeNetwork.ClientPlayConnectionEvents.DISCONNECT.callbacks) {
				callback.accept(Minecraft.m_91087_().m_91403_(), Minecraft.m_91087_());
			}
			// Runs after every disconnect callback, so a logout always leaves the other mod's flag
			// unfrozen.
			forwardFrozen(false);
		});
	}

	/** Mirrors the freeze state into Skill Leveling X's client class when that mod is present. */
	public static void forwardFrozen(boolean frozen) {
		// Without that mod present the reflective lookup would only fail, so it returns early; a
		// missing class or field is logged as a warning rather than thrown.
		if (!ModList.get().isLoaded("skilllevelingx")) return;

		try {
			Class.forName("com.skilllevelingx.client.SkillLevelingClient").getField("frozen").setBoolean(null, frozen);
		} catch (ReflectiveOperationException exception) {
			EvlaVo.LOGGER.warn("Cannot synchronize Skill Leveling X freeze state", exception);
		}
	}
}
