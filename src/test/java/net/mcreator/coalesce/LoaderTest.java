/*
 * Tests config loading, default player variables and client sync. Loading into a fresh folder
 * writes the file with all seven sections and their defaults. An edited decimal value is read
 * back, while a whole number is replaced in the file by its default written as a decimal. One
 * melee hit then shows server values mirrored into each player's client copy.
 */
package net.mcreator.coalesce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

class LoaderTest extends GameTest {
	@Test
	void freshGameFolderGetsTheConfigWithItsDefaults() throws Exception {
		// Loads without start(), so no config file exists beforehand and the loader has to create
		// it.
		ModLoader.load(gameDir);
		String file = Files.readString(gameDir.resolve("config/coalesce-common.toml"));
		for (String section : new String[] { "[\"Max Heal\"]", "[Distance]", "[Saturation]", "[Arrow]", "[Adrenaline]", "[IFrames]", "[Shields]" })
			assertTrue(file.contains(section), section);
		// Checks the comment line, the newline and the tab indent in front of the key together.
		assertTrue(file.contains("#The percentage of damage that reduces Max Heal\n\tmaxHealReduction = 25.0"), file);
		assertTrue(file.contains("arrowDamageMultiplier = 0.75"), file);
		assertEquals(25.0, CoalesceConfigConfiguration.MAX_HEAL_REDUCTION.get());
	}

	@Test
	void editedValueIsReadAndAWholeNumberIsReplacedByTheDefault() throws Exception {
		start("[\"Max Heal\"]", "maxHealReduction = 50.0");
		assertEquals(50.0, CoalesceConfigConfiguration.MAX_HEAL_REDUCTION.get());
		// 25 and 30 are whole numbers, so both are replaced: maxHealReduction reads the default
		// 25.0, and the file now holds 25.0 and maxHealRegen = 20.0.
		start("[\"Max Heal\"]", "maxHealReduction = 25", "maxHealRegen = 30");
		assertEquals(25.0, CoalesceConfigConfiguration.MAX_HEAL_REDUCTION.get());
		String file = Files.readString(gameDir.resolve("config/coalesce-common.toml"));
		assertTrue(file.contains("maxHealReduction = 25.0") && file.contains("maxHealRegen = 20.0"), file);
	}

	@Test
	void playerVariablesStartAtTheirDefaultsAndReachTheClient() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 1, 0, 0);
		// The defaults read 0, 20, 0 and 0 in field order.
		assertEquals("0.0 20.0 0.0 0.0", vars(a).adrenaline + " " + vars(a).maxHealAmount + " " + vars(a).saturation + " " + vars(a).food);
		hurt(b, 4, "minecraft:player_attack", a);
		// A melee hit through the registered subscribers: the attacker jumps to the spike plus damage x 2.
		assertEquals(28.0, vars(a).adrenaline);
		// a.client is the copy that receives sync messages. Its 28 shows the attacker's change was
		// sent, and the next check shows the same for the victim's lowered maxHealAmount.
		assertEquals(28.0, vars(a.client).adrenaline);
		assertEquals(vars(b).maxHealAmount, vars(b.client).maxHealAmount);
		assertTrue(vars(b).maxHealAmount < 20);
	}
}
