// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class LivingEntity extends Entity {
    private InteractionHand usedHand;
    private float yHeadRot;
    public boolean f_20911_;

    protected LivingEntity(Level level, UUID uuid) { super(level, uuid); }

    public abstract ItemStack m_21120_(InteractionHand hand);

    public abstract void m_21008_(InteractionHand hand, ItemStack stack);

    public ItemStack m_21205_() { return m_21120_(InteractionHand.MAIN_HAND); }
    public void m_6672_(InteractionHand hand) { usedHand = hand; }
    public boolean m_6117_() { return usedHand != null; }
    public void m_21253_() { usedHand = null; }
    public void m_6674_(InteractionHand hand) { f_20911_ = true; }
    public float m_6080_() { return yHeadRot; }
    @Override
    public void m_5616_(float yHeadRot) { this.yHeadRot = yHeadRot; }
}
