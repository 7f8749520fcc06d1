// Stand-in for Minecraft 1.20.1 (not the game): a tag of a registry, read from the data packs on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation registry, ResourceLocation location) {
	public static TagKey m_203882_(ResourceLocation registry, ResourceLocation location) {
		return new TagKey(registry, location);
	}

	/** Whether id is listed in data/<ns>/tags/<registry>/<path>.json of any pack, directly or through a #tag entry. */
	public boolean contains(ResourceLocation id) {
		String file = "data/" + location.namespace() + "/tags/" + registry.path() + "/" + location.path() + ".json";
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String entry = value.getAsString();
						if (entry.startsWith("#") ? new TagKey(registry, new ResourceLocation(entry.substring(1))).contains(id) : new ResourceLocation(entry).equals(id))
							return true;
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return false;
	}
}
