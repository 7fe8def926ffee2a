// Minecraft stand-in.
package net.minecraft.commands;

import net.minecraft.network.chat.*;

public interface CommandSource {
	/**
	 * Only the message method here; the game's interface also says whether successes, failures and
	 * notices to admins are sent.
	 */
	void m_213846_(Component message);
}
