// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import net.minecraft.network.chat.*;

/**
 * No callback here.
 */
public class ConfirmScreen extends Screen {
	public ConfirmScreen(Component title) { super(title); }
}
