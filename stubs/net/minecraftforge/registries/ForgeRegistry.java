// Stand-in for Forge 47 (not Forge itself): a registry of values by id.
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
	private final Map<ResourceLocation, V> values = new HashMap<>();

	void register(ResourceLocation id, V value) {
		values.put(id, value);
	}

	@Nullable
	public V getValue(ResourceLocation id) {
		return values.get(id);
	}
}
