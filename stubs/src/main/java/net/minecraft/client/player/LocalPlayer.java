// Minecraft stand-in.
package net.minecraft.client.player;

import java.util.*;

import net.minecraft.client.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class LocalPlayer extends Player {
	public Input f_108618_;

	public LocalPlayer(Minecraft minecraft, Level level, String name, UUID uuid) {
		super(level, name, uuid);
		f_108618_ = new KeyboardInput(minecraft.f_91066_);
	}

	@Override
	public void m_6478_(MoverType type, Vec3 movement) { super.m_6478_(type, movement); }

	/**
	 * Prints to standard output instead of adding to the chat screen.
	 */
	@Override
	public void m_213846_(Component message) { System.out.println(message.getString()); }
}
