package com.miromex.customarrow;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.inventory.ItemStack;

public final class ArrowRegistry
{
    public static HashMap<String, ItemStack> items = new HashMap<>(); // Custom Item of custom arrow.
    public static HashMap<String, Double> prices = new HashMap<>(); // Custom price of custom arrow.
    public static HashMap<String, List<String>> attributes = new HashMap<>(); // Attributes of custom arrow.
    private static HashMap<UUID, HashMap<String, Object>> playerData = new HashMap<>(); // Player data.
}
