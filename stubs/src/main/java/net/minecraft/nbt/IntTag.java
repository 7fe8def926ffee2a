// Stand-in for Minecraft.
package net.minecraft.nbt;

public record IntTag(int value) implements Tag {
    @Override
    public IntTag m_6426_() { return this; }
}
