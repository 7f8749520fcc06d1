// Stand-in for Forge 47 (not Forge itself): the loader that finds mods by META-INF/mods.toml, starts them and loads their configs.
package net.minecraftforge.fml;

import java.io.IOException;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoader {
	/** Constructs each mod's @Mod class, registers its @Mod.EventBusSubscriber classes by class name, then loads the configs from gameDir/config. */
	public static void load(Path gameDir) throws IOException, ReflectiveOperationException, URISyntaxException {
		ClassLoader loader = Thread.currentThread().getContextClassLoader();
		for (URL modsToml : Collections.list(loader.getResources("META-INF/mods.toml"))) {
			List<String> modIds = new ArrayList<>();
			for (Config mod : new TomlParser().parse(modsToml).<List<Config>>get("mods"))
				modIds.add(mod.get("modId"));
			Path root = Path.of(modsToml.toURI()).getParent().getParent();
			List<Class<?>> classes = new ArrayList<>();
			try (Stream<Path> files = Files.walk(root)) {
				for (String file : files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class")).toList())
					classes.add(Class.forName(file.substring(0, file.length() - ".class".length()).replace(root.getFileSystem().getSeparator(), "."), false, loader));
			}
			classes.sort((a, b) -> a.getName().compareTo(b.getName()));
			for (Class<?> type : classes) {
				if (type.isAnnotationPresent(Mod.class) && modIds.contains(type.getAnnotation(Mod.class).value()))
					type.getConstructor().newInstance();
			}
			for (Class<?> type : classes) {
				// Every subscriber goes to the game bus here, with no check of its bus or side;
				// Forge can put one on the mod bus and skips classes meant for the other side.
				if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
					MinecraftForge.EVENT_BUS.register(type);
			}
		}
		for (ModConfig config : ModLoadingContext.get().configs.values())
			config.spec().load(gameDir.resolve("config").resolve(config.fileName()));
	}
}
