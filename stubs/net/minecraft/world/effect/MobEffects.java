// Stand-in for Minecraft 1.20.1 (not the game): the effects the mod reads.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public class MobEffects {
	public static final MobEffect f_19605_ = new MobEffect(new ResourceLocation("regeneration"));
	public static final MobEffect f_19612_ = new MobEffect(new ResourceLocation("hunger"));
}
