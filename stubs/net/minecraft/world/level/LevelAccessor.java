// Stand-in for Minecraft 1.20.1 (not the game): what the mod asks of a level.
package net.minecraft.world.level;

public interface LevelAccessor {
	boolean m_5776_();
}
