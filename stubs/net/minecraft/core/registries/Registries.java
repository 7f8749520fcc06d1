// Stand-in for Minecraft 1.20.1 (not the game): registry ids; a tag of a registry lives in data/<ns>/tags/<registry path>/.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public class Registries {
	public static final ResourceLocation f_268580_ = new ResourceLocation("damage_type");
}
