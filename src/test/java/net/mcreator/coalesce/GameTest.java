/*
 * Base for the game tests. start() writes the given lines as the whole config file in a per-test
 * temporary folder, loads the mod, and begins a new empty level. vars() and hurt() then read
 * variables and deal damage, and hurt() needs start() first because level is null until then.
 */
package net.mcreator.coalesce;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.io.TempDir;

import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.fml.ModLoader;

/** Starts the game with the mod loaded by the stand-in loader, after writing the config file as a server owner would. */
abstract class GameTest {
	@TempDir
	Path gameDir;
	ServerLevel level;

	void start(String... configLines) throws Exception {
		Files.createDirectories(gameDir.resolve("config"));
		// Files.write replaces any earlier file, so a later start() drops the settings of an
		// earlier one.
		Files.write(gameDir.resolve("config/coalesce-common.toml"), List.of(configLines));
		ModLoader.load(gameDir);
		level = new ServerLevel();
	}

	static CoalesceModVariables.PlayerVariables vars(Entity entity) {
		// Gives null for an entity without the capability, such as a zombie.
		return entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	float hurt(LivingEntity target, double amount, String type, Entity attacker) {
		// Returns whatever LivingEntity.hurt returns, which the tests compare as the damage that
		// landed.
		return target.hurt(level.damageSource(type, attacker), (float) amount);
	}
}
