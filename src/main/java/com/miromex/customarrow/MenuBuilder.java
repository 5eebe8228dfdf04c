package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class MenuBuilder {

    public static Inventory createMenu(Player p, String menuName) {

        if (PlayerState.arrowNames.containsKey(menuName)) {

            int level = PlayerState.arrowLimits.get(menuName);
            String title = PlayerState.arrowNames.get(menuName);
            boolean playerSpecific = PlayerState.arrowFlags.get(menuName);
            Inventory inv;

            if (playerSpecific) {
                inv = Bukkit.createInventory(p, level, title);
            } else {
                inv = Bukkit.createInventory(null, level, title);
            }

            HashMap<Integer, Integer> playerLevelMap = new HashMap<>();
            HashMap<Integer, String> playerStringMap = new HashMap<>();

            if (menuName.equalsIgnoreCase("main menu")) {

                inv.setItem(2, PlayerState.arrowItemsByName.get("giveItem"));
                inv.setItem(6, PlayerState.arrowItemsByName.get("aboutItem"));

                playerLevelMap.put(2, 1);
                playerStringMap.put(2, "give menu");

                fillEmptySlots(inv, PlayerState.arrowItemsByName.get("blankPage"));

            } else if (menuName.equalsIgnoreCase("give menu")) {

                int pageNumber = PlayerState.playerCooldown.get(p);
                int itemsNum = ArrowRegistry.arrowItems.size();
                int pagesCount = GeneralUtil.ceilDivide(itemsNum, 45);
                int levelMax;

                if (GeneralUtil.ceilDivide(itemsNum, 45) > 1) {
                    levelMax = 5;
                } else {
                    levelMax = (int) (itemsNum / 9.0D);
                    if (itemsNum / 9.0D > levelMax) {
                        levelMax++;
                    }
                }

                levelMax = levelMax + 1;
                int itemsCustom = (pageNumber - 1) * 45;
                int index = 0;

                if (levelMax > 6) {
                    levelMax = 6;
                }

                level = levelMax * 9;
                List<String> listedArrows = new ArrayList<>();

                for (String arrowItems: ArrowRegistry.arrowItems.keySet()) {
                    listedArrows.add(arrowItems);
                }

                if (playerSpecific) {
                    inv = Bukkit.createInventory(p, level, title);
                } else {
                    inv = Bukkit.createInventory(null, level, title);
                }

                for (int a = itemsCustom; a < itemsCustom + 45 && a < listedArrows.size(); a++) {

                    String arrowName = listedArrows.get(a);
                    ItemStack itemStack = new ItemStack(ArrowRegistry.arrowItems.get(arrowName));
                    ItemMeta itemMeta = itemStack.getItemMeta();
                    List<String> itemLore = new ArrayList<>();

                    itemLore.add(ChatUtil.colorize("&2Display Name&f&l: " + itemMeta.getDisplayName()));
                    itemLore.add(ChatUtil.colorize("&2Bonus Damage&f&l: " + ArrowRegistry.arrowBonusDamage.get(arrowName)));

                    if (ArrowRegistry.arrowAttributes.containsKey(arrowName)) {
                        if (!ArrowRegistry.arrowAttributes.get(arrowName).isEmpty()) {
                            itemLore.add(ChatUtil.colorize(""));
                            itemLore.add(ChatUtil.colorize("&2Attributes&f&l:"));

                            for (String attributes: ArrowRegistry.arrowAttributes.get(arrowName)) {
                                itemLore.add(ChatUtil.colorize("&2- &a" + attributes));
                            }
                        }
                    }

                    if (itemMeta.hasLore()) {
                        itemLore.add(ChatUtil.colorize(""));
                        itemLore.add(ChatUtil.colorize("&2Description&f&l:"));
                        for (String descriptions: itemMeta.getLore()) {
                            itemLore.add(ChatUtil.colorize("&2- &r" + descriptions));
                        }
                    }

                    itemMeta.setLore(itemLore);
                    itemMeta.setDisplayName(ChatUtil.colorize("&7&l&m-=-=&6&l&m-=&r &d&lDetail " + arrowName + "&r &6&l&m=-&7&l&m=-=-"));
                    itemStack.setItemMeta(itemMeta);

                    inv.setItem(index, itemStack);

                    playerLevelMap.put(index, 3);
                    playerStringMap.put(index, "arrow give " + arrowName + " 64 <player>");

                    index += 1;

                }

                for (int b = (levelMax - 1) * 9; b < levelMax * 9; b++) {

                    if (b == (levelMax - 1) * 9 + 2) {

                        if (pageNumber > 1) {

                            inv.setItem(b, PlayerState.arrowItemsByName.get("previousPage"));
                            playerLevelMap.put(b, 8);
                            continue;

                        }

                    } else if (b == (levelMax - 1) * 9 + 4) {

                        inv.setItem(b, PlayerState.arrowItemsByName.get("backPage"));
                        playerLevelMap.put(b, 1);
                        playerStringMap.put(b, "main menu");
                        continue;

                    } else if (b == (levelMax - 1) * 9 + 6) {

                        if (pagesCount > 1) {

                            if (pagesCount > pageNumber) {

                                inv.setItem(b, PlayerState.arrowItemsByName.get("nextPage"));
                                playerLevelMap.put(b, 9);
                                continue;

                            }

                        }

                    }

                    // slots without a navigation button get the filler item
                    inv.setItem(b, PlayerState.arrowItemsByName.get("blankPage"));

                }

            }

            PlayerState.slotAmounts.put(p, playerLevelMap);
            PlayerState.slotArrows.put(p, playerStringMap);

            return inv;

        } else {

            return null;

        }

    }

    private static void fillEmptySlots(Inventory inv, ItemStack item) {

        for (ItemStack stack : inv.getContents()) {
            if (stack == null) {
                inv.setItem(inv.firstEmpty(), item);
            }
        }

    }

}
