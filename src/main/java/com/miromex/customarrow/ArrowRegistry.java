package com.miromex.customarrow;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;

/**
 * Shared static maps keyed by arrow name. Lookups here are case-sensitive, while ArrowSearch
 * matches names ignoring case.
 */
public final class ArrowRegistry
{
    // Item arrows
    // <String name, Itemstack>
    public static HashMap<String, ItemStack> arrowItems = new HashMap<>();

    // Damage
    // <String name, Double extra dmg>
    public static HashMap<String, Double> arrowBonusDamage = new HashMap<>();

    // Attribute
    // <String name, String List statuses>
    public static HashMap<String, List<String>> arrowAttributes = new HashMap<>();

    // Player data
    // <UUID uuid, <property, data>>
    private static HashMap<UUID, HashMap<String, Object>> playerData = new HashMap<>();

}
