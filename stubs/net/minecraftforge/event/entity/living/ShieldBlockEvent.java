// Stand-in for Forge 47 (not Forge itself): posted when a living entity blocks a hit with its shield.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;

public class ShieldBlockEvent extends LivingEvent {
	private final float blockedDamage;

	public ShieldBlockEvent(LivingEntity entity, float blockedDamage) {
		super(entity);
		this.blockedDamage = blockedDamage;
	}

	@Override
	public boolean isCancelable() {
		return true;
	}

	public float getBlockedDamage() {
		return blockedDamage;
	}
}
