// Stand-in for Minecraft.
package net.minecraft.client.player;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class LocalPlayer extends Player {
    public Input f_108618_;

    public LocalPlayer(Minecraft minecraft, Level level, String name, UUID uuid) {
        super(level, name, uuid);
        f_108618_ = new KeyboardInput(minecraft.f_91066_);
    }

    @Override
    public void m_6478_(MoverType type, Vec3 movement) { super.m_6478_(type, movement); }

    /** The chat, which this stand-in shows on standard output. */
    @Override
    public void m_213846_(Component message) { System.out.println(message.getString()); }
}
