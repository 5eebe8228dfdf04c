package com.miromex.customarrow;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

/**
 * A static class which is responsible for filtering entities
 * to check which ones should receive the effects of the arrow.
 */
public final class EntityTargetFilter {
	
	/**
	 * Tests a given entity to see whether it can be targeted
	 * when it comes to determining which targets to apply the effects to.
	 */
	public static boolean isTargetable(Entity entity){
		// entity extends LivingEntity
		if(!(entity instanceof LivingEntity))
			return false;
		
		// A null entity fails the instanceof check above and returns false, so getType() is only
		// ever called on a living entity.
		EntityType entityType = entity.getType();
		// the listed types are never targetable,
		// every other type falls through to the default true
		switch(entityType){
			case DROPPED_ITEM:
				return false;
			case EXPERIENCE_ORB:
				return false;
			case LEASH_HITCH:
				return false;
			case PAINTING:
				return false;
			case ARROW:
				return false;
			case SNOWBALL:
				return false;
			case FIREBALL:
				return false;
			case SMALL_FIREBALL:
				return false;
			case ENDER_PEARL:
				return false;
			case ENDER_SIGNAL:
				return false;
			case THROWN_EXP_BOTTLE:
				return false;
			case ITEM_FRAME:
				return false;
			case WITHER_SKULL:
				return false;
			case PRIMED_TNT:
				return false;
			case FALLING_BLOCK:
				return false;
			case FIREWORK:
				return false;
			// Armor stands implement LivingEntity, so this case is what keeps them from receiving
			// the arrow's effects.
			case ARMOR_STAND:
				return false;
			case MINECART_COMMAND:
				return false;
			case BOAT:
				return false;
			case MINECART:
				return false;
			case MINECART_CHEST:
				return false;
			case MINECART_FURNACE:
				return false;
			case MINECART_TNT:
				return false;
			case MINECART_HOPPER:
				return false;
			case MINECART_MOB_SPAWNER:
				return false;
			case ENDER_CRYSTAL:
				return false;
			case SPLASH_POTION:
				return false;
			case EGG:
				return false;
			case FISHING_HOOK:
				return false;
			case LIGHTNING:
				return false;
			case WEATHER:
				return false;
			case COMPLEX_PART:
				return false;
			case UNKNOWN:
				return false;
			// Any living type not listed, including types added to EntityType later, is targetable
			// by default.
			default:
				return true;
			}
		}
	}
