package com.miromex.customarrow;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;

public final class MobTypes {

	/**
	 * True only for a living entity whose type is not excluded below; a null entity fails the
	 * instanceof check and yields false.
	 */
	public static boolean isMob(Entity entity) {
		if (!(entity instanceof LivingEntity)) {
			return false;
		}

		EntityType type = entity.getType();

		switch (type) {
		case DROPPED_ITEM:
		case EXPERIENCE_ORB:
		case PAINTING:
		case LEASH_HITCH: // never living entities
			return false;

		case THROWN_EXP_BOTTLE:
		case ENDER_PEARL:
		case ENDER_SIGNAL:
		case FISHING_HOOK:
		case SPLASH_POTION:
		case EGG:
		case ENDER_CRYSTAL: // probably not (untested)
		case ARROW:
		case TIPPED_ARROW:
		case SPECTRAL_ARROW: // non-living projectiles (mostly)
		case SNOWBALL:
		case FIREBALL:
		case SMALL_FIREBALL:
		case DRAGON_FIREBALL: // blaze / ghast fireballs...
		case WITHER_SKULL:
		case FIREWORK:// non living
		case SHULKER_BULLET:
			return false;

		case ITEM_FRAME: // techincally un-animated mobs
		case ARMOR_STAND: // kind of like a mannequin
		case MINECART_FURNACE:
		case MINECART_CHEST:
		case MINECART_COMMAND:
		case MINECART_HOPPER:
		case MINECART_MOB_SPAWNER:
		case MINECART_TNT:
		case MINECART: // un-animated mobs
		case BOAT: // inanimate transportation
			return false;

		case FALLING_BLOCK:
		case PRIMED_TNT:
			return false; // not living or not animated

		case COMPLEX_PART: // a single part of a multi-part entity
			return false;

		// definitely unknown
		case UNKNOWN:

		// weather / skybox related
		case LIGHTNING:
		case WEATHER:
		case AREA_EFFECT_CLOUD:
		case LINGERING_POTION:
			return false;

		// Any type not listed here, including ones added to EntityType later, counts as a mob once
		// it is living.
		default:
			break;
		}

		return true;
	}

}
