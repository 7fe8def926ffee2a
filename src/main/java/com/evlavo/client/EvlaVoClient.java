package com.evlavo.client;

import com.evlavo.AdminTools;
import com.evlavo.forge.ForgeNetwork;

import net.minecraft.client.gui.screens.ConfirmScreen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;

public final class EvlaVoClient {
    /** set from the server's frozen packet; gates movement and interaction input while frozen. */
    public static boolean frozen;

    public void onInitializeClient() {
        // The work runs inside execute, so the flag and the screen change happen on the client's
        // own thread.
        ForgeNetwork.ClientPlayNetworking.registerGlobalReceiver(AdminTools.FROZEN, (client, handler, buf, response) -> {
            boolean value = buf.readBoolean();
            client.execute(() -> {
                frozen = value;
                // forward the freeze state to the forge side
                com.evlavo.forge.ForgeClientSetup.forwardFrozen(value);
                // close an open container or confirm screen so a frozen player can't interact through it
                if (value && (client.f_91080_ instanceof AbstractContainerScreen<?>
                        || client.f_91080_ instanceof ConfirmScreen)) {
                    client.m_91152_(null);
                }
            });
        });
        // Cleared on disconnect so joining another server does not start frozen.
        ForgeNetwork.ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> frozen = false);
    }
}
