/*
 * Adapts sound, particle, equipment, enchantment, entity and material handling to two server API
 * styles, choosing one through the static flag PluginInfo.isLegacyVersion, which each method reads
 * on every call. When the flag is true the code uses the named Sound and Particle constants and
 * the separate main-hand and off-hand inventory calls. When it is false, sounds are looked up by
 * string name, particles go through world.spigot().playEffect, and the off-hand is treated as
 * absent. Callers pass plugin-level keys (SoundEffect, ParticleType, slot ids 0 to 5 or an
 * EquipmentSlot) and get back the matching server object, or the matching action is done. The
 * class declares no fields; the only outside values it reads are the flag and Config.effectRange.
 */
package com.miromex.customarrow;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Declared final and holding only static methods, so it serves as a namespace of helpers; callers
 * use the class name and never need an instance.
 */
public final class EffectUtils {
    /**
     * Plays the sound mapped from the plugin's SoundEffect key to this one player only, at loc and
     * with the given volume; other players nearby hear nothing from this call. A null sound throws
     * NullPointerException at the switch. A SoundEffect constant that has no case in the active
     * branch falls out of the switch and plays nothing, with no error.
     */
    public static void playSound(Player player, Location loc, SoundEffect sound, float volume, float pitch) {
        // The flag picks one of two name sets for the same keys. The true branch references Sound
        // constants directly. The false branch resolves names from strings while it runs.
        if (PluginInfo.isLegacyVersion) {
            switch (sound) {
                case DEATH:
                    player.playSound(loc, Sound.ENTITY_BLAZE_DEATH, volume, 1.0f);
                    break;
                case HURT:
                    player.playSound(loc, Sound.ENTITY_WITHER_HURT, volume, 1.0f);
                    break;
                // CREEPER_PRIMED maps to the constant of the same name here, but the string branch
                // plays CREEPER_HISS, so a key's name does not have to match the sound name on
                // either side.
                case CREEPER_PRIMED:
                    player.playSound(loc, Sound.ENTITY_CREEPER_PRIMED, volume, 1.0f);
                    break;
                case MOB_SLIME_ATTACK:
                    player.playSound(loc, Sound.BLOCK_SLIME_HIT, volume, 1.0f);
                    break;
                case BURP:
                    player.playSound(loc, Sound.ENTITY_PLAYER_BURP, volume, 1.0f);
                    break;
                case DRINK:
                    player.playSound(loc, Sound.ENTITY_WITCH_DRINK, volume, 1.0f);
                    break;
                case VILLAGER_NO:
                    player.playSound(loc, Sound.ENTITY_VILLAGER_NO, volume, 1.0f);
                    break;
                case VILLAGER_YES:
                    player.playSound(loc, Sound.ENTITY_VILLAGER_YES, volume, 1.0f);
                    break;
                case CAT_HISS:
                    player.playSound(loc, Sound.ENTITY_CAT_HISS, volume, 1.0f);
                    break;
                case GHAST_SCREAM:
                    // GHAST_SCREAM plays the ghast warning sound on this branch and GHAST_MOAN on
                    // the other, so the key names a role rather than one fixed sound.
                    player.playSound(loc, Sound.ENTITY_GHAST_WARN, volume, 1.0f);
                    break;
                case WITHER_SHOOT:
                    player.playSound(loc, Sound.ENTITY_WITHER_SHOOT, volume, 1.0f);
                    break;
                // FISH_SWIM is served by the guardian flop here and by FIZZ in the string branch;
                // anyone changing one side should check the other, because nothing links the two
                // mappings.
                case FISH_SWIM:
                    player.playSound(loc, Sound.ENTITY_GUARDIAN_FLOP, volume, 1.0f);
                    break;
                // ZOMBIE_INFECT plays the elder guardian curse here and ZOMBIE_REMEDY in the
                // string branch.
                case ZOMBIE_INFECT:
                    player.playSound(loc, Sound.ENTITY_ELDER_GUARDIAN_CURSE, volume, 1.0f);
                    break;
                case GLASS:
                    player.playSound(loc, Sound.BLOCK_GLASS_BREAK, volume, 1.0f);
                    break;
                case ANVIL_BREAK:
                    player.playSound(loc, Sound.BLOCK_ANVIL_BREAK, volume, 1.0f);
                    break;
                case GRAVEL:
                    player.playSound(loc, Sound.BLOCK_GRAVEL_BREAK, volume, 1.0f);
                    break;
                case FIRE:
                    player.playSound(loc, Sound.BLOCK_FIRE_AMBIENT, volume, 1.0f);
                    break;
                case WATER:
                    player.playSound(loc, Sound.BLOCK_WATER_AMBIENT, volume, 1.0f);
                    break;
                case CLICK:
                    player.playSound(loc, Sound.BLOCK_COMPARATOR_CLICK, volume, 1.0f);
                    break;
                case WOOD_CLICK:
                    player.playSound(loc, Sound.BLOCK_WOOD_BUTTON_CLICK_ON, volume, 1.0f);
                    break;
                case GHAST_FIREBALL:
                    // GHAST_FIREBALL uses the fire charge use sound on this branch.
                    player.playSound(loc, Sound.ITEM_FIRECHARGE_USE, volume, 1.0f);
                    break;
                case EXPLODE:
                    player.playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, volume, 1.0f);
                    break;
                case ORB_PICKUP:
                    player.playSound(loc, Sound.ENTITY_EXPERIENCE_ORB_PICKUP, volume, 1.0f);
                    break;
                case LEVEL_UP:
                    player.playSound(loc, Sound.ENTITY_PLAYER_LEVELUP, volume, 1.0f);
                    break;
                // ARROW_HIT uses the thorns hit sound on this branch and the ARROW_HIT name on the
                // other.
                case ARROW_HIT:
                    player.playSound(loc, Sound.ENCHANT_THORNS_HIT, volume, 1.0f);
                    break;
                case PORTAL:
                    player.playSound(loc, Sound.BLOCK_PORTAL_TRAVEL, volume, 1.0f);
                    break;
                case SHOOT_ARROW:
                    player.playSound(loc, Sound.ENTITY_ARROW_SHOOT, volume, 1.0f);
                    break;
            }
        } else {
            // Sound.valueOf looks each name up in the running server's Sound enum at the moment of
            // the call. If the enum has no such name, valueOf throws IllegalArgumentException and
            // the exception reaches the caller, so a misspelt string here surfaces only when that
            // sound is first played, not when the plugin loads.
            switch (sound) {
                case DEATH:
                    player.playSound(loc, Sound.valueOf("BLAZE_DEATH"), volume, 1.0f);
                    break;
                case HURT:
                    player.playSound(loc, Sound.valueOf("WITHER_HURT"), volume, 1.0f);
                    break;
                case CREEPER_PRIMED:
                    // The creeper key resolves to the name CREEPER_HISS on this branch, unlike the
                    // true branch.
                    player.playSound(loc, Sound.valueOf("CREEPER_HISS"), volume, 1.0f);
                    break;
                case MOB_SLIME_ATTACK:
                    player.playSound(loc, Sound.valueOf("SLIME_ATTACK"), volume, 1.0f);
                    break;
                case BURP:
                    player.playSound(loc, Sound.valueOf("BURP"), volume, 1.0f);
                    break;
                case DRINK:
                    player.playSound(loc, Sound.valueOf("DRINK"), volume, 1.0f);
                    break;
                case VILLAGER_NO:
                    player.playSound(loc, Sound.valueOf("VILLAGER_NO"), volume, 1.0f);
                    break;
                case VILLAGER_YES:
                    player.playSound(loc, Sound.valueOf("VILLAGER_YES"), volume, 1.0f);
                    break;
                case CAT_HISS:
                    player.playSound(loc, Sound.valueOf("CAT_HISS"), volume, 1.0f);
                    break;
                case GHAST_SCREAM:
                    player.playSound(loc, Sound.valueOf("GHAST_MOAN"), volume, 1.0f);
                    break;
                case WITHER_SHOOT:
                    player.playSound(loc, Sound.valueOf("WITHER_SHOOT"), volume, 1.0f);
                    break;
                case FISH_SWIM:
                    // FIZZ is the string used for FISH_SWIM on this branch.
                    player.playSound(loc, Sound.valueOf("FIZZ"), volume, 1.0f);
                    break;
                case ZOMBIE_INFECT:
                    // ZOMBIE_INFECT resolves to ZOMBIE_REMEDY here.
                    player.playSound(loc, Sound.valueOf("ZOMBIE_REMEDY"), volume, 1.0f);
                    break;
                case GLASS:
                    player.playSound(loc, Sound.valueOf("GLASS"), volume, 1.0f);
                    break;
                case ANVIL_BREAK:
                    player.playSound(loc, Sound.valueOf("ANVIL_BREAK"), volume, 1.0f);
                    break;
                case GRAVEL:
                    // The gravel key resolves to DIG_GRAVEL rather than a break sound on this
                    // branch.
                    player.playSound(loc, Sound.valueOf("DIG_GRAVEL"), volume, 1.0f);
                    break;
                case FIRE:
                    player.playSound(loc, Sound.valueOf("FIRE"), volume, 1.0f);
                    break;
                case WATER:
                    player.playSound(loc, Sound.valueOf("WATER"), volume, 1.0f);
                    break;
                case CLICK:
                    player.playSound(loc, Sound.valueOf("CLICK"), volume, 1.0f);
                    break;
                case WOOD_CLICK:
                    player.playSound(loc, Sound.valueOf("WOOD_CLICK"), volume, 1.0f);
                    break;
                case GHAST_FIREBALL:
                    player.playSound(loc, Sound.valueOf("GHAST_FIREBALL"), volume, 1.0f);
                    break;
                case EXPLODE:
                    player.playSound(loc, Sound.valueOf("EXPLODE"), volume, 1.0f);
                    break;
                case ORB_PICKUP:
                    player.playSound(loc, Sound.valueOf("ORB_PICKUP"), volume, 1.0f);
                    break;
                case LEVEL_UP:
                    player.playSound(loc, Sound.valueOf("LEVEL_UP"), volume, 1.0f);
                    break;
                case ARROW_HIT:
                    player.playSound(loc, Sound.valueOf("ARROW_HIT"), volume, 1.0f);
                    break;
                case PORTAL:
                    // PORTAL resolves to PORTAL_TRAVEL on this branch.
                    player.playSound(loc, Sound.valueOf("PORTAL_TRAVEL"), volume, 1.0f);
                    break;
                case SHOOT_ARROW:
                    player.playSound(loc, Sound.valueOf("SHOOT_ARROW"), volume, 1.0f);
                    break;
            }
        }
    }

    /**
     * Shorthand that fixes speed at 0.1 and reads the range from Config.effectRange. For example,
     * amount 10 with offsets 0.5 becomes spawnParticlesInRange(particle, loc, 10, 0.5, 0.5, 0.5,
     * 0.1, Config.effectRange).
     */
    private static void spawnParticles(ParticleType particle, Location loc, int amount, double xOffset, double yOffset,
            double zOffset) {
        spawnParticlesInRange(particle, loc, amount, xOffset, yOffset, zOffset, 0.1, Config.effectRange);
    }

    /**
     * Public entry point for particle effects. It works like the overload above, but the caller
     * chooses the speed. The range is read from Config.effectRange on each call, so a changed
     * value applies from the next spawn onward.
     */
    public static void spawnParticles(ParticleType particle, Location loc, int amount,
            double xOffset, double yOffset, double zOffset, double speed) {
        spawnParticlesInRange(particle, loc, amount, xOffset, yOffset, zOffset, speed, Config.effectRange);
    }

    /**
     * Maps a ParticleType to the server's particle and shows it. amount is the particle count, the
     * three offsets give the spread along each axis, and speed is passed as the particle speed.
     * range limits who sees the effect: in the true branch, the players returned for that range;
     * in the false branch, the playEffect radius. A ParticleType without a case shows nothing in
     * either branch.
     */
    private static void spawnParticlesInRange(ParticleType particle, Location loc, final int amount,
            final double xOffset, final double yOffset, final double zOffset, final double speed,
            final int range) {
        // Left unassigned until the switch. Because the default case returns, the Java
        // definite-assignment rule is met and the send loop below only runs once a particle has
        // been chosen.
        Particle bukkitParticle;
        if (PluginInfo.isLegacyVersion) {
            switch (particle) {
                case EXPLOSION_LARGE:
                    bukkitParticle = Particle.EXPLOSION_LARGE;
                    break;
                case SLIME:
                    bukkitParticle = Particle.SLIME;
                    break;
                case SUSPENDED_DEPTH:
                    bukkitParticle = Particle.SUSPENDED_DEPTH;
                    break;
                case FLAME:
                    bukkitParticle = Particle.FLAME;
                    break;
                case LAVA:
                    bukkitParticle = Particle.LAVA;
                    break;
                case HEART:
                    bukkitParticle = Particle.HEART;
                    break;
                case CLOUD:
                    bukkitParticle = Particle.CLOUD;
                    break;
                case SMOKE:
                    // The plugin's SMOKE key maps to SMOKE_NORMAL; the enum has no constant named
                    // plain SMOKE to use here.
                    bukkitParticle = Particle.SMOKE_NORMAL;
                    break;
                case SMOKE_LARGE:
                    bukkitParticle = Particle.SMOKE_LARGE;
                    break;
                case SPELL:
                    bukkitParticle = Particle.SPELL;
                    break;
                case SPELL_MOB:
                    bukkitParticle = Particle.SPELL_MOB;
                    break;
                case SPELL_WITCH:
                    bukkitParticle = Particle.SPELL_WITCH;
                    break;
                case SPELL_INSTANT:
                    bukkitParticle = Particle.SPELL_INSTANT;
                    break;
                case CRIT:
                    bukkitParticle = Particle.CRIT;
                    break;
                case CRIT_MAGIC:
                    bukkitParticle = Particle.CRIT_MAGIC;
                    break;
                case WATER_SPLASH:
                    bukkitParticle = Particle.WATER_SPLASH;
                    break;
                case WATER_WAKE:
                    bukkitParticle = Particle.WATER_WAKE;
                    break;
                case WATER_DROP:
                    bukkitParticle = Particle.WATER_DROP;
                    break;
                case WATER_BUBBLE:
                    bukkitParticle = Particle.WATER_BUBBLE;
                    break;
                case VILLAGER_ANGRY:
                    bukkitParticle = Particle.VILLAGER_ANGRY;
                    break;
                case VILLAGER_HAPPY:
                    bukkitParticle = Particle.VILLAGER_HAPPY;
                    break;
                case FIREWORKS_SPARK:
                    bukkitParticle = Particle.FIREWORKS_SPARK;
                    break;
                case SWEEP_ATTACK:
                    bukkitParticle = Particle.SWEEP_ATTACK;
                    break;
                case PORTAL:
                    bukkitParticle = Particle.PORTAL;
                    break;
                // Unlisted particle types leave the method here, before any player is looked up.
                default:
                    return;
            }

            // Particles are sent to each player separately rather than spawned in the world, so
            // only players returned by GeneralUtil.getNearbyPlayers(loc, range) see them. If no
            // player is in range, the loop body never runs and nothing is sent.
            for (Player player : GeneralUtil.getNearbyPlayers(loc, range)) player.spawnParticle(bukkitParticle, loc, amount, xOffset, yOffset, zOffset, speed);
        } else {
            // The Spigot playEffect call takes floats for the offsets and the speed, so the
            // doubles are narrowed here. Values such as 0.5 or 0.1 keep roughly seven significant
            // digits, which is ample for particle spread.
            float speedF = (float) speed;
            float zOffsetF = (float) zOffset;
            float yOffsetF = (float) yOffset;
            float xOffsetF = (float) xOffset;
            // The effect is broadcast through the location's own world, so loc must carry a world
            // for the calls below to work.
            World world = loc.getWorld();
            switch (particle) {
                case EXPLOSION_LARGE:
                    // The arguments, in order: location, effect, id 0, data 0, the three float
                    // offsets, float speed, the particle count taken from amount, and the view
                    // radius taken from range.
                    world.spigot().playEffect(loc, Effect.EXPLOSION_LARGE, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SLIME:
                    world.spigot().playEffect(loc, Effect.SLIME, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SUSPENDED_DEPTH:
                    // SUSPENDED_DEPTH has no matching Effect here and is shown as PARTICLE_SMOKE
                    // instead.
                    world.spigot().playEffect(loc, Effect.PARTICLE_SMOKE, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case FLAME:
                    world.spigot().playEffect(loc, Effect.FLAME, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case LAVA:
                    // LAVA is shown as LAVA_POP on this branch.
                    world.spigot().playEffect(loc, Effect.LAVA_POP, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case HEART:
                    world.spigot().playEffect(loc, Effect.HEART, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case CLOUD:
                    world.spigot().playEffect(loc, Effect.CLOUD, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SMOKE:
                    world.spigot().playEffect(loc, Effect.SMOKE, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SMOKE_LARGE:
                    world.spigot().playEffect(loc, Effect.LARGE_SMOKE, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SPELL:
                    world.spigot().playEffect(loc, Effect.SPELL, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SPELL_MOB:
                    // SPELL_MOB is drawn as POTION_SWIRL on this branch.
                    world.spigot().playEffect(loc, Effect.POTION_SWIRL, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SPELL_WITCH:
                    world.spigot().playEffect(loc, Effect.WITCH_MAGIC, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SPELL_INSTANT:
                    world.spigot().playEffect(loc, Effect.INSTANT_SPELL, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case CRIT:
                    world.spigot().playEffect(loc, Effect.CRIT, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case CRIT_MAGIC:
                    world.spigot().playEffect(loc, Effect.MAGIC_CRIT, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case WATER_SPLASH:
                    // WATER_SPLASH and WATER_WAKE both produce SPLASH here, so the two keys look
                    // the same on this branch even though they differ on the other.
                    world.spigot().playEffect(loc, Effect.SPLASH, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case WATER_WAKE:
                    world.spigot().playEffect(loc, Effect.SPLASH, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case WATER_DROP:
                    // WATER_DROP and WATER_BUBBLE both produce WATERDRIP on this branch.
                    world.spigot().playEffect(loc, Effect.WATERDRIP, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case WATER_BUBBLE:
                    world.spigot().playEffect(loc, Effect.WATERDRIP, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case VILLAGER_ANGRY:
                    // VILLAGER_ANGRY is drawn as VILLAGER_THUNDERCLOUD here.
                    world.spigot().playEffect(loc, Effect.VILLAGER_THUNDERCLOUD, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case VILLAGER_HAPPY:
                    world.spigot().playEffect(loc, Effect.HAPPY_VILLAGER, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case FIREWORKS_SPARK:
                    world.spigot().playEffect(loc, Effect.FIREWORKS_SPARK, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case SWEEP_ATTACK:
                    // SWEEP_ATTACK has no own Effect on this branch and falls back to CRIT, so it
                    // looks the same as the CRIT key.
                    world.spigot().playEffect(loc, Effect.CRIT, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                case PORTAL:
                    world.spigot().playEffect(loc, Effect.PORTAL, 0, 0, xOffsetF, yOffsetF, zOffsetF, speedF, amount, range);
                    break;
                // As in the other branch, an unlisted type does nothing, and no error is raised.
                default:
                    break;
            }
        }
    }

    /**
     * Reads the item at one of six equipment positions, chosen by a numeric id: 0 main hand, 1 off
     * hand, 2 helmet, 3 chestplate, 4 leggings, 5 boots. Any other id, negatives included, leaves
     * the switch and returns null. A null result therefore does not by itself show whether the id
     * was unknown or the slot gave null.
     */
    private static ItemStack getPlayerItemById(Player player, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    return player.getInventory().getItemInMainHand();
                case 1:
                    // Off-Hand
                    return player.getInventory().getItemInOffHand();
                case 2:
                    // Helmet
                    return player.getInventory().getHelmet();
                case 3:
                    // Chestplate
                    return player.getInventory().getChestplate();
                case 4:
                    // Legs
                    return player.getInventory().getLeggings();
                case 5:
                    // Boots
                    return player.getInventory().getBoots();
            }
        } else {
            // On this branch the main hand is read through getItemInHand, the single-hand call. Id
            // 1 yields null, so callers must handle a missing off-hand item here.
            switch (id) {
                case 0:
                    // Main-Hand
                    return player.getInventory().getItemInHand();
                case 1:
                    // Off-Hand
                    return null;
                case 2:
                    // Helmet
                    return player.getInventory().getHelmet();
                case 3:
                    // Chestplate
                    return player.getInventory().getChestplate();
                case 4:
                    // Legs
                    return player.getInventory().getLeggings();
                case 5:
                    // Boots
                    return player.getInventory().getBoots();
            }
        }
        // Reached only for ids outside 0 to 5, since every listed id returns from inside the
        // switch.
        return null;
    }

    /**
     * Same id scheme as getPlayerItemById, but it reads through the entity's EntityEquipment, so
     * it works for mobs as well as players. getEquipment() is dereferenced without a check, so the
     * entity must supply an equipment object.
     */
    private static ItemStack getLivingItemById(LivingEntity ent, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    return ent.getEquipment().getItemInMainHand();
                case 1:
                    // Off-Hand
                    return ent.getEquipment().getItemInOffHand();
                case 2:
                    // Helmet
                    return ent.getEquipment().getHelmet();
                case 3:
                    // Chestplate
                    return ent.getEquipment().getChestplate();
                case 4:
                    // Legs
                    return ent.getEquipment().getLeggings();
                case 5:
                    // Boots
                    return ent.getEquipment().getBoots();
            }
        } else {
            // Main hand via getItemInHand, and id 1 yields null, matching the player variant on
            // this branch.
            switch (id) {
                case 0:
                    // Main-Hand
                    return ent.getEquipment().getItemInHand();
                case 1:
                    // Off-Hand
                    return null;
                case 2:
                    // Helmet
                    return ent.getEquipment().getHelmet();
                case 3:
                    // Chestplate
                    return ent.getEquipment().getChestplate();
                case 4:
                    // Legs
                    return ent.getEquipment().getLeggings();
                case 5:
                    // Boots
                    return ent.getEquipment().getBoots();
            }
        }
        // Only ids outside 0 to 5 reach this null.
        return null;
    }

    /**
     * Same mapping applied to a PlayerInventory the caller already holds, so the inventory does
     * not need to be fetched again from a player.
     */
    private static ItemStack getInventoryItemById(PlayerInventory inventory, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    return inventory.getItemInMainHand();
                case 1:
                    // Off-Hand
                    return inventory.getItemInOffHand();
                case 2:
                    // Helmet
                    return inventory.getHelmet();
                case 3:
                    // Chestplate
                    return inventory.getChestplate();
                case 4:
                    // Legs
                    return inventory.getLeggings();
                case 5:
                    // Boots
                    return inventory.getBoots();
            }
        } else {
            // As in the other getters, the main hand comes from getItemInHand and the off-hand id
            // returns null on this branch.
            switch (id) {
                case 0:
                    // Main-Hand
                    return inventory.getItemInHand();
                case 1:
                    // Off-Hand
                    return null;
                case 2:
                    // Helmet
                    return inventory.getHelmet();
                case 3:
                    // Chestplate
                    return inventory.getChestplate();
                case 4:
                    // Legs
                    return inventory.getLeggings();
                case 5:
                    // Boots
                    return inventory.getBoots();
            }
        }
        // Fallback for ids outside 0 to 5.
        return null;
    }

    /**
     * EquipmentSlot-keyed form of getPlayerItemById: HAND, OFF_HAND, HEAD, CHEST, LEGS and FEET
     * map to the same six positions as ids 0 to 5. A null slot throws NullPointerException at the
     * switch. An EquipmentSlot constant without a case returns null through the fallback below.
     */
    public static ItemStack getPlayerItemInSlot(Player player, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    return player.getInventory().getItemInMainHand();
                case OFF_HAND:
                    // Off-Hand Slot
                    return player.getInventory().getItemInOffHand();
                case HEAD:
                    // Helmet
                    return player.getInventory().getHelmet();
                case CHEST:
                    // Chestplate
                    return player.getInventory().getChestplate();
                case LEGS:
                    // Legs
                    return player.getInventory().getLeggings();
                case FEET:
                    // Boots
                    return player.getInventory().getBoots();
            }
        } else {
            // OFF_HAND returns null on this branch whatever the player holds, so off-hand logic in
            // callers sees nothing there.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    return player.getInventory().getItemInHand();
                case OFF_HAND:
                    // Off-Hand
                    return null;
                case HEAD:
                    // Helmet
                    return player.getInventory().getHelmet();
                case CHEST:
                    // Chestplate
                    return player.getInventory().getChestplate();
                case LEGS:
                    // Legs
                    return player.getInventory().getLeggings();
                case FEET:
                    // Boots
                    return player.getInventory().getBoots();
            }
        }
        // Reached only by an EquipmentSlot value that has no case above.
        return null;
    }

    /**
     * Slot-keyed read through EntityEquipment, mirroring getLivingItemById; the entity's
     * getEquipment() must not return null.
     */
    private static ItemStack getLivingItemInSlot(LivingEntity ent, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    return ent.getEquipment().getItemInMainHand();
                case OFF_HAND:
                    // Off-Hand Slot
                    return ent.getEquipment().getItemInOffHand();
                case HEAD:
                    // Helmet
                    return ent.getEquipment().getHelmet();
                case CHEST:
                    // Chestplate
                    return ent.getEquipment().getChestplate();
                case LEGS:
                    // Legs
                    return ent.getEquipment().getLeggings();
                case FEET:
                    // Boots
                    return ent.getEquipment().getBoots();
            }
        } else {
            // OFF_HAND yields null and HAND uses getItemInHand on this branch, like the id-based
            // form.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    return ent.getEquipment().getItemInHand();
                case OFF_HAND:
                    // Off-Hand
                    return null;
                case HEAD:
                    // Helmet
                    return ent.getEquipment().getHelmet();
                case CHEST:
                    // Chestplate
                    return ent.getEquipment().getChestplate();
                case LEGS:
                    // Legs
                    return ent.getEquipment().getLeggings();
                case FEET:
                    // Boots
                    return ent.getEquipment().getBoots();
            }
        }
        // Fallback for slot values without a case.
        return null;
    }

    /**
     * Public slot-keyed read from an inventory the caller already holds; it pairs with
     * setInventoryItemInSlot for read-modify-write on a slot.
     */
    public static ItemStack getInventoryItemInSlot(PlayerInventory inventory, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    return inventory.getItemInMainHand();
                case OFF_HAND:
                    // Off-Hand Slot
                    return inventory.getItemInOffHand();
                case HEAD:
                    // Helmet
                    return inventory.getHelmet();
                case CHEST:
                    // Chestplate
                    return inventory.getChestplate();
                case LEGS:
                    // Legs
                    return inventory.getLeggings();
                case FEET:
                    // Boots
                    return inventory.getBoots();
            }
        } else {
            // On this branch OFF_HAND always reads as null, so a read-modify-write on that slot
            // finds nothing to change.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    return inventory.getItemInHand();
                case OFF_HAND:
                    // Off-Hand
                    return null;
                case HEAD:
                    // Helmet
                    return inventory.getHelmet();
                case CHEST:
                    // Chestplate
                    return inventory.getChestplate();
                case LEGS:
                    // Legs
                    return inventory.getLeggings();
                case FEET:
                    // Boots
                    return inventory.getBoots();
            }
        }
        // Fallback for slot values without a case.
        return null;
    }

    /**
     * Writes item into the position named by id, using the same 0 to 5 scheme as the getters. An
     * id outside that range changes nothing and raises no error. The item, null included, is
     * handed straight to the inventory call, which decides how an empty value is stored.
     */
    private static void setPlayerItemById(Player player, ItemStack item, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    player.getInventory().setItemInMainHand(item);
                    break;
                case 1:
                    // Off-Hand
                    player.getInventory().setItemInOffHand(item);
                    break;
                case 2:
                    // Helmet
                    player.getInventory().setHelmet(item);
                    break;
                case 3:
                    // Chestplate
                    player.getInventory().setChestplate(item);
                    break;
                case 4:
                    // Legs
                    player.getInventory().setLeggings(item);
                    break;
                case 5:
                    // Boots
                    player.getInventory().setBoots(item);
                    break;
            }
        } else {
            // On this branch id 1 stores nothing. A caller that sets the off hand and reads it
            // back through getPlayerItemById gets null, not the item it wrote.
            switch (id) {
                case 0:
                    // Main-Hand
                    player.setItemInHand(item);
                    break;
                case 1:
                    // Off-Hand
                    break;
                case 2:
                    // Helmet
                    player.getInventory().setHelmet(item);
                    break;
                case 3:
                    // Chestplate
                    player.getInventory().setChestplate(item);
                    break;
                case 4:
                    // Legs
                    player.getInventory().setLeggings(item);
                    break;
                case 5:
                    // Boots
                    player.getInventory().setBoots(item);
                    break;
            }
        }
    }

    /**
     * Writes through EntityEquipment using the same 0 to 5 ids. Unknown ids are ignored. The
     * entity must supply an equipment object, since getEquipment() is used directly.
     */
    private static void setLivingItemById(LivingEntity ent, ItemStack item, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    ent.getEquipment().setItemInMainHand(item);
                    break;
                case 1:
                    // Off-Hand
                    ent.getEquipment().setItemInOffHand(item);
                    break;
                case 2:
                    // Helmet
                    ent.getEquipment().setHelmet(item);
                    break;
                case 3:
                    // Chestplate
                    ent.getEquipment().setChestplate(item);
                    break;
                case 4:
                    // Legs
                    ent.getEquipment().setLeggings(item);
                    break;
                case 5:
                    // Boots
                    ent.getEquipment().setBoots(item);
                    break;
            }
        } else {
            // On this branch id 0 goes through setItemInHand and id 1 is ignored, matching the
            // reads.
            switch (id) {
                case 0:
                    // Main-Hand
                    ent.getEquipment().setItemInHand(item);
                    break;
                case 1:
                    // Off-Hand
                    break;
                case 2:
                    // Helmet
                    ent.getEquipment().setHelmet(item);
                    break;
                case 3:
                    // Chestplate
                    ent.getEquipment().setChestplate(item);
                    break;
                case 4:
                    // Legs
                    ent.getEquipment().setLeggings(item);
                    break;
                case 5:
                    // Boots
                    ent.getEquipment().setBoots(item);
                    break;
            }
        }
    }

    /**
     * Each case returns straight after the write instead of breaking. The effect is the same as
     * break, since no code follows the switch, and unknown ids fall through to the method's end
     * untouched.
     */
    private static void setInventoryItemById(PlayerInventory inventory, ItemStack item, int id) {
        if (PluginInfo.isLegacyVersion) {
            switch (id) {
                case 0:
                    // Main-Hand
                    inventory.setItemInMainHand(item);
                    return;
                case 1:
                    // Off-Hand
                    inventory.setItemInOffHand(item);
                    return;
                case 2:
                    // Helmet
                    inventory.setHelmet(item);
                    return;
                case 3:
                    // Chestplate
                    inventory.setChestplate(item);
                    return;
                case 4:
                    // Legs
                    inventory.setLeggings(item);
                    return;
                case 5:
                    // Boots
                    inventory.setBoots(item);
                    return;
            }
        } else {
            // Id 1 returns without writing on this branch, so the item passed in is simply
            // discarded.
            switch (id) {
                case 0:
                    // Main-Hand
                    inventory.setItemInHand(item);
                    return;
                case 1:
                    // Off-Hand
                    return;
                case 2:
                    // Helmet
                    inventory.setHelmet(item);
                    return;
                case 3:
                    // Chestplate
                    inventory.setChestplate(item);
                    return;
                case 4:
                    // Legs
                    inventory.setLeggings(item);
                    return;
                case 5:
                    // Boots
                    inventory.setBoots(item);
                    return;
            }
        }
    }

    /**
     * EquipmentSlot-keyed write to a player. Slot values without a case are ignored, and a null
     * slot throws NullPointerException at the switch.
     */
    private static void setPlayerItemInSlot(Player player, ItemStack item, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    player.getInventory().setItemInMainHand(item);
                    break;
                case OFF_HAND:
                    // Off-Hand Slot
                    player.getInventory().setItemInOffHand(item);
                    break;
                case HEAD:
                    // Helmet
                    player.getInventory().setHelmet(item);
                    break;
                case CHEST:
                    // Chestplate
                    player.getInventory().setChestplate(item);
                    break;
                case LEGS:
                    // Legs
                    player.getInventory().setLeggings(item);
                    break;
                case FEET:
                    // Boots
                    player.getInventory().setBoots(item);
                    break;
            }
        } else {
            // HAND uses the player-level setItemInHand, and OFF_HAND writes nothing, on this
            // branch.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    player.setItemInHand(item);
                    break;
                case OFF_HAND:
                    // Off-Hand
                    break;
                case HEAD:
                    // Helmet
                    player.getInventory().setHelmet(item);
                    break;
                case CHEST:
                    // Chestplate
                    player.getInventory().setChestplate(item);
                    break;
                case LEGS:
                    // Legs
                    player.getInventory().setLeggings(item);
                    break;
                case FEET:
                    // Boots
                    player.getInventory().setBoots(item);
                    break;
            }
        }
    }

    /**
     * EquipmentSlot-keyed write through EntityEquipment, mirroring setLivingItemById.
     */
    private static void setLivingItemInSlot(LivingEntity ent, ItemStack item, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    ent.getEquipment().setItemInMainHand(item);
                    break;
                case OFF_HAND:
                    // Off-Hand Slot
                    ent.getEquipment().setItemInOffHand(item);
                    break;
                case HEAD:
                    // Helmet
                    ent.getEquipment().setHelmet(item);
                    break;
                case CHEST:
                    // Chestplate
                    ent.getEquipment().setChestplate(item);
                    break;
                case LEGS:
                    // Legs
                    ent.getEquipment().setLeggings(item);
                    break;
                case FEET:
                    // Boots
                    ent.getEquipment().setBoots(item);
                    break;
            }
        } else {
            // OFF_HAND is ignored on this branch, so equipment written to it does not reach the
            // entity.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    ent.getEquipment().setItemInHand(item);
                    break;
                case OFF_HAND:
                    // Off-Hand
                    break;
                case HEAD:
                    // Helmet
                    ent.getEquipment().setHelmet(item);
                    break;
                case CHEST:
                    // Chestplate
                    ent.getEquipment().setChestplate(item);
                    break;
                case LEGS:
                    // Legs
                    ent.getEquipment().setLeggings(item);
                    break;
                case FEET:
                    // Boots
                    ent.getEquipment().setBoots(item);
                    break;
            }
        }
    }

    /**
     * Public write that pairs with getInventoryItemInSlot. A value written to a slot reads back
     * through that method, except OFF_HAND when the flag is false: there the write is dropped and
     * the read returns null.
     */
    public static void setInventoryItemInSlot(PlayerInventory inventory, ItemStack item, EquipmentSlot slot) {
        if (PluginInfo.isLegacyVersion) {
            switch (slot) {
                case HAND:
                    // Main-Hand Slot
                    inventory.setItemInMainHand(item);
                    return;
                case OFF_HAND:
                    // Off-Hand Slot
                    inventory.setItemInOffHand(item);
                    return;
                case HEAD:
                    // Helmet
                    inventory.setHelmet(item);
                    return;
                case CHEST:
                    // Chestplate
                    inventory.setChestplate(item);
                    return;
                case LEGS:
                    // Legs
                    inventory.setLeggings(item);
                    return;
                case FEET:
                    // Boots
                    inventory.setBoots(item);
                    return;
            }
        } else {
            // The OFF_HAND case returns before touching the inventory on this branch.
            switch (slot) {
                case HAND:
                    // Main-Hand
                    inventory.setItemInHand(item);
                    return;
                case OFF_HAND:
                    // Off-Hand
                    return;
                case HEAD:
                    // Helmet
                    inventory.setHelmet(item);
                    return;
                case CHEST:
                    // Chestplate
                    inventory.setChestplate(item);
                    return;
                case LEGS:
                    // Legs
                    inventory.setLeggings(item);
                    return;
                case FEET:
                    // Boots
                    inventory.setBoots(item);
                    return;
            }
        }
    }

    /**
     * Decides whether an entity may be chosen as a target. It must be a LivingEntity, and its type
     * must not appear in the exclusion list below. The instanceof test runs first, so non-living
     * entities are rejected before getType() is read. A null entity also fails instanceof and
     * returns false rather than throwing.
     */
    private static boolean isValidTarget(Entity entity) {
        if (PluginInfo.isLegacyVersion) {
            if (!(entity instanceof LivingEntity)) return false;
            // Entity types that are never targeted
            switch (entity.getType()) {
                // Armor stands are LivingEntity in Bukkit, so they pass the instanceof test; this
                // list is what rejects them. The other entries here name non-living types that the
                // first test has already turned away.
                case DROPPED_ITEM:
                case EXPERIENCE_ORB:
                case LEASH_HITCH:
                case PAINTING:
                case ARROW:
                case SNOWBALL:
                case FIREBALL:
                case SMALL_FIREBALL:
                case ENDER_PEARL:
                case ENDER_SIGNAL:
                case THROWN_EXP_BOTTLE:
                case ITEM_FRAME:
                case WITHER_SKULL:
                case PRIMED_TNT:
                case FALLING_BLOCK:
                case FIREWORK:
                case TIPPED_ARROW:
                case SPECTRAL_ARROW:
                case SHULKER_BULLET:
                case DRAGON_FIREBALL:
                case ARMOR_STAND:
                case MINECART_COMMAND:
                case BOAT:
                case MINECART:
                case MINECART_CHEST:
                case MINECART_FURNACE:
                case MINECART_TNT:
                case MINECART_HOPPER:
                case MINECART_MOB_SPAWNER:
                case ENDER_CRYSTAL:
                case SPLASH_POTION:
                case LINGERING_POTION:
                case AREA_EFFECT_CLOUD:
                case EGG:
                case FISHING_HOOK:
                case LIGHTNING:
                case WEATHER:
                case COMPLEX_PART:
                case UNKNOWN:
                    return false;
                // Every remaining living type, players included, counts as a valid target.
                default:
                    return true;
            }
        } else {
            // The same rule with a shorter list. TIPPED_ARROW, SPECTRAL_ARROW, SHULKER_BULLET,
            // DRAGON_FIREBALL, LINGERING_POTION and AREA_EFFECT_CLOUD are not named here. None of
            // them is a LivingEntity, so the instanceof test still rejects them and the result
            // matches the other branch.
            if (!(entity instanceof LivingEntity)) return false;
            switch (entity.getType()) {
                case DROPPED_ITEM:
                case EXPERIENCE_ORB:
                case LEASH_HITCH:
                case PAINTING:
                case ARROW:
                case SNOWBALL:
                case FIREBALL:
                case SMALL_FIREBALL:
                case ENDER_PEARL:
                case ENDER_SIGNAL:
                case THROWN_EXP_BOTTLE:
                case ITEM_FRAME:
                case WITHER_SKULL:
                case PRIMED_TNT:
                case FALLING_BLOCK:
                case FIREWORK:
                // As in the other branch, armor stands get past the instanceof test and are kept
                // out only by this entry.
                case ARMOR_STAND:
                case MINECART_COMMAND:
                case BOAT:
                case MINECART:
                case MINECART_CHEST:
                case MINECART_FURNACE:
                case MINECART_TNT:
                case MINECART_HOPPER:
                case MINECART_MOB_SPAWNER:
                case ENDER_CRYSTAL:
                case SPLASH_POTION:
                case EGG:
                case FISHING_HOOK:
                case LIGHTNING:
                case WEATHER:
                case COMPLEX_PART:
                case UNKNOWN:
                    return false;
                default:
                    return true;
            }
        }
    }

    /**
     * Turns a name or number typed by a user into an Enchantment. The input is upper-cased and
     * then matched exactly against the Bukkit constant name (with an underscore or a space), a
     * common in-game name, or a digit string. For example, "fire aspect" becomes "FIRE ASPECT" and
     * returns FIRE_ASPECT, and "Fire_Aspect" returns the same. Nothing is trimmed, so " power"
     * with a leading space matches no case and returns null, like any unknown text. A null str
     * throws NullPointerException from toUpperCase.
     */
    private static Enchantment parseEnchantment(String str) {
        if (PluginInfo.isLegacyVersion) {
            // A switch on a String compares by equals, so apart from case the text must match a
            // label character for character.
            switch (str.toUpperCase()) {
                case "DAMAGE ALL":
                case "DAMAGE_ALL":
                case "SHARPNESS":
                // Digit strings are matched as text, not parsed: "16" works, but "016" or "16 "
                // returns null.
                case "16":
                    return Enchantment.DAMAGE_ALL;
                case "DAMAGE ARTHROPODS":
                case "DAMAGE_ARTHROPODS":
                case "BANE OF ARTHROPODS":
                case "18":
                    return Enchantment.DAMAGE_ARTHROPODS;
                case "DAMAGE UNDEAD":
                case "DAMAGE_UNDEAD":
                case "SMITE":
                case "17":
                    return Enchantment.DAMAGE_UNDEAD;
                case "PROTECTION ENVIRONMENTAL":
                case "PROTECTION_ENVIRONMENTAL":
                case "PROTECTION":
                case "0":
                    return Enchantment.PROTECTION_ENVIRONMENTAL;
                case "PROTECTION FIRE":
                case "PROTECTION_FIRE":
                case "FIRE PROTECTION":
                case "1":
                    return Enchantment.PROTECTION_FIRE;
                case "PROTECTION FALL":
                case "PROTECTION_FALL":
                case "FEATHER FALLING":
                case "2":
                    return Enchantment.PROTECTION_FALL;
                case "PROTECTION EXPLOSIONS":
                case "PROTECTION_EXPLOSIONS":
                case "BLAST PROTECTION":
                case "3":
                    return Enchantment.PROTECTION_EXPLOSIONS;
                case "PROTECTION PROJECTILE":
                case "PROTECTION_PROJECTILE":
                case "PROJECTILE PROTECTION":
                case "4":
                    return Enchantment.PROTECTION_PROJECTILE;
                case "OXYGEN":
                case "RESPIRATION":
                case "5":
                    return Enchantment.OXYGEN;
                case "WATER WORKER":
                case "WATER_WORKER":
                case "AQUA AFFINITY":
                case "6":
                    return Enchantment.WATER_WORKER;
                case "THORNS":
                // The singular THORN is accepted as an alias next to THORNS.
                case "THORN":
                case "7":
                    return Enchantment.THORNS;
                case "DEPTH STRIDER":
                case "DEPTH_STRIDER":
                case "8":
                    return Enchantment.DEPTH_STRIDER;
                case "FROST WALKER":
                case "FROST_WALKER":
                case "9":
                    return Enchantment.FROST_WALKER;
                case "DIG SPEED":
                case "DIG_SPEED":
                case "EFFICIENCY":
                case "32":
                    return Enchantment.DIG_SPEED;
                case "SILK TOUCH":
                case "SILK_TOUCH":
                case "33":
                    return Enchantment.SILK_TOUCH;
                case "DURABILITY":
                case "UNBREAKING":
                // UNBREAK is a short alias. Like every label, it must match the whole input, so
                // "UNBREAKABLE" returns null.
                case "UNBREAK":
                case "34":
                    return Enchantment.DURABILITY;
                case "LOOT BONUS BLOCKS":
                case "LOOT_BONUS_BLOCKS":
                case "FORTUNE":
                case "35":
                    return Enchantment.LOOT_BONUS_BLOCKS;
                case "LOOT BONUS MOBS":
                case "LOOT_BONUS_MOBS":
                case "LOOTING":
                // LOOT is accepted as a bare alias for looting; it does not overlap any other
                // group, so it is unambiguous.
                case "LOOT":
                case "21":
                    return Enchantment.LOOT_BONUS_MOBS;
                case "ARROW DAMAGE":
                case "ARROW_DAMAGE":
                case "POWER":
                case "48":
                    return Enchantment.ARROW_DAMAGE;
                case "ARROW KNOCKBACK":
                case "ARROW_KNOCKBACK":
                case "PUNCH":
                case "49":
                    return Enchantment.ARROW_KNOCKBACK;
                case "ARROW FIRE":
                case "ARROW_FIRE":
                case "FLAME":
                case "50":
                    return Enchantment.ARROW_FIRE;
                case "ARROW INFINITE":
                case "ARROW_INFINITE":
                // INFINITE is the only short form listed, so "infinity" matches nothing and
                // returns null.
                case "INFINITE":
                case "51":
                    return Enchantment.ARROW_INFINITE;
                // The spaced form LUCK OF THE SEA and the short LUCK are accepted. The underscore
                // form LUCK_OF_THE_SEA has no case and returns null.
                case "LUCK OF THE SEA":
                case "LUCK":
                case "61":
                    return Enchantment.LUCK;
                case "LURE":
                case "62":
                    return Enchantment.LURE;
                case "KNOCKBACK":
                case "19":
                    return Enchantment.KNOCKBACK;
                case "FIRE ASPECT":
                case "FIRE_ASPECT":
                case "20":
                    return Enchantment.FIRE_ASPECT;
                case "MENDING":
                case "70":
                    return Enchantment.MENDING;
                // Unknown names end here with null, so callers must check the result before using
                // it.
                default:
                    return null;
            }
        } else {
            // This branch accepts the same strings except the FROST WALKER and MENDING groups,
            // which have no case here. Inputs such as "mending" or "70" therefore fall to the
            // default and return null when the flag is false.
            switch (str.toUpperCase()) {
                case "DAMAGE ALL":
                case "DAMAGE_ALL":
                case "SHARPNESS":
                case "16":
                    return Enchantment.DAMAGE_ALL;
                case "DAMAGE ARTHROPODS":
                case "DAMAGE_ARTHROPODS":
                case "BANE OF ARTHROPODS":
                case "18":
                    return Enchantment.DAMAGE_ARTHROPODS;
                case "DAMAGE UNDEAD":
                case "DAMAGE_UNDEAD":
                case "SMITE":
                case "17":
                    return Enchantment.DAMAGE_UNDEAD;
                case "PROTECTION ENVIRONMENTAL":
                case "PROTECTION_ENVIRONMENTAL":
                case "PROTECTION":
                case "0":
                    return Enchantment.PROTECTION_ENVIRONMENTAL;
                case "PROTECTION FIRE":
                case "PROTECTION_FIRE":
                case "FIRE PROTECTION":
                case "1":
                    return Enchantment.PROTECTION_FIRE;
                case "PROTECTION FALL":
                case "PROTECTION_FALL":
                case "FEATHER FALLING":
                case "2":
                    return Enchantment.PROTECTION_FALL;
                case "PROTECTION EXPLOSIONS":
                case "PROTECTION_EXPLOSIONS":
                case "BLAST PROTECTION":
                case "3":
                    return Enchantment.PROTECTION_EXPLOSIONS;
                case "PROTECTION PROJECTILE":
                case "PROTECTION_PROJECTILE":
                case "PROJECTILE PROTECTION":
                case "4":
                    return Enchantment.PROTECTION_PROJECTILE;
                case "OXYGEN":
                case "RESPIRATION":
                case "5":
                    return Enchantment.OXYGEN;
                case "WATER WORKER":
                case "WATER_WORKER":
                case "AQUA AFFINITY":
                case "6":
                    return Enchantment.WATER_WORKER;
                case "THORNS":
                case "THORN":
                case "7":
                    return Enchantment.THORNS;
                case "DEPTH STRIDER":
                case "DEPTH_STRIDER":
                case "8":
                    return Enchantment.DEPTH_STRIDER;
                case "DIG SPEED":
                case "DIG_SPEED":
                case "EFFICIENCY":
                case "32":
                    return Enchantment.DIG_SPEED;
                case "SILK TOUCH":
                case "SILK_TOUCH":
                case "33":
                    return Enchantment.SILK_TOUCH;
                case "DURABILITY":
                case "UNBREAKING":
                case "UNBREAK":
                case "34":
                    return Enchantment.DURABILITY;
                case "LOOT BONUS BLOCKS":
                case "LOOT_BONUS_BLOCKS":
                case "FORTUNE":
                case "35":
                    return Enchantment.LOOT_BONUS_BLOCKS;
                case "LOOT BONUS MOBS":
                case "LOOT_BONUS_MOBS":
                case "LOOTING":
                case "LOOT":
                case "21":
                    return Enchantment.LOOT_BONUS_MOBS;
                case "ARROW DAMAGE":
                case "ARROW_DAMAGE":
                case "POWER":
                case "48":
                    return Enchantment.ARROW_DAMAGE;
                case "ARROW KNOCKBACK":
                case "ARROW_KNOCKBACK":
                case "PUNCH":
                case "49":
                    return Enchantment.ARROW_KNOCKBACK;
                case "ARROW FIRE":
                case "ARROW_FIRE":
                case "FLAME":
                case "50":
                    return Enchantment.ARROW_FIRE;
                case "ARROW INFINITE":
                case "ARROW_INFINITE":
                case "INFINITE":
                case "51":
                    return Enchantment.ARROW_INFINITE;
                case "LUCK OF THE SEA":
                case "LUCK":
                case "61":
                    return Enchantment.LUCK;
                case "LURE":
                case "62":
                    return Enchantment.LURE;
                case "KNOCKBACK":
                case "19":
                    return Enchantment.KNOCKBACK;
                case "FIRE ASPECT":
                case "FIRE_ASPECT":
                case "20":
                    return Enchantment.FIRE_ASPECT;
                // Unmatched strings break out here and reach the shared return of null below.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Classifies a Material as solid unless it appears in the list below: air, liquids, plants,
     * rails, redstone parts, carpets, beds and similar. Any material not named counts as solid. A
     * null mat throws NullPointerException at the switch.
     */
    private static boolean isSolidMaterial(final Material mat) {
        if (PluginInfo.isLegacyVersion) {
            // Blocks and items that don't count as solid
            switch (mat) {
                // The list mixes block forms (CROPS, NETHER_WARTS, DIODE_BLOCK_OFF) with item
                // forms (SEEDS, NETHER_STALK, DIODE). Both a placed block and the matching item
                // therefore report non-solid, whichever kind the caller passes.
                case AIR:
                case SAPLING:
                case WATER:
                case LAVA:
                case DETECTOR_RAIL:
                case WEB:
                case LONG_GRASS:
                case DEAD_BUSH:
                case YELLOW_FLOWER:
                case RED_ROSE:
                case BROWN_MUSHROOM:
                case RED_MUSHROOM:
                case TORCH:
                case FIRE:
                case REDSTONE_WIRE:
                case CROPS:
                case LADDER:
                case RAILS:
                case LEVER:
                case REDSTONE_TORCH_OFF:
                case REDSTONE_TORCH_ON:
                case SNOW:
                case CAKE_BLOCK:
                case DIODE_BLOCK_OFF:
                case DIODE_BLOCK_ON:
                case PUMPKIN_STEM:
                case MELON_STEM:
                case NETHER_WARTS:
                case TRIPWIRE_HOOK:
                case TRIPWIRE:
                case FLOWER_POT:
                case CARROT:
                case POTATO:
                case REDSTONE_COMPARATOR_OFF:
                case REDSTONE_COMPARATOR_ON:
                case DAYLIGHT_DETECTOR:
                case ACTIVATOR_RAIL:
                case CARPET:
                case DOUBLE_PLANT:
                case DAYLIGHT_DETECTOR_INVERTED:
                case STRING:
                case SEEDS:
                case WHEAT:
                case PAINTING:
                case BED:
                case DIODE:
                case PUMPKIN_SEEDS:
                case MELON_SEEDS:
                case NETHER_STALK:
                case ITEM_FRAME:
                case FLOWER_POT_ITEM:
                case REDSTONE_COMPARATOR:
                case BANNER:
                    return false;
                // Everything not listed, including full blocks such as stone, returns true.
                default:
                    return true;
            }
        } else {
            // The same list as the true branch, entry for entry, so the flag does not change this
            // method's result; an entry added to only one side would make the branches disagree.
            switch (mat) {
                case AIR:
                case SAPLING:
                case WATER:
                case LAVA:
                case DETECTOR_RAIL:
                case WEB:
                case LONG_GRASS:
                case DEAD_BUSH:
                case YELLOW_FLOWER:
                case RED_ROSE:
                case BROWN_MUSHROOM:
                case RED_MUSHROOM:
                case TORCH:
                case FIRE:
                case REDSTONE_WIRE:
                case CROPS:
                case LADDER:
                case RAILS:
                case LEVER:
                case REDSTONE_TORCH_OFF:
                case REDSTONE_TORCH_ON:
                case SNOW:
                case CAKE_BLOCK:
                case DIODE_BLOCK_OFF:
                case DIODE_BLOCK_ON:
                case PUMPKIN_STEM:
                case MELON_STEM:
                case NETHER_WARTS:
                case TRIPWIRE_HOOK:
                case TRIPWIRE:
                case FLOWER_POT:
                case CARROT:
                case POTATO:
                case REDSTONE_COMPARATOR_OFF:
                case REDSTONE_COMPARATOR_ON:
                case DAYLIGHT_DETECTOR:
                case ACTIVATOR_RAIL:
                case CARPET:
                case DOUBLE_PLANT:
                case DAYLIGHT_DETECTOR_INVERTED:
                case STRING:
                case SEEDS:
                case WHEAT:
                case PAINTING:
                case BED:
                case DIODE:
                case PUMPKIN_SEEDS:
                case MELON_SEEDS:
                case NETHER_STALK:
                case ITEM_FRAME:
                case FLOWER_POT_ITEM:
                case REDSTONE_COMPARATOR:
                case BANNER:
                    return false;
                default:
                    return true;
            }
        }
    }


}
