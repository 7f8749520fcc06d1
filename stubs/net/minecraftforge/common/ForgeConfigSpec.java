// Stand-in for Forge 47 (not Forge itself): a config's entries, defaults and comments, loaded from a TOML file with night-config.
package net.minecraftforge.common;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

public class ForgeConfigSpec {
	private final List<ConfigValue<?>> values;
	private CommentedFileConfig config;

	private ForgeConfigSpec(List<ConfigValue<?>> values) {
		this.values = values;
	}

	/** Reads the file, gives a missing entry or one of another type than its default the default, writes the comments, and saves it. */
	public void load(Path file) throws IOException {
		Files.createDirectories(file.getParent());
		CommentedFileConfig loaded = CommentedFileConfig.builder(file).preserveInsertionOrder().build();
		loaded.load();
		for (ConfigValue<?> value : values) {
			Object current = loaded.get(value.path);
			// Only a missing value or one of another class is replaced here; Forge also checks
			// ranges and validators.
			if (current == null || current.getClass() != value.defaultValue.getClass())
				loaded.set(value.path, value.defaultValue);
			if (value.comment != null)
				loaded.setComment(value.path, value.comment);
		}
		loaded.save();
		loaded.close();
		config = loaded;
	}

	public static class Builder {
		private final List<String> path = new ArrayList<>();
		private final List<ConfigValue<?>> values = new ArrayList<>();
		private String comment;

		public Builder push(String name) {
			path.add(name);
			return this;
		}

		public Builder pop() {
			path.remove(path.size() - 1);
			return this;
		}

		public Builder comment(String comment) {
			this.comment = comment;
			return this;
		}

		public <T> ConfigValue<T> define(String name, T defaultValue) {
			List<String> valuePath = new ArrayList<>(path);
			valuePath.add(name);
			ConfigValue<T> value = new ConfigValue<>(valuePath, defaultValue, comment);
			comment = null;
			values.add(value);
			return value;
		}

		public ForgeConfigSpec build() {
			ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
			values.forEach(value -> value.spec = spec);
			return spec;
		}
	}

	public static class ConfigValue<T> {
		private final List<String> path;
		private final T defaultValue;
		private final String comment;
		private ForgeConfigSpec spec;

		private ConfigValue(List<String> path, T defaultValue, String comment) {
			this.path = path;
			this.defaultValue = defaultValue;
			this.comment = comment;
		}

		public T get() {
			if (spec == null || spec.config == null)
				throw new IllegalStateException("Cannot get config value " + path + " before the config is loaded");
			return spec.config.get(path);
		}
	}
}
