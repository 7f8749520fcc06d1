/*
 * Tests the damage rules. Melee player hits are scaled by distance, arrow hits are multiplied by
 * arrowDamageMultiplier, damage lowers maxHealAmount by less when f_22284_ is higher, and a
 * blocked hit puts the shield on cooldown. Each check sends one hurt() through the level and reads
 * the returned damage or the changed state.
 */
package net.mcreator.coalesce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Items;

class DamageTest extends GameTest {
	@Test
	void meleeDamageScalesWithDistanceAgainstReach() throws Exception {
		// Frames are off so that repeated hits on the same targets are not softened.
		start("[IFrames]", "enableIFrameSystem = false");
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 0.75, 0, 0), c = level.join("C", 3, 0, 0);
		// 10 damage becomes 15 at 0.75 blocks and 5 at 3 blocks, while the 1.5 blocks used
		// elsewhere leaves it unchanged.
		assertEquals(15, hurt(b, 10, "minecraft:player_attack", a), 1e-5);
		assertEquals(5, hurt(c, 10, "minecraft:player_attack", a), 1e-5);
		// Only minecraft:player_attack is scaled: generic and mob hits stay at 10 at any distance.
		assertEquals(10, hurt(c, 10, "minecraft:generic", a));
		assertEquals(10, hurt(b, 10, "minecraft:mob_attack", level.summon("Z", 0, 0, 0)));
	}

	@Test
	void arrowDamageIsMultipliedAndMeleeIsNot() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		// At the default multiplier of 0.75, 8 arrow damage becomes 6. A melee hit from the same
		// player stays 8.
		assertEquals(6, hurt(level.join("B", 5, 0, 0), 8, "minecraft:arrow", a));
		assertEquals(8, hurt(level.join("C", 1.5, 0, 0), 8, "minecraft:player_attack", a));
		// A multiplier of 1.0 leaves arrow damage as it is.
		start("[Arrow]", "arrowDamageMultiplier = 1.0");
		assertEquals(8, hurt(level.join("B", 5, 0, 0), 8, "minecraft:arrow", level.join("A", 0, 0, 0)));
	}

	@Test
	void damageLowersMaxHealSoftenedByArmor() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 0, 0, 0), c = level.join("C", 0, 0, 0), d = level.join("D", 0, 0, 0);
		// With nothing added, 10 damage costs 25% of itself: 20 - 2.5 = 17.5.
		hurt(a, 10, "minecraft:generic", null);
		assertEquals(17.5, vars(a).maxHealAmount);
		// A base f_22284_ of 10 halves the loss to 1.25, and 5 divides it by 1.5. The loss is 2.5
		// / (1 + value / 10) in these cases.
		b.m_21051_(Attributes.f_22284_).setBaseValue(10);
		hurt(b, 10, "minecraft:generic", null);
		assertEquals(18.75, vars(b).maxHealAmount);
		b.m_21051_(Attributes.f_22284_).setBaseValue(5);
		vars(b).maxHealAmount = 20;
		hurt(b, 10, "minecraft:generic", null);
		assertEquals(20 - 2.5 / 1.5, vars(b).maxHealAmount, 1e-9);
		c.m_21051_(Attributes.f_22284_).setBaseValue(10);
		// minecraft:magic ignores f_22284_ and loses the full 2.5.
		hurt(c, 10, "minecraft:magic", null);
		assertEquals(17.5, vars(c).maxHealAmount);
		vars(d).maxHealAmount = 12;
		// From 12 the result is 10, the health left after the hit, not 12 - 2.5 = 9.5.
		hurt(d, 10, "minecraft:generic", null);
		assertEquals(10, vars(d).maxHealAmount);
	}

	@Test
	void blockedHitPutsTheShieldOnCooldown() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 1.5, 0, 0);
		b.raiseShield();
		// A raised shield absorbs all 5 and is lowered, and the cooldown is 100 ticks.
		assertEquals(0, hurt(b, 5, "minecraft:player_attack", a));
		assertFalse(b.isBlocking());
		assertEquals(100, b.m_36335_().ticksLeft(Items.f_42740_));
		// While the cooldown runs the shield cannot be raised, so the next hit lands.
		assertFalse(b.raiseShield());
		assertTrue(hurt(b, 5, "minecraft:player_attack", a) > 0);
		start("[Shields]", "shieldCooldownMultiplier = 0.5");
		ServerPlayer c = level.join("C", 1.5, 0, 0);
		c.raiseShield();
		hurt(c, 5, "minecraft:generic", null);
		// At a scale of 0.5: 5 × 0.5 × 20 = 50 ticks.
		assertEquals(50, c.m_36335_().ticksLeft(Items.f_42740_));
		start("[Shields]", "shieldCooldown = false");
		ServerPlayer d = level.join("D", 1.5, 0, 0);
		d.raiseShield();
		// With shieldCooldown off the block still absorbs everything, but the shield stays up with
		// no cooldown.
		assertEquals(0, hurt(d, 5, "minecraft:generic", null));
		assertTrue(d.isBlocking());
		assertEquals(0, d.m_36335_().ticksLeft(Items.f_42740_));
	}
}
