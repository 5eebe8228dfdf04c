package com.miromex.customarrow;

import org.bukkit.enchantments.Enchantment;

public final class EnchantmentParser {

    public static Enchantment parseEnchantment(final String enchantment) {
        switch (enchantment.toUpperCase()) {
            case "POWER":
            case "ARROW DAMAGE":
            case "ARROW_DAMAGE": {
                return Enchantment.ARROW_DAMAGE;
            }
            
            case "FLAME":
            case "ARROW FIRE":
            case "ARROW_FIRE": {
            	return Enchantment.ARROW_FIRE;
            }
            
            case "PUNCH":
            case "ARROW KNOCKBACK":
            case "ARROW_KNOCKBACK": {
            	return Enchantment.ARROW_KNOCKBACK;
            }
            
            case "INFINITE":
            case "ARROW INFINITE":
            case "ARROW_INFINITE": {
            	return Enchantment.ARROW_INFINITE;
            }
            
            case "THORNS":
            case "THORN": {
            	return Enchantment.THORNS;
            }
            
            case "RESPIRATION":
            case "OXYGEN":
            	return Enchantment.OXYGEN;
            
            case "AQUA AFFINITY":
            case "WATER WORKER":
            case "WATER_WORKER": {
            	return Enchantment.WATER_WORKER;
            }
            
            case "DEPTH STRIDER":
            case "DEPTH_STRIDER": {
            	return Enchantment.DEPTH_STRIDER;
            }
            
            case "FROST WALKER":
            case "FROST_WALKER": {
            	return Enchantment.FROST_WALKER;
            }
            
            case "DAMAGE ALL":
            case "SHARPNESS":
            case "DAMAGE_ALL": {
            	return Enchantment.DAMAGE_ALL;
            }
            
            case "SMITE":
            case "DAMAGE UNDEAD":
            case "DAMAGE_UNDEAD": {
            	return Enchantment.DAMAGE_UNDEAD;
            }
            
            case "BANE OF ARTHROPODS":
            case "DAMAGE ARTHROPODS":
            case "DAMAGE_ARTHROPODS": {
            	return Enchantment.DAMAGE_ARTHROPODS;
            }
            
            case "KNOCKBACK": {
            	return Enchantment.KNOCKBACK;
            }
            
            case "FIRE ASPECT":
            case "FIRE_ASPECT": {
            	return Enchantment.FIRE_ASPECT;
            }
            
            case "LOOTING":
            case "LOOT":
            case "LOOT BONUS MOBS":
            case "LOOT_BONUS_MOBS": {
            	return Enchantment.LOOT_BONUS_MOBS;
            }
            
            case "LUCK OF THE SEA":
            case "LUCK": {
            	return Enchantment.LUCK;
            }
            
            case "LURE": {
            	return Enchantment.LURE;
            }
            
            case "EFFICIENCY":
            case "DIG SPEED":
            case "DIG_SPEED": {
            	return Enchantment.DIG_SPEED;
            }
            
            case "SILK TOUCH":
            case "SILK_TOUCH": {
            	return Enchantment.SILK_TOUCH;
            }
            
            case "DURABILITY":
            case "UNBREAKING":
            case "UNBREAK": {
            	return Enchantment.DURABILITY;
            }
            
            case "FORTUNE":
            case "LOOT BONUS BLOCKS":
            case "LOOT_BONUS_BLOCKS": {
            	return Enchantment.LOOT_BONUS_BLOCKS;
            }
            
            case "MENDING": {
            	return Enchantment.MENDING;
            }
            
            case "PROTECTION":
            case "PROTECTION ENVIRONMENTAL":
            case "PROTECTION_ENVIRONMENTAL": {
            	return Enchantment.PROTECTION_ENVIRONMENTAL;
            }
            
            case "FEATHER FALLING":
            case "PROTECTION FALL":
            case "PROTECTION_FALL": {
            	return Enchantment.PROTECTION_FALL;
            }
            
            case "FIRE PROTECTION":
            case "PROTECTION FIRE":
            case "PROTECTION_FIRE": {
            	return Enchantment.PROTECTION_FIRE;
            }
            
            case "BLAST PROTECTION":
            case "PROTECTION EXPLOSIONS":
            case "PROTECTION_EXPLOSIONS": {
            	return Enchantment.PROTECTION_EXPLOSIONS;
            }
            
            case "PROJECTILE PROTECTION":
            case "PROTECTION PROJECTILE":
            case "PROTECTION_PROJECTILE": {
            	return Enchantment.PROTECTION_PROJECTILE;
            }

            case "0": {
            	return Enchantment.PROTECTION_ENVIRONMENTAL;
            }
            
            case "1": {
            	return Enchantment.PROTECTION_FIRE;
            }
            
            case "2": {
            	return Enchantment.PROTECTION_FALL;
            }
            
            case "3": {
            	return Enchantment.PROTECTION_EXPLOSIONS;
            }

            case "4": {
            	return Enchantment.PROTECTION_PROJECTILE;
            }
            
            case "5": {
            	return Enchantment.OXYGEN;
            }
            
            case "6": {
            	return Enchantment.WATER_WORKER;
            }
            
            case "7": {
            	return Enchantment.THORNS;
            }
            
            case "8": {
            	return Enchantment.DEPTH_STRIDER;
            }
            
            case "9": {
            	return Enchantment.FROST_WALKER;
            }

            case "16": {
            	return Enchantment.DAMAGE_ALL;
            }
            
            case "17": {
            	return Enchantment.DAMAGE_UNDEAD;
            }
            
            case "18": {
            	return Enchantment.DAMAGE_ARTHROPODS;
            }
            
            case "19": {
            	return Enchantment.KNOCKBACK;
            }
            
            case "20": {
            	return Enchantment.FIRE_ASPECT;
            }
            
            case "21": {
            	return Enchantment.LOOT_BONUS_MOBS;
            }
            
            case "61": {
            	return Enchantment.LUCK;
            }
            
            case "62": {
            	return Enchantment.LURE;
            }

            case "32": {
            	return Enchantment.DIG_SPEED;
            }
            
            case "33": {
            	return Enchantment.SILK_TOUCH;
            }
            
            case "34": {
            	return Enchantment.DURABILITY;
            }
            
            case "35": {
            	return Enchantment.LOOT_BONUS_BLOCKS;
            }

            case "48": {
            	return Enchantment.ARROW_DAMAGE;
            }
            
            case "49": {
            	return Enchantment.ARROW_KNOCKBACK;
            }
            
            case "50": {
            	return Enchantment.ARROW_FIRE;
            }
            
            case "51": {
            	return Enchantment.ARROW_INFINITE;
            }
            
            case "70": {
            	return Enchantment.MENDING;
            }
        }
        return null;
    }

}
