/*
 * Turns the player's adrenaline into three additive attribute modifiers on each player tick and
 * drains it by one. Work happens only when world.m_5776_() is false and ADRENALINE_STATS is on.
 * The step keyed by the shared UUID runs first on every such tick. Then, while adrenaline is above
 * zero, modifiers named coalesce_spd, coalesce_mov and coalesce_kbr are built from the current
 * adrenaline, and the value is lowered and synced. AdrenalineGainSystemProcedure raises adrenaline
 * on hits, and this tick lowers it.
 */
package net.mcreator.coalesce.procedures;

import java.util.UUID;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class AdrenalineSystemProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// PlayerTickEvent fires in both the START and END phases; filtering to END keeps the drain
		// at one per tick instead of two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player);
		}
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// With ADRENALINE_STATS off, this whole block is skipped, including the drain below, so
		// adrenaline is not lowered here at all.
		if (!world.m_5776_() && CoalesceConfigConfiguration.ADRENALINE_STATS.get()) {
			// All three modifiers share one UUID, so the lookup on the f_22283_ attribute alone
			// decides whether m_22120_ is called with that UUID on all three. This runs before the
			// adrenaline check, so it still runs on ticks after adrenaline has run out.
			if (!(((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22111_(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463")) == null)) {
				((LivingEntity) entity).m_21051_(Attributes.f_22283_).m_22120_(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"));
				((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22120_(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"));
				((LivingEntity) entity).m_21051_(Attributes.f_22278_).m_22120_(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"));
			}
			if ((entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline > 0) {
				// Modifier amounts come from the current adrenaline: coalesce_spd uses adrenaline
				// / 500, while coalesce_mov and coalesce_kbr use adrenaline / 1000. At 50
				// adrenaline that gives 0.1, 0.05 and 0.05, all applied with ADDITION.
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22283_)
						.m_22109_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_spd",
								(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 500,
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22283_)
							.m_22118_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_spd",
									(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 500,
									AttributeModifier.Operation.ADDITION));
				}
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22279_)
						.m_22109_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_mov",
								(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 1000,
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22279_)
							.m_22118_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_mov",
									(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 1000,
									AttributeModifier.Operation.ADDITION));
				}
				if (!((LivingEntity) entity).m_21051_(Attributes.f_22278_)
						.m_22109_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_kbr",
								(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 1000,
								AttributeModifier.Operation.ADDITION))) {
					((LivingEntity) entity).m_21051_(Attributes.f_22278_)
							.m_22118_(new AttributeModifier(UUID.fromString("78b3dfb0-1b75-435f-8091-0beeb88fc463"), "coalesce_kbr",
									(entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline / 1000,
									AttributeModifier.Operation.ADDITION));
				}
				// Called on every tick while adrenaline is above zero, not just once when it
				// starts.
				if (CoalesceConfigConfiguration.ADRENALINE_SPRINT.get()) {
					entity.m_6858_(true);
				}
				{
					// The drain is a flat 1 per tick with no clamp, so 50 adrenaline lasts 50
					// ticks, with the modifier amounts recomputed each tick from the shrinking
					// value. A fractional value such as 0.5 ends at -0.5, after which the check
					// above stops any further change.
					final double _setval = (entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new net.mcreator.coalesce.network.CoalesceModVariables.PlayerVariables())).adrenaline - 1;
					entity.getCapability(net.mcreator.coalesce.network.CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.adrenaline = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}
