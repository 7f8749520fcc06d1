// Stand-in for Forge 47 (not Forge itself): the attribute registry, with vanilla's attributes and Forge's reach.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class ForgeRegistries {
	public static final ForgeRegistry<Attribute> ATTRIBUTES = new ForgeRegistry<>();

	static {
		for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22278_, Attributes.f_22279_, Attributes.f_22283_, Attributes.f_22284_,
				new Attribute("forge:entity_reach", 3)))
			ATTRIBUTES.register(attribute.id, attribute);
	}
}
