/*
 * Holds static maps shared by the whole plugin. Some are keyed by menu name and store each menu's
 * item, title, type, size and player-specific flag. Others are keyed by Player and store that
 * player's open menu name, type, size and page, plus per-player integer-keyed action and target
 * tables. Nothing here ever clears an entry.
 */
package com.miromex.customarrow;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public final class PlayerState
{
    public static HashMap<String, ItemStack> menuItems = new HashMap<>();

    public static HashMap<String, String> menuTitles = new HashMap<>();
    public static HashMap<String, Integer> menuTypes = new HashMap<>();
    public static HashMap<String, Integer> menuSizes = new HashMap<>();
    public static HashMap<String, Boolean> menuPlayerSpecific = new HashMap<>();

    public static HashMap<Player, String> openMenuName = new HashMap<>();
    public static HashMap<Player, Integer> openMenuType = new HashMap<>();
    public static HashMap<Player, Integer> openMenuSize = new HashMap<>();

    public static HashMap<Player, HashMap<Integer, Integer>> slotActions = new HashMap<>();
    public static HashMap<Player, HashMap<Integer, String>> slotTargets = new HashMap<>();
    public static HashMap<Player, Integer> openMenuPage = new HashMap<>();
}
