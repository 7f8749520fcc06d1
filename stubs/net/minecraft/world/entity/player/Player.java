// Stand-in for Minecraft 1.20.1 (not the game): a player, with food data, reach, a shield, and the tick and wake-up events.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.food.FoodData;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerWakeUpEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Player extends LivingEntity {
	private final FoodData foodData = new FoodData();
	private final ItemCooldowns cooldowns = new ItemCooldowns();

	public Player(Level level) {
		super(level);
		addAttribute(Attributes.f_22283_);
		addAttribute(ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("forge:entity_reach")));
	}

	public FoodData m_36324_() {
		return foodData;
	}

	public ItemCooldowns m_36335_() {
		return cooldowns;
	}

	/** Raises the shield, as using it does; false while it is on cooldown. */
	public boolean raiseShield() {
		if (cooldowns.m_41519_(Items.f_42740_))
			return false;
		usingItem = Items.f_42740_;
		return true;
	}

	@Override
	public void tick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.tick();
		cooldowns.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** Sleeps through the night and wakes up. */
	public void sleep() {
		MinecraftForge.EVENT_BUS.post(new PlayerWakeUpEvent(this));
	}
}
