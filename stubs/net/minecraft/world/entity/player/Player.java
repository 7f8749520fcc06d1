// Stand-in for Minecraft 1.20.1 (not the game): a player, with food data, reach, and the tick and wake-up events.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();

	public Player(Level level) {
		super(level);
		addAttribute(Attributes.f_22283_);
		addAttribute(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("forge:entity_reach")));
	}

	public FoodData m_36324_() {
		return foodData;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Sleeps through the night and wakes up. */
	public void sleep() {
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
	}
}
