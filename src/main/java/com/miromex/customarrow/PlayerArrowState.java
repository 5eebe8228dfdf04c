package com.miromex.customarrow;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class PlayerArrowState
{
    public static HashMap<String, ItemStack> itemStacks = new HashMap<>();
    public static HashMap<String, String> stringValues = new HashMap<>();
    //レベル
    public static HashMap<String, Integer> levels = new HashMap<>();
    public static HashMap<String, Integer> counts = new HashMap<>();
    public static HashMap<String, Boolean> flags = new HashMap<>();
    public static HashMap<Player, String> playerNames = new HashMap<>();
    public static HashMap<Player, Integer> playerLevels = new HashMap<>();
    public static HashMap<Player, Integer> playerCounts = new HashMap<>();
    public static HashMap<Player, HashMap<Integer, Integer>> playerLevelMaps = new HashMap<>();
    public static HashMap<Player, HashMap<Integer, String>> playerStringMaps = new HashMap<>();
    public static HashMap<Player, Integer> playerSlots = new HashMap<>();
}
