package com.miromex.customarrow;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class PlayerState
{
    public static HashMap<String, ItemStack> arrowItemsByName = new HashMap<>();

    public static HashMap<String, String> arrowNames = new HashMap<>();
    public static HashMap<String, Integer> arrowCounts = new HashMap<>();
    public static HashMap<String, Integer> arrowLimits = new HashMap<>();
    public static HashMap<String, Boolean> arrowFlags = new HashMap<>();

    public static HashMap<Player, String> selectedArrow = new HashMap<>();
    public static HashMap<Player, Integer> menuPage = new HashMap<>();
    public static HashMap<Player, Integer> menuSlot = new HashMap<>();

    public static HashMap<Player, HashMap<Integer, Integer>> slotAmounts = new HashMap<>();
    public static HashMap<Player, HashMap<Integer, String>> slotArrows = new HashMap<>();
    public static HashMap<Player, Integer> playerCooldown = new HashMap<>();
}
