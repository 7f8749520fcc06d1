// Stand-in for Minecraft 1.20.1 (not the game): the server's level, a small game with players and mobs by name.
package net.minecraft.server.level;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public final Map<String, LivingEntity> entities = new LinkedHashMap<>();

	public ServerLevel() {
		super(false);
	}

	/** A player joins; capabilities are attached to it and to its client-side twin. */
	public ServerPlayer join(String name, double x, double y, double z) {
		ServerPlayer player = add(name, new ServerPlayer(this), x, y, z);
		player.client.gatherCapabilities();
		return player;
	}

	public Zombie summon(String name, double x, double y, double z) {
		return add(name, new Zombie(this), x, y, z);
	}

	private <E extends LivingEntity> E add(String name, E entity, double x, double y, double z) {
		if (entities.containsKey(name))
			throw new IllegalArgumentException(name + " is already in the game");
		entity.setPos(x, y, z);
		entity.gatherCapabilities();
		entities.put(name, entity);
		return entity;
	}

	/** A source of the given damage type caused by attacker; for minecraft:arrow the direct entity is an arrow it shot. */
	public DamageSource damageSource(String type, @Nullable Entity attacker) {
		ResourceLocation id = new ResourceLocation(type);
		Entity direct = attacker != null && id.equals(new ResourceLocation("arrow")) ? new AbstractArrow(this) {
		} : attacker;
		return new DamageSource(id, direct, attacker);
	}

	public void tick() {
		for (LivingEntity entity : List.copyOf(entities.values()))
			entity.tick();
	}
}
