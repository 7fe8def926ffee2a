// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.commands.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public abstract class Entity implements CommandSource {
	private final UUID uuid;
	private final Set<String> tags = new HashSet<>();
	protected Level level;
	private Vec3 position = Vec3.f_82478_;
	private Vec3 deltaMovement = Vec3.f_82478_;
	private float yRot;
	private float xRot;
	private boolean sprinting;
	public float f_19789_;
	public Entity f_19824_;

	protected Entity(Level level, UUID uuid) {
		this.level = level;
		this.uuid = uuid;
	}

	public UUID m_20148_() { return uuid; }
	public Level m_9236_() { return level; }
	public Vec3 m_20182_() { return position; }
	public void m_6034_(double x, double y, double z) { position = new Vec3(x, y, z); }

	public void m_19890_(double x, double y, double z, float yRot, float xRot) {
		m_6034_(x, y, z);
		m_146922_(yRot);
		m_146926_(xRot);
	}

	public Vec3 m_20184_() { return deltaMovement; }
	public void m_20256_(Vec3 motion) { deltaMovement = motion; }
	/**
	 * Adds the vector with no collision, where the game stops at blocks and updates ground state.
	 */
	public void m_6478_(MoverType type, Vec3 movement) { position = position.m_82549_(movement); }
	public float m_146908_() { return yRot; }
	public float m_146909_() { return xRot; }
	public void m_146922_(float yRot) { this.yRot = yRot; }
	public void m_146926_(float xRot) { this.xRot = xRot; }
	public void m_5616_(float yHeadRot) {}
	public Set<String> m_19880_() { return tags; }
	/**
	 * No cap on tag count, where the game refuses past 1024.
	 */
	public boolean m_20049_(String tag) { return tags.add(tag); }
	public void m_8127_() { f_19824_ = null; }
	public boolean m_20142_() { return sprinting; }
	public void m_6858_(boolean sprinting) { this.sprinting = sprinting; }

	@Override
	public void m_213846_(Component message) {}
}
