// Stand-in for Minecraft 1.20.1 (not the game): a kind of effect, known by its id.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;

public record MobEffect(ResourceLocation id) {
}
