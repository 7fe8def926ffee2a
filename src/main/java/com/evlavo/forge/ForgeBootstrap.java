/*
 * Forge entry point for the mod id "evlavo": it stores the mod event bus, registers the network
 * messages, runs the common initializer, and then runs ForgeClientSetup.init only on the client.
 */
package com.evlavo.forge;

import com.evlavo.EvlaVo;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("evlavo")
public final class ForgeBootstrap {
	public static IEventBus MOD_BUS;

	public ForgeBootstrap() {
		// MOD_BUS must be set first, because ForgeClientSetup.init and
		// ItemGroupEvents.modifyEntriesEvent add their listeners to it.
		MOD_BUS = FMLJavaModLoadingContext.get().getModEventBus();
		ForgeNetwork.init();
		new EvlaVo().onInitialize();
		DistExecutor.safeRunWhenOn(Dist.CLIENT, () -> ForgeClientSetup::init);
	}
}
