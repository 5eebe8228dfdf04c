/*
 * Plays one of the plugin's SoundEffect values to a single player by mapping it to a Bukkit Sound
 * looked up by constant name. Sound.valueOf resolves the name on each call, so a name the running
 * server's Sound enum lacks throws IllegalArgumentException on that call, not when the plugin
 * loads. Several effects map to a differently named sound, such as GHAST_SCREAM to GHAST_MOAN,
 * FISH_SWIM to FIZZ, ZOMBIE_INFECT to ZOMBIE_REMEDY and PORTAL to PORTAL_TRAVEL.
 */
package com.miromex.customarrow;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;

public final class ArrowSounds {
    /**
     * Volume and pitch are passed through unchanged, and because Player.playSound is used, only
     * this player hears the sound at the given location.
     */
    public static void playSound(Player player, Location location, SoundEffect sound, float volume, float pitch) {
        // Switching on a null sound throws NullPointerException before any case runs.
        switch (sound) {
            case DEATH:
                // DEATH and HURT play specific mob sounds, blaze death and wither hurt, rather
                // than a generic one.
                player.playSound(location, Sound.valueOf("BLAZE_DEATH"), volume, pitch);
                break;
            case HURT:
                player.playSound(location, Sound.valueOf("WITHER_HURT"), volume, pitch);
                break;
            case CREEPER_PRIMED:
                player.playSound(location, Sound.valueOf("CREEPER_HISS"), volume, pitch);
                break;
            case MOB_SLIME_ATTACK:
                player.playSound(location, Sound.valueOf("SLIME_ATTACK"), volume, pitch);
                break;
            case BURP:
                player.playSound(location, Sound.valueOf("BURP"), volume, pitch);
                break;
            case DRINK:
                player.playSound(location, Sound.valueOf("DRINK"), volume, pitch);
                break;
            case VILLAGER_NO:
                player.playSound(location, Sound.valueOf("VILLAGER_NO"), volume, pitch);
                break;
            case VILLAGER_YES:
                player.playSound(location, Sound.valueOf("VILLAGER_YES"), volume, pitch);
                break;
            case CAT_HISS:
                player.playSound(location, Sound.valueOf("CAT_HISS"), volume, pitch);
                break;
            case GHAST_SCREAM:
                // The effect name and the Bukkit sound name differ here, so the effect constant
                // can't be passed to valueOf directly.
                player.playSound(location, Sound.valueOf("GHAST_MOAN"), volume, pitch);
                break;
            case WITHER_SHOOT:
                player.playSound(location, Sound.valueOf("WITHER_SHOOT"), volume, pitch);
                break;
            case FISH_SWIM:
                // FISH_SWIM plays FIZZ, which is another case where the names don't match.
                player.playSound(location, Sound.valueOf("FIZZ"), volume, pitch);
                break;
            case ZOMBIE_INFECT:
                // ZOMBIE_INFECT plays the zombie remedy sound.
                player.playSound(location, Sound.valueOf("ZOMBIE_REMEDY"), volume, pitch);
                break;
            case GLASS:
                player.playSound(location, Sound.valueOf("GLASS"), volume, pitch);
                break;
            case ANVIL_BREAK:
                player.playSound(location, Sound.valueOf("ANVIL_BREAK"), volume, pitch);
                break;
            case GRAVEL:
                // GRAVEL plays the gravel digging sound.
                player.playSound(location, Sound.valueOf("DIG_GRAVEL"), volume, pitch);
                break;
            case FIRE:
                player.playSound(location, Sound.valueOf("FIRE"), volume, pitch);
                break;
            case WATER:
                player.playSound(location, Sound.valueOf("WATER"), volume, pitch);
                break;
            case CLICK:
                player.playSound(location, Sound.valueOf("CLICK"), volume, pitch);
                break;
            case WOOD_CLICK:
                player.playSound(location, Sound.valueOf("WOOD_CLICK"), volume, pitch);
                break;
            case GHAST_FIREBALL:
                player.playSound(location, Sound.valueOf("GHAST_FIREBALL"), volume, pitch);
                break;
            case EXPLODE:
                player.playSound(location, Sound.valueOf("EXPLODE"), volume, pitch);
                break;
            case ORB_PICKUP:
                player.playSound(location, Sound.valueOf("ORB_PICKUP"), volume, pitch);
                break;
            case LEVEL_UP:
                player.playSound(location, Sound.valueOf("LEVEL_UP"), volume, pitch);
                break;
            case ARROW_HIT:
                player.playSound(location, Sound.valueOf("ARROW_HIT"), volume, pitch);
                break;
            case PORTAL:
                // PORTAL plays the portal travel sound rather than the ambient portal sound.
                player.playSound(location, Sound.valueOf("PORTAL_TRAVEL"), volume, pitch);
                break;
            case SHOOT_ARROW:
                player.playSound(location, Sound.valueOf("SHOOT_ARROW"), volume, pitch);
                break;
            // Any SoundEffect constant not listed above plays nothing.
            default:
                break;
        }
    }
}
