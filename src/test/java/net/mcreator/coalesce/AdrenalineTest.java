/*
 * Tests adrenaline and the coalesce_iframes counter. Players gain adrenaline from dealing and
 * taking hits, it raises three attributes, and it drains one point per tick. The counter softens
 * repeated melee hits. Each test restarts the game with its own config lines and reads results
 * through vars() and attribute values.
 */
package net.mcreator.coalesce;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.ai.attributes.Attributes;

class AdrenalineTest extends GameTest {
	@Test
	void hitGivesAttackerAndVictimAdrenaline() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 1, 0, 0);
		hurt(b, 5, "minecraft:generic", a);
		// From 0, a 5-damage hit lifts the attacker to 30. The next identical hit adds only 10,
		// twice the damage.
		assertEquals(30, vars(a).adrenaline);
		hurt(b, 5, "minecraft:generic", a);
		assertEquals(40, vars(a).adrenaline);
		// The victim gains the damage itself, 5 per hit, so two hits give 10.
		assertEquals(10, vars(b).adrenaline);
	}

	@Test
	void noAttackerMobAttackerAndDisabledGain() throws Exception {
		start();
		ServerPlayer b = level.join("B", 1, 0, 0);
		// A fall with no attacker gives nobody adrenaline.
		hurt(b, 5, "minecraft:fall", null);
		assertEquals(0, vars(b).adrenaline);
		// A zombie attacker still gives the player it hurts the 5.
		hurt(b, 5, "minecraft:generic", level.summon("Z", 0, 0, 0));
		assertEquals(5, vars(b).adrenaline);
		// start() rewrites the config and builds a new empty level, so the name B can join again.
		start("[Adrenaline]", "enableAdrenaline = false");
		ServerPlayer a = level.join("A", 0, 0, 0);
		hurt(level.join("B", 1, 0, 0), 5, "minecraft:generic", a);
		assertEquals(0, vars(a).adrenaline);
	}

	@Test
	void adrenalineBoostsStatsOnceAndFallsEachTick() throws Exception {
		start();
		ServerPlayer a = level.join("A", 0, 0, 0);
		vars(a).adrenaline = 50;
		// The first tick uses 50 before draining: 4 + 50/500 = 4.1 for the first attribute, and
		// 0.1 + 0.05 for the second.
		level.tick();
		assertEquals(4.1, a.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);
		assertEquals(0.15, a.m_21051_(Attributes.f_22279_).m_22135_(), 1e-9);
		assertEquals(0.05, a.m_21051_(Attributes.f_22278_).m_22135_(), 1e-9);
		// The second tick uses 49, giving 4 + 49/500 = 4.098, and leaves 48.
		level.tick();
		assertEquals(4 + 49 / 500.0, a.m_21051_(Attributes.f_22283_).m_22135_(), 1e-9);
		assertEquals(48, vars(a).adrenaline);
		// Sprinting is not forced while adrenalineSprint keeps its default.
		assertFalse(a.isSprinting());
		// From 1, two ticks bring the attributes back exactly to their base values of 4 and 0.1.
		vars(a).adrenaline = 1;
		level.tick();
		level.tick();
		assertEquals(4, a.m_21051_(Attributes.f_22283_).m_22135_());
		assertEquals(0.1, a.m_21051_(Attributes.f_22279_).m_22135_());
	}

	@Test
	void sprintSettingAndStatsSwitch() throws Exception {
		// With adrenalineSprint on, any adrenaline, here 5, makes the player sprint after one
		// tick.
		start("[Adrenaline]", "adrenalineSprint = true");
		ServerPlayer a = level.join("A", 0, 0, 0);
		vars(a).adrenaline = 5;
		level.tick();
		assertTrue(a.isSprinting());
		// With adrenalineStats off, a tick neither drains adrenaline nor changes the attribute.
		start("[Adrenaline]", "adrenalineStats = false");
		ServerPlayer b = level.join("B", 0, 0, 0);
		vars(b).adrenaline = 50;
		level.tick();
		assertEquals(50, vars(b).adrenaline);
		assertEquals(4, b.m_21051_(Attributes.f_22283_).m_22135_());
	}

	@Test
	void meleeHitsGiveFramesThatSoftenLaterHits() throws Exception {
		// The victim gets 3 frames per melee hit instead of the default.
		start("[IFrames]", "victimIFramesGrant = 3.0");
		// At half of the reach, distance damage leaves the amount as it is.
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 1.5, 0, 0);
		vars(a).adrenaline = 21;
		assertEquals(4, hurt(b, 4, "minecraft:player_attack", a));
		// The attacker, given 21 adrenaline first, ends with 5 frames, and the victim with the
		// configured 3.
		assertEquals(5, a.getPersistentData().m_128459_("coalesce_iframes"));
		assertEquals(3, b.getPersistentData().m_128459_("coalesce_iframes"));
		b.getPersistentData().m_128347_("coalesce_iframes", 50);
		// With the victim at 50 frames, a trident hit of 4 shrinks to 4 / sqrt(2504), about 0.08,
		// and the victim's frames are set back to 3.
		assertEquals(4 / Math.sqrt(2504), hurt(b, 4, "minecraft:trident", a), 1e-6);
		assertEquals(3, b.getPersistentData().m_128459_("coalesce_iframes"));
		// Generic damage is neither softened nor changes the frames.
		assertEquals(4, hurt(b, 4, "minecraft:generic", a));
		assertEquals(3, b.getPersistentData().m_128459_("coalesce_iframes"));
	}

	@Test
	void disabledFramesChangeNothing() throws Exception {
		start("[IFrames]", "enableIFrameSystem = false");
		ServerPlayer a = level.join("A", 0, 0, 0), b = level.join("B", 1.5, 0, 0);
		// With the system off, a second quick hit still lands in full and no frames are recorded.
		hurt(b, 4, "minecraft:player_attack", a);
		assertEquals(4, hurt(b, 4, "minecraft:player_attack", a));
		assertEquals(0, a.getPersistentData().m_128459_("coalesce_iframes"));
	}
}
