// Stand-in for Minecraft 1.20.1 (not the game): an attribute id and its default base value.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.resources.ResourceLocation;

public class Attribute {
	public final ResourceLocation id;
	public final double defaultValue;

	public Attribute(String id, double defaultValue) {
		this.id = new ResourceLocation(id);
		this.defaultValue = defaultValue;
	}
}
