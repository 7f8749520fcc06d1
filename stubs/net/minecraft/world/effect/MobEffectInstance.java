// Stand-in for Minecraft 1.20.1 (not the game): an effect on an entity, with ticks left and an amplifier.
package net.minecraft.world.effect;

public class MobEffectInstance {
	public final MobEffect effect;
	private final int amplifier;
	private int duration;

	public MobEffectInstance(MobEffect effect, int duration, int amplifier) {
		this.effect = effect;
		this.duration = duration;
		this.amplifier = amplifier;
	}

	public int m_19564_() {
		return amplifier;
	}

	/** Counts one tick down; false once the effect has ended. */
	public boolean tick() {
		return --duration > 0;
	}
}
