/*
 * Builds the inventory for a named menu from the menu definitions in PlayerState: size, title,
 * whether the viewing player holds it, and the shared button items. The main menu gets two fixed
 * buttons over filler, and the give menu lists registered arrows 45 per page with a navigation row
 * below them. While placing items, it records an action code and an optional target string for
 * each clickable slot. Both maps are then stored in PlayerState under the player, replacing the
 * previous menu's maps. The player's page must already be in PlayerState.openMenuPage before the
 * give menu is built, which MenuOpener ensures.
 */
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

    /**
     * Returns null for a name with no title entry. For known names, the size and player-specific
     * flag must also be present, since they are unboxed to int and boolean.
     */
    public static Inventory createMenu(Player p, String menuName) {

        if (PlayerState.menuTitles.containsKey(menuName)) {

            int size = PlayerState.menuSizes.get(menuName);
            String title = PlayerState.menuTitles.get(menuName);
            boolean playerSpecific = PlayerState.menuPlayerSpecific.get(menuName);
            Inventory inv;

            // A player-specific menu uses the player as inventory holder, and other menus get no
            // holder.
            if (playerSpecific) {
                inv = Bukkit.createInventory(p, size, title);
            } else {
                inv = Bukkit.createInventory(null, size, title);
            }

            HashMap<Integer, Integer> slotActions = new HashMap<>();
            HashMap<Integer, String> slotTargets = new HashMap<>();

            if (menuName.equalsIgnoreCase("main menu")) {

                // Only slot 2 gets an action here. The about item in slot 6 is placed without an
                // action entry.
                inv.setItem(2, PlayerState.menuItems.get("giveItem"));
                inv.setItem(6, PlayerState.menuItems.get("aboutItem"));

                slotActions.put(2, 1);
                slotTargets.put(2, "give menu");

                fillEmptySlots(inv, PlayerState.menuItems.get("blankPage"));

            } else if (menuName.equalsIgnoreCase("give menu")) {

                // Pages are 1-based. The unboxing fails if no page has been stored for this
                // player.
                int pageNumber = PlayerState.openMenuPage.get(p);
                int itemsNum = ArrowRegistry.arrowItems.size();
                int pagesCount = GeneralUtil.ceilDivide(itemsNum, 45);
                int rows;

                // With more than one page, a full 5 rows of items are used. Otherwise the item
                // rows are itemsNum / 9 rounded up, e.g. 20 arrows give 2.2, so 3 rows.
                if (pagesCount > 1) {
                    rows = 5;
                } else {
                    rows = (int) (itemsNum / 9.0D);
                    if (itemsNum / 9.0D > rows) {
                        rows++;
                    }
                }

                // One row is added for navigation and the total is capped at 6. So 20 arrows give
                // 3 + 1 = 4 rows or 36 slots, and several pages give 5 + 1 = 6 rows or 54 slots.
                rows = rows + 1;
                // Page p shows list positions (p-1)*45 to (p-1)*45+44, e.g. page 2 shows positions
                // 45 to 89.
                int firstItem = (pageNumber - 1) * 45;
                int index = 0;

                if (rows > 6) {
                    rows = 6;
                }

                size = rows * 9;
                List<String> listedArrows = new ArrayList<>();

                // Page contents follow the iteration order of the arrowItems key set.
                for (String arrowItems: ArrowRegistry.arrowItems.keySet()) {
                    listedArrows.add(arrowItems);
                }

                // The inventory made above is replaced by one of the computed size, so the
                // configured size is not used for this menu.
                if (playerSpecific) {
                    inv = Bukkit.createInventory(p, size, title);
                } else {
                    inv = Bukkit.createInventory(null, size, title);
                }

                // The loop stops after 45 items or at the end of the list. index restarts at 0, so
                // each page fills slots 0 to 44 at most.
                for (int a = firstItem; a < firstItem + 45 && a < listedArrows.size(); a++) {

                    String arrowName = listedArrows.get(a);
                    // The item is copied so that rewriting its lore and name leaves the registry
                    // item unchanged.
                    ItemStack itemStack = new ItemStack(ArrowRegistry.arrowItems.get(arrowName));
                    ItemMeta itemMeta = itemStack.getItemMeta();
                    List<String> itemLore = new ArrayList<>();

                    // The lore is rebuilt in order: display name, bonus damage, then any non-empty
                    // attribute list, then the item's own lore as Description. Each later section
                    // is preceded by a blank line.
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

                    slotActions.put(index, 3);
                    // Every arrow slot gets action 3 and a target text for 64 of that arrow, with
                    // the literal <player> left in place.
                    slotTargets.put(index, "arrow give " + arrowName + " 64 <player>");

                    index += 1;

                }

                // This loop walks the last row and checks offsets 2, 4 and 6. With 6 rows it
                // covers slots 45 to 53, putting previous at 47, back at 49 and next at 51.
                for (int b = (rows - 1) * 9; b < rows * 9; b++) {

                    if (b == (rows - 1) * 9 + 2) {

                        // The previous button appears only after page 1. On page 1 the slot falls
                        // through to the filler.
                        if (pageNumber > 1) {

                            inv.setItem(b, PlayerState.menuItems.get("previousPage"));
                            slotActions.put(b, 8);
                            continue;

                        }

                    } else if (b == (rows - 1) * 9 + 4) {

                        inv.setItem(b, PlayerState.menuItems.get("backPage"));
                        slotActions.put(b, 1);
                        slotTargets.put(b, "main menu");
                        continue;

                    } else if (b == (rows - 1) * 9 + 6) {

                        // The next button appears only when a later page exists. On the last page
                        // the slot falls through to the filler.
                        if (pagesCount > 1) {

                            if (pagesCount > pageNumber) {

                                inv.setItem(b, PlayerState.menuItems.get("nextPage"));
                                slotActions.put(b, 9);
                                continue;

                            }

                        }

                    }

                    // slots without a navigation button get the filler item
                    inv.setItem(b, PlayerState.menuItems.get("blankPage"));

                }

            }

            // Each call replaces the player's slot maps, so they always describe the most recently
            // built menu.
            PlayerState.slotActions.put(p, slotActions);
            PlayerState.slotTargets.put(p, slotTargets);

            return inv;

        } else {

            return null;

        }

    }

    /**
     * For each null entry in the contents array, the current first empty slot is filled once, so
     * every slot that was empty at the start gets the item.
     */
    private static void fillEmptySlots(Inventory inv, ItemStack item) {

        for (ItemStack stack : inv.getContents()) {
            if (stack == null) {
                inv.setItem(inv.firstEmpty(), item);
            }
        }

    }

}
