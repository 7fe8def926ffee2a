// Stand-in for Minecraft.
package net.minecraft.world.inventory;

import java.util.function.BiConsumer;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

/** The block that a menu belongs to: its work runs in that level at that place. */
public interface ContainerLevelAccess {
    ContainerLevelAccess f_39287_ = work -> {
    };

    void m_39292_(BiConsumer<Level, BlockPos> work);

    static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return work -> work.accept(level, pos); }
}
