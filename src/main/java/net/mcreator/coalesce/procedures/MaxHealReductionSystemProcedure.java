/*
 * Lowers a player's stored maxHealAmount when the player takes damage. The damage is scaled by the
 * configured MAX_HEAL_REDUCTION percentage and, unless the source carries the
 * coalesce_ignore_armor tag, divided by the value from m_21230_ over 10, clamped to 1–3. The
 * result is subtracted from the stored amount, and the new value is written back to the
 * player-variables capability and synced.
 */
package net.mcreator.coalesce.procedures;

import javax.annotation.Nullable;

import net.mcreator.coalesce.configuration.CoalesceConfigConfiguration;
import net.mcreator.coalesce.network.CoalesceModVariables;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

// Not subscribed: MaxHealReductionProcedure does this job, and with both the second undid the first.
public class MaxHealReductionSystemProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        Entity entity = event.getEntity();

        if (event != null && entity != null) {
            execute(event, event.getSource(), entity, event.getAmount());
        }
    }

    /**
     * Entry point for callers without an event; it passes a null event, which the private overload
     * never reads.
     */
    public static void execute(DamageSource damagesource, Entity entity, double amount) {
        execute(null, damagesource, entity, amount);
    }

    private static void execute(@Nullable Event event, DamageSource damagesource, Entity entity, double amount) {
        if (damagesource == null || entity == null) {
            return;
        }

        double reductionCalc = 0;

        if (entity instanceof Player) {
            reductionCalc = CoalesceConfigConfiguration.MAX_HEAL_REDUCTION.get();
            // Converts the percentage to an absolute amount, e.g. a config of 50 with 10 damage
            // gives 5.
            reductionCalc = (reductionCalc / 100) * amount;
            // Sources tagged forge:coalesce_ignore_armor keep the full reduction; others are
            // divided, e.g. an m_21230_ of 20 gives a divisor of 2, turning 5 into 2.5.
            if (!(damagesource.m_269533_(TagKey.m_203882_(Registries.f_268580_, new ResourceLocation("forge:coalesce_ignore_armor"))))) {
                // armor scales the reduction down; divisor is kept between 1 and 3
                reductionCalc /= Math.min(3, Math.max(1, (entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0) / 10));
            }
            // When the stored amount is at or below the reduction, nothing is written, so it is
            // never lowered toward or past zero here.
            if ((entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount > reductionCalc) {
                reductionCalc = (entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new CoalesceModVariables.PlayerVariables())).maxHealAmount
                        - reductionCalc;
                // The new cap never drops below the value from m_21223_, e.g. a stored 8 minus 2.5
                // gives 5.5, but a value of 7 from m_21223_ is kept instead.
                if (reductionCalc < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
                    {
                        double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
                        entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.maxHealAmount = _setval;
                            // Syncing after each write keeps the copy in the player variables
                            // matching the changed value.
                            capability.syncPlayerVariables(entity);
                        });
                    }
                } else {
                    {
                        double _setval = reductionCalc;
                        entity.getCapability(CoalesceModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                            capability.maxHealAmount = _setval;
                            capability.syncPlayerVariables(entity);
                        });
                    }
                }
            }
        }
    }
}
