// Stand-in for Minecraft 1.20.1 (not the game): an arrow, the direct entity of an arrow hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public abstract class AbstractArrow extends Entity {
	protected AbstractArrow(Level level) {
		super(level);
	}
}
