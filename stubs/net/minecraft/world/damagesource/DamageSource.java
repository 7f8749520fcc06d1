// Stand-in for Minecraft 1.20.1 (not the game): a damage type with the entity that caused it and the one that dealt it.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final ResourceLocation type;
	private final Entity directEntity;
	private final Entity causingEntity;

	public DamageSource(ResourceLocation type, @Nullable Entity directEntity, @Nullable Entity causingEntity) {
		this.type = type;
		this.directEntity = directEntity;
		this.causingEntity = causingEntity;
	}

	@Nullable
	public Entity m_7639_() {
		return causingEntity;
	}

	@Nullable
	public Entity m_7640_() {
		return directEntity;
	}

	public boolean m_269533_(TagKey tag) {
		return tag.contains(type);
	}
}
