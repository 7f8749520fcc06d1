/*
 * Declares the mod's settings as a Forge config spec. A static initializer walks one shared
 * builder through named sections, each opened by push and closed by the matching pop, and defines
 * every setting with its default. It then builds SPEC from everything defined. Each define call
 * returns a ConfigValue handle kept in a static final field, and the procedures read the current
 * setting by calling get() on that handle. A handle's type follows its default, so a setting
 * defined with a Double default is read as Double.
 */
package net.mcreator.coalesce.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class CoalesceConfigConfiguration {
	
    /**
     * Must stay above the static block: static initializers run in textual order, and the block's
     * uses of BUILDER by simple name are only legal after this declaration.
     */
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        // Max Heal
        BUILDER.push("Max Heal");
        // Assigning these static finals above their declarations is legal because Java allows a
        // plain assignment to a blank final before its textual declaration. Each field must be
        // assigned exactly once in this block or the class does not compile.
        MAX_HEAL = BUILDER.comment("Enables the Max Heal mechanic")
            .define("maxHeal", true);
        // The default is written as a percentage (25.0), not as a fraction (0.25).
        MAX_HEAL_REDUCTION = BUILDER.comment("The percentage of damage that reduces Max Heal")
            .define("maxHealReduction", 25.0);
        MAX_HEAL_REGEN = BUILDER.comment("The percentage of Max Heal gain from potions (Regen & Instant Health)")
            .define("maxHealRegen", 20.0);
        MAX_HEAL_SLEEP = BUILDER.comment("The amount of Max Heal restored after sleeping")
            .define("maxHealSleep", 1.0);
        MAX_HEAL_SLEEP_PERCENT = BUILDER.comment("The max percentage of Max Heal a player can restore from sleeping")
            .define("maxHealSleepPercent", 75.0);
        BUILDER.pop();

        // Distance
        BUILDER.push("Distance");
        DISTANCE_DAMAGE = BUILDER.comment("Enables/disables distance damage calculation")
            .define("distanceDamage", true);
        DISTANCE_MULTIPLIER = BUILDER.comment("The multiplier of distance damage increase at the closest and farthest range")
            .define("distanceMultiplier", 2.0);
        BUILDER.pop();

        // Saturation
        BUILDER.push("Saturation");
        SATURATION = BUILDER.comment("Enables the Coalesce custom saturation system")
            .define("coalesceSaturation", true);
        SATURATION_DECREASE = BUILDER.comment("The amount of saturation decreased per tick")
            .define("saturationTickDecrease", 0.01);
        SATURATION_EFFECTS = BUILDER.comment("Allows food potion effects (Hunger, Saturation) to affect saturation increase/decrease")
            .define("saturationEffects", true);
        BUILDER.pop();

        // Arrow
        BUILDER.push("Arrow");
        // Worked through the setting's own formula, the default 0.75 turns a 4-damage arrow into
        // 3.
        ARROW_MULTIPLIER = BUILDER.comment("Changes all arrow damage. The calculation is (damage * multiplier), meaning 1 would be resetting the damage to default")
            .define("arrowDamageMultiplier", 0.75);
        BUILDER.pop();

        // Adrenaline
        BUILDER.push("Adrenaline");
        ENABLE_ADRENALINE = BUILDER.comment("Enables the adrenaline mechanic")
            .define("enableAdrenaline", true);
        // AdrenalineGainSystemProcedure uses this value twice: as the threshold below which an
        // attacker is raised, and as the floor it is raised to.
        ADRENALINE_SPIKE = BUILDER.comment("The initial adrenaline granted when attacking")
            .define("initialAdrenalineSpike", 20.0);
        ATTACK_GAIN_MULTI = BUILDER.comment("The multiplier for adrenaline gained by the attacker")
            .define("attackAdrenalineMultiplier", 2.0);
        VICTIM_GAIN_MULTI = BUILDER.comment("The multiplier for adrenaline gained by the victim (attacked)")
            .define("victimAdrenalineMultiplier", 1.0);
        ADRENALINE_STATS = BUILDER.comment("Enables stat boosts from adrenaline")
            .define("adrenalineStats", true);
        ADRENALINE_SPRINT = BUILDER.comment("While true, having adrenaline forces the player to constantly sprint")
            .define("adrenalineSprint", false);
        BUILDER.pop();

        // IFrames
        BUILDER.push("IFrames");
        ENABLE_IFRAME = BUILDER.comment("Enables the custom IFrame system")
            .define("enableIFrameSystem", true);
        // Written to the victim's coalesce_iframes data on every qualifying hit, replacing
        // whatever was stored rather than adding to it.
        VICTIM_IFRAMES = BUILDER.comment("The amount of IFrames a player gets when attacked")
            .define("victimIFramesGrant", 10.0);
        // Multiplies the square root of the attacker's adrenaline plus damage; a value of 0 gives
        // attackers no frames.
        ATTACKER_IFRAME_MULTI = BUILDER.comment("The multiplier for frames the attacker gets upon attacking")
            .define("attackIFrameMultiplier", 1.0);
        BUILDER.pop();

        // Shields
        BUILDER.push("Shields");
        SHIELD_CD = BUILDER.comment("Enables shield cooldown on block scaling with damage")
            .define("shieldCooldown", true);
        SHIELD_CD_SCALE = BUILDER.comment("Multiplier of cooldown according to damage dealt")
            .define("shieldCooldownMultiplier", 1.0);
        BUILDER.pop();


        // Built only after every push, define and pop above, so the spec contains all sections.
        SPEC = BUILDER.build();
    }

    /**
     * Handles are final, but get() on them returns the value currently held by the config, not a
     * copy fixed at class load.
     */
    public static final ForgeConfigSpec.ConfigValue<Boolean> MAX_HEAL;
    public static final ForgeConfigSpec.ConfigValue<Double> MAX_HEAL_REDUCTION;
    public static final ForgeConfigSpec.ConfigValue<Double> MAX_HEAL_REGEN;
    public static final ForgeConfigSpec.ConfigValue<Double> MAX_HEAL_SLEEP;
    public static final ForgeConfigSpec.ConfigValue<Double> MAX_HEAL_SLEEP_PERCENT;

    public static final ForgeConfigSpec.ConfigValue<Boolean> DISTANCE_DAMAGE;
    public static final ForgeConfigSpec.ConfigValue<Double> DISTANCE_MULTIPLIER;

    public static final ForgeConfigSpec.ConfigValue<Boolean> SATURATION;
    public static final ForgeConfigSpec.ConfigValue<Double> SATURATION_DECREASE;
    public static final ForgeConfigSpec.ConfigValue<Boolean> SATURATION_EFFECTS;

    public static final ForgeConfigSpec.ConfigValue<Double> ARROW_MULTIPLIER;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_ADRENALINE;
    public static final ForgeConfigSpec.ConfigValue<Double> ADRENALINE_SPIKE;
    public static final ForgeConfigSpec.ConfigValue<Double> ATTACK_GAIN_MULTI;
    public static final ForgeConfigSpec.ConfigValue<Double> VICTIM_GAIN_MULTI;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ADRENALINE_STATS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> ADRENALINE_SPRINT;

    public static final ForgeConfigSpec.ConfigValue<Boolean> ENABLE_IFRAME;
    public static final ForgeConfigSpec.ConfigValue<Double> VICTIM_IFRAMES;
    public static final ForgeConfigSpec.ConfigValue<Double> ATTACKER_IFRAME_MULTI;

    public static final ForgeConfigSpec.ConfigValue<Boolean> SHIELD_CD;
    public static final ForgeConfigSpec.ConfigValue<Double> SHIELD_CD_SCALE;

}
