/*
 * Tests maxHealAmount, the cap that heals may not pass, and the saturation pool. Regeneration and
 * sleep raise the cap, heals that would pass it are cancelled, and a player's saturation is moved
 * into a pool that later keeps the food value up.
 */
package net.mcreator.coalesce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;

class HealTest extends GameTest {
	@Test
	void regenerationRaisesMaxHealUpToMaxHealth() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		vars(a).maxHealAmount = 10;
		// Five ticks of f_19605_ at amplifier 1 raise 10 to 10.05, that is 0.01 per tick.
		a.addEffect(new MobEffectInstance(MobEffects.f_19605_, 200, 1));
		for (int i = 0; i < 5; i++)
			level.tick();
		assertEquals(10.05, vars(a).maxHealAmount, 1e-9);
		// 19.995 + 0.01 would pass 20, so the cap stops at 20.
		vars(a).maxHealAmount = 19.995;
		level.tick();
		assertEquals(20, vars(a).maxHealAmount);
	}

	@Test
	void healsPastMaxHealAreCancelled() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		hurt(a, 10, "minecraft:generic", null);
		vars(a).maxHealAmount = 11;
		// At 10 health a heal of 2 would reach 12, above the cap of 11, so it is cancelled and
		// health stays 10.
		assertFalse(a.heal(2));
		assertEquals(10, a.m_21223_());
		vars(a).maxHealAmount = 17.5;
		// Under a cap of 17.5 the heal goes through, and the cap itself grows by 0.4.
		assertTrue(a.heal(2));
		assertEquals(12, a.m_21223_());
		assertEquals(17.9, vars(a).maxHealAmount, 1e-9);
		// The section name contains a space, so it is quoted as a TOML key.
		start("[\"Max Heal\"]", "maxHeal = false");
		ServerPlayer b = level.join("B", 0, 0, 0);
		hurt(b, 10, "minecraft:generic", null);
		vars(b).maxHealAmount = 11;
		assertTrue(b.heal(2));
	}

	@Test
	void wakingAddsMaxHealUpToItsCap() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		vars(a).maxHealAmount = 10;
		// Each sleep adds 1, but never past 15: 10 becomes 11, and 14.5 becomes 15.
		a.sleep();
		assertEquals(11, vars(a).maxHealAmount);
		vars(a).maxHealAmount = 14.5;
		a.sleep();
		assertEquals(15, vars(a).maxHealAmount);
	}

	@Test
	void saturationGoesIntoAPoolThatKeepsFoodUp() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		// One tick empties m_38722_ into the pool. The pool holds 4.99 of the 5 that stays put
		// when the feature is off.
		level.tick();
		assertEquals(0, a.m_36324_().m_38722_());
		assertEquals(4.99, vars(a).saturation, 1e-6);
		a.m_36324_().m_38705_(15);
		hurt(a, 10, "minecraft:generic", null);
		a.addEffect(new MobEffectInstance(MobEffects.f_19612_, 200, 1));
		// After damage and f_19612_, one tick brings m_38702_ from 15 back to 20 and takes the
		// pool from 4.99 to 4.95.
		level.tick();
		assertEquals(20, a.m_36324_().m_38702_());
		assertEquals(4.95, vars(a).saturation, 1e-6);
		// A pool of 0.01 runs out at exactly 0 and does not go below.
		vars(a).saturation = 0.01;
		level.tick();
		assertEquals(0, vars(a).saturation);
		start("[Saturation]", "coalesceSaturation = false");
		ServerPlayer b = level.join("B", 0, 0, 0);
		// With coalesceSaturation off, the 5 stays with the player and the pool stays empty.
		level.tick();
		assertEquals(5, b.m_36324_().m_38722_());
		assertEquals(0, vars(b).saturation);
	}
}
