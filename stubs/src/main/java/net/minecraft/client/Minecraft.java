// Minecraft stand-in.
package net.minecraft.client;

import net.minecraft.client.gui.*;
import net.minecraft.client.gui.screens.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.world.*;

/** The client, on the caller's thread. Attacking, using, picking and breaking end in a swing of the hand. */
public class Minecraft {
	private static Minecraft instance;
	public final Font f_91062_ = new Font();
	public final Options f_91066_ = new Options();
	public Screen f_91080_;
	public LocalPlayer f_91074_;
	public MultiPlayerGameMode f_91072_;
	public ClientPacketListener connection;
	public int f_91011_;

	public Minecraft() { instance = this; }
	public static Minecraft m_91087_() { return instance; }
	public ClientPacketListener m_91403_() { return connection; }
	/**
	 * Runs the task at once on any thread; Minecraft queues it when called off its own thread.
	 */
	public void execute(Runnable task) { task.run(); }

	public void m_91152_(Screen screen) {
		f_91080_ = screen;
		if (screen != null) screen.m_6575_(this, 427, 240);
	}

	private boolean m_202354_() {
		f_91074_.m_6674_(InteractionHand.MAIN_HAND);
		return true;
	}

	private void m_91277_() {
		f_91011_ = 4;
		f_91074_.m_6674_(InteractionHand.MAIN_HAND);
	}

	private void m_91280_() { f_91074_.m_6674_(InteractionHand.MAIN_HAND); }

	private void m_91386_(boolean leftClick) {
		if (leftClick) f_91074_.m_6674_(InteractionHand.MAIN_HAND);
	}
}
