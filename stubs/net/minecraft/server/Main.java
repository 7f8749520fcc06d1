// Stand-in for Minecraft 1.20.1's dedicated server (not the game): loads the mods and takes console commands, one a line.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.Locale;
import java.util.StringJoiner;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class Main {
	/**
	 * Unlike the real dedicated server entry point, this stub ignores args and loads no world. The
	 * level starts empty on every run.
	 */
	public static void main(String[] args) throws Exception {
		ModLoader.load(Path.of(""));
		ServerLevel level = new ServerLevel();
		BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = input.readLine()) != null && !line.trim().equals("stop");) {
			if (line.isBlank())
				continue;
			try {
				System.out.println(run(level, line.trim().split("\\s+")));
			} catch (IllegalArgumentException e) {
				System.out.println("Error: " + e.getMessage());
			}
		}
	}

	private static String run(ServerLevel level, String[] words) throws IllegalAccessException {
		switch (words[0]) {
			// Unlike vanilla summon, which takes an entity type, summon here takes a name and
			// always makes a zombie.
			case "join", "summon" -> {
				String name = word(words, 1, "name");
				double x = words.length > 2 ? number(words, 2, "x") : 0, y = words.length > 2 ? number(words, 3, "y") : 0, z = words.length > 2 ? number(words, 4, "z") : 0;
				Entity entity = words[0].equals("join") ? level.join(name, x, y, z) : level.summon(name, x, y, z);
				return name + (entity instanceof Player ? " joined" : " appeared") + " at " + n(x) + " " + n(y) + " " + n(z);
			}
			case "tp" -> {
				entity(level, words, 1).setPos(number(words, 2, "x"), number(words, 3, "y"), number(words, 4, "z"));
				return "Teleported " + words[1];
			}
			case "damage" -> {
				LivingEntity target = entity(level, words, 1);
				float amount = (float) number(words, 2, "amount");
				String type = word(words, 3, "damage type");
				if (words.length > 4 && !words[4].equals("by"))
					throw new IllegalArgumentException("expected 'by <attacker>' after the damage type");
				Entity attacker = words.length > 4 ? entity(level, words, 5) : null;
				float taken = target.hurt(level.damageSource(type, attacker), amount);
				return words[1] + " took " + n(taken) + " damage, health " + n(target.m_21223_()) + "/" + n(target.m_21233_());
			}
			case "heal" -> {
				LivingEntity target = entity(level, words, 1);
				boolean healed = target.heal((float) number(words, 2, "amount"));
				return (healed ? "Healed " : "Heal cancelled for ") + words[1] + ", health " + n(target.m_21223_()) + "/" + n(target.m_21233_());
			}
			case "effect" -> {
				if (!word(words, 1, "'give'").equals("give"))
					throw new IllegalArgumentException("expected 'effect give'");
				LivingEntity target = entity(level, words, 2);
				String id = word(words, 3, "effect");
				MobEffect effect = new ResourceLocation(id).equals(MobEffects.f_19605_.id()) ? MobEffects.f_19605_
						: new ResourceLocation(id).equals(MobEffects.f_19612_.id()) ? MobEffects.f_19612_ : null;
				if (effect == null)
					throw new IllegalArgumentException("unknown effect: " + id);
				// Here both seconds and amplifier must be given, and only two effects are known.
				// Vanilla effect give accepts any registered effect and lets seconds and amplifier
				// default.
				target.addEffect(new MobEffectInstance(effect, (int) (number(words, 4, "seconds") * 20), (int) number(words, 5, "amplifier")));
				return "Gave " + effect.id() + " to " + words[2];
			}
			case "attribute" -> {
				LivingEntity target = entity(level, words, 1);
				String id = word(words, 2, "attribute id");
				if (!(word(words, 3, "'base'").equals("base") && word(words, 4, "'set'").equals("set")))
					throw new IllegalArgumentException("expected 'base set <value>'");
				Attribute attribute = ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation(id));
				AttributeInstance instance = attribute == null ? null : target.m_21051_(attribute);
				if (instance == null)
					throw new IllegalArgumentException(words[1] + " has no attribute " + id);
				instance.setBaseValue(number(words, 5, "value"));
				return "Set " + id + " of " + words[1] + " to " + n(instance.m_22135_());
			}
			case "food" -> {
				Player player = player(level, words, 1);
				player.m_36324_().m_38705_((int) number(words, 2, "food level"));
				player.m_36324_().m_38717_((float) number(words, 3, "saturation"));
				return "Set food of " + words[1];
			}
			case "block" -> {
				return player(level, words, 1).raiseShield() ? words[1] + " raises its shield" : words[1] + "'s shield is on cooldown";
			}
			case "sleep" -> {
				player(level, words, 1).sleep();
				return words[1] + " slept and woke up";
			}
			case "tick" -> {
				int ticks = words.length > 1 ? (int) number(words, 1, "tick count") : 1;
				for (int i = 0; i < ticks; i++)
					level.tick();
				return "Ran " + ticks + " tick(s)";
			}
			// Unlike vanilla data get entity, which prints the entity's NBT, this prints a fixed
			// summary of health, capabilities, frames, three attributes and player state.
			case "data" -> {
				LivingEntity target = entity(level, words, 1);
				StringJoiner data = new StringJoiner(", ", words[1] + ": ", "");
				data.add("health " + n(target.m_21223_()) + "/" + n(target.m_21233_())).add("armor " + target.m_21230_());
				for (Capability<?> capability : CapabilityManager.all()) {
					Object value = target.getCapability(capability, null).orElse(null);
					Object copy = target instanceof ServerPlayer player ? player.client.getCapability(capability, null).orElse(null) : null;
					for (Field field : value == null ? new Field[0] : value.getClass().getFields()) {
						if (!Modifier.isStatic(field.getModifiers()))
							data.add(field.getName() + " " + n(field.getDouble(value)) + (copy == null ? "" : " (client " + n(field.getDouble(copy)) + ")"));
					}
				}
				data.add("coalesce_iframes " + n(target.getPersistentData().m_128459_("coalesce_iframes")));
				for (Attribute attribute : new Attribute[] { Attributes.f_22283_, Attributes.f_22279_, Attributes.f_22278_ }) {
					AttributeInstance instance = target.m_21051_(attribute);
					if (instance != null)
						data.add(attribute.id.path() + " " + n(instance.m_22135_()));
				}
				data.add("sprinting " + target.isSprinting());
				if (target instanceof Player player)
					data.add("food level " + player.m_36324_().m_38702_()).add("saturation level " + n(player.m_36324_().m_38722_()))
							.add("shield raised " + player.isBlocking()).add("shield cooldown " + player.m_36335_().ticksLeft(Items.f_42740_));
				return data.toString();
			}
			default -> throw new IllegalArgumentException("unknown command: " + words[0]);
		}
	}

	private static String word(String[] words, int index, String what) {
		if (index >= words.length)
			throw new IllegalArgumentException("missing " + what);
		return words[index];
	}

	private static double number(String[] words, int index, String what) {
		try {
			return Double.parseDouble(word(words, index, what));
		} catch (NumberFormatException e) {
			throw new IllegalArgumentException("bad number for " + what + ": " + words[index]);
		}
	}

	private static LivingEntity entity(ServerLevel level, String[] words, int index) {
		LivingEntity entity = level.entities.get(word(words, index, "name"));
		if (entity == null)
			throw new IllegalArgumentException("unknown name: " + words[index]);
		return entity;
	}

	private static Player player(ServerLevel level, String[] words, int index) {
		if (entity(level, words, index) instanceof Player player)
			return player;
		throw new IllegalArgumentException(words[index] + " is not a player");
	}

	private static String n(double value) {
		return String.format(Locale.ROOT, "%.3f", value).replaceAll("\\.?0+$", "");
	}
}
