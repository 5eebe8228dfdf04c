// Stand-in for the Bukkit API (org.bukkit.potion.PotionEffectType): only the effects CustomArrow names.
package org.bukkit.potion;

public enum PotionEffectType {
    POISON, SLOW
}
