// Stand-in for Minecraft 1.20.1 (not the game): a living entity with health, attributes, effects, and the game's hurt and heal.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.ShieldBlockEvent;

public class LivingEntity extends Entity {
	private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
	private final Map<MobEffect, MobEffectInstance> effects = new HashMap<>();
	private float health;
	@Nullable
	protected Item usingItem;

	public LivingEntity(Level level) {
		super(level);
		for (Attribute attribute : List.of(Attributes.f_22276_, Attributes.f_22284_, Attributes.f_22279_, Attributes.f_22278_))
			addAttribute(attribute);
		health = m_21233_();
	}

	protected void addAttribute(Attribute attribute) {
		attributes.put(attribute, new AttributeInstance(attribute));
	}

	@Nullable
	public AttributeInstance m_21051_(Attribute attribute) {
		return attributes.get(attribute);
	}

	public boolean m_21023_(MobEffect effect) {
		return effects.containsKey(effect);
	}

	@Nullable
	public MobEffectInstance m_21124_(MobEffect effect) {
		return effects.get(effect);
	}

	public void addEffect(MobEffectInstance effect) {
		effects.put(effect.effect, effect);
	}

	public float m_21233_() {
		return (float) m_21051_(Attributes.f_22276_).m_22135_();
	}

	public float m_21223_() {
		return health;
	}

	public int m_21230_() {
		return (int) Math.floor(m_21051_(Attributes.f_22284_).m_22135_());
	}

	@Override
	public boolean m_6084_() {
		return health > 0;
	}

	public boolean isBlocking() {
		return usingItem == Items.f_42740_;
	}

	public void m_5810_() {
		usingItem = null;
	}

	/** The game's hurt: a raised shield blocks unless ShieldBlockEvent is cancelled, then LivingHurtEvent, then health drops by its final amount. Returns the amount taken. */
	public float hurt(DamageSource source, float amount) {
		if (!m_6084_())
			return 0;
		// Any hit is blocked in full while the shield is up here; Minecraft also checks that the
		// hit comes from in front.
		if (isBlocking()) {
			ShieldBlockEvent block = new ShieldBlockEvent(this, amount);
			if (!MinecraftForge.EVENT_BUS.post(block))
				amount -= block.getBlockedDamage();
		}
		LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return 0;
		// Armor, enchantments and absorption never reduce the amount here, unlike Minecraft, which
		// applies them after LivingHurtEvent.
		health = Math.max(0, health - event.getAmount());
		return event.getAmount();
	}

	/** The game's heal: LivingHealEvent first, then health rises up to max health. Returns false when the heal is cancelled. */
	public boolean heal(float amount) {
		LivingHealEvent event = new LivingHealEvent(this, amount);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		if (health > 0)
			health = Math.min(m_21233_(), health + event.getAmount());
		return true;
	}

	@Override
	public void tick() {
		effects.values().removeIf(effect -> !effect.tick());
	}
}
