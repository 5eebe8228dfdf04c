/*
 * Resolves a free-text enchantment name or numeric key to a Bukkit Enchantment constant through
 * one static, stateless lookup. Callers get either a constant or null, so they must check the
 * result for null before using it.
 */
package com.miromex.customarrow;

import org.bukkit.enchantments.Enchantment;

public final class EnchantmentLookup {
	
	/**
	 * Matching ignores case because the input is upper-cased before the switch, but it is
	 * otherwise exact. Surrounding spaces are not trimmed, and a padded number such as "05" does
	 * not match "5". A null argument throws NullPointerException from toUpperCase.
	 */
	public static Enchantment parseEnchantment(String enchantment){
		switch (enchantment.toUpperCase()) {
			// Each case group pairs one numeric key with spelled-out aliases. Spaced and
			// underscored forms are listed separately, so "fire_protection" becomes
			// FIRE_PROTECTION, which no case lists, and returns null.
			case "0": case "PROTECTION": case "PROTECTION_ENVIRONMENTAL": case "PROTECTION ENVIRONMENTAL":
				return Enchantment.PROTECTION_ENVIRONMENTAL;
			case "1": case "FIRE PROTECTION": case "PROTECTION FIRE": case "PROTECTION_FIRE":
				return Enchantment.PROTECTION_FIRE;
			case "2": case "FEATHER FALLING": case "PROTECTION FALL": case "PROTECTION_FALL":
				return Enchantment.PROTECTION_FALL;
			case "3": case "BLAST PROTECTION": case "PROTECTION EXPLOSIONS": case "PROTECTION_EXPLOSIONS":
				return Enchantment.PROTECTION_EXPLOSIONS;
			case "4": case "PROJECTILE PROTECTION": case "PROTECTION PROJECTILE": case "PROTECTION_PROJECTILE":
				return Enchantment.PROTECTION_PROJECTILE;
			case "5": case "OXYGEN": case "RESPIRATION":
				return Enchantment.OXYGEN;
			case "6": case "AQUA AFFINITY": case "WATER WORKER": case "WATER_WORKER":
				return Enchantment.WATER_WORKER;
			case "7": case "THORNS": case "THORN":
				return Enchantment.THORNS;
			case "8": case "DEPTH STRIDER": case "DEPTH_STRIDER":
				return Enchantment.DEPTH_STRIDER;
			case "16": case "DAMAGE ALL": case "DAMAGE_ALL": case "SHARPNESS":
				return Enchantment.DAMAGE_ALL;
			case "17": case "DAMAGE UNDEAD": case "DAMAGE_UNDEAD": case "SMITE":
				return Enchantment.DAMAGE_UNDEAD;
			case "18": case "BANE OF ARTHROPODS": case "DAMAGE ARTHROPODS": case "DAMAGE_ARTHROPODS":
				return Enchantment.DAMAGE_ARTHROPODS;
			case "19": case "KNOCKBACK":
				return Enchantment.KNOCKBACK;
			case "20": case "FIRE ASPECT": case "FIRE_ASPECT":
				return Enchantment.FIRE_ASPECT;
			case "21": case "LOOT": case "LOOT BONUS MOBS": case "LOOTING": case "LOOT_BONUS_MOBS":
				return Enchantment.LOOT_BONUS_MOBS;
			case "32": case "DIG SPEED": case "DIG_SPEED": case "EFFICIENCY":
				return Enchantment.DIG_SPEED;
			case "33": case "SILK TOUCH": case "SILK_TOUCH":
				return Enchantment.SILK_TOUCH;
			case "34": case "UNBREAKING": case "UNBREAK": case "DURABILITY":
				return Enchantment.DURABILITY;
			case "35": case "FORTUNE": case "LOOT BONUS BLOCKS": case "LOOT_BONUS_BLOCKS":
				return Enchantment.LOOT_BONUS_BLOCKS;
			case "48": case "POWER": case "ARROW DAMAGE": case "ARROW_DAMAGE":
				return Enchantment.ARROW_DAMAGE;
			case "49": case "PUNCH": case "ARROW KNOCKBACK": case "ARROW_KNOCKBACK":
				return Enchantment.ARROW_KNOCKBACK;
			case "50": case "FLAME": case "ARROW FIRE": case "ARROW_FIRE":
				return Enchantment.ARROW_FIRE;
			case "51": case "INFINITE": case "ARROW INFINITE": case "ARROW_INFINITE":
				return Enchantment.ARROW_INFINITE;
			// This group has only the spaced alias, so "LUCK_OF_THE_SEA" does not match.
			case "61": case "LUCK": case "LUCK OF THE SEA":
				return Enchantment.LUCK;
			case "62": case "LURE":
				return Enchantment.LURE;
			// Any unlisted string returns null rather than throwing, so a misspelt name shows up
			// only as a null at the caller.
			default:
				return null;
		}
		
	}
	
}
