// Stand-in for Minecraft 1.20.1 (not the game): a tag of a registry, read from the data packs on the classpath.
package net.minecraft.tags;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;

public record TagKey(ResourceLocation registry, ResourceLocation location) {
	private static final Map<TagKey, Set<ResourceLocation>> LOADED = new HashMap<>();

	public static TagKey m_203882_(ResourceLocation registry, ResourceLocation location) {
		return new TagKey(registry, location);
	}

	public boolean contains(ResourceLocation id) {
		return values().contains(id);
	}

	/** What data/<ns>/tags/<registry>/<path>.json of any pack lists, directly or through #tag entries; read once. */
	private Set<ResourceLocation> values() {
		Set<ResourceLocation> values = LOADED.get(this);
		if (values != null)
			return values;
		values = new HashSet<>();
		String file = "data/" + location.namespace() + "/tags/" + registry.path() + "/" + location.path() + ".json";
		try {
			for (URL url : Collections.list(TagKey.class.getClassLoader().getResources(file))) {
				try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
					// Each entry must be a plain string here, and the replace flag is ignored so
					// every pack's list is merged; Minecraft also accepts entries given as objects
					// with an id and a required flag.
					for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
						String entry = value.getAsString();
						if (entry.startsWith("#"))
							values.addAll(new TagKey(registry, new ResourceLocation(entry.substring(1))).values());
						else
							values.add(new ResourceLocation(entry));
					}
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		LOADED.put(this, values);
		return values;
	}
}
