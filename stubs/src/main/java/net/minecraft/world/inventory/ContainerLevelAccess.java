// Minecraft stand-in.
package net.minecraft.world.inventory;

import java.util.function.*;

import net.minecraft.core.*;
import net.minecraft.world.level.*;

public interface ContainerLevelAccess {
	ContainerLevelAccess f_39287_ = work -> {
	};

	void m_39292_(BiConsumer<Level, BlockPos> work);

	static ContainerLevelAccess m_39289_(Level level, BlockPos pos) { return work -> work.accept(level, pos); }
}
