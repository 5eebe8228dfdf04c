/*
 * Fills PlayerState's shared menu tables once: six named ItemStacks in menuItems, and for "main
 * menu" and "give menu" a colored title, a type, a slot count and a player-specific flag. These
 * entries are reached only through the string keys used here, so a key renamed here must be
 * renamed wherever it is looked up.
 */
package com.miromex.customarrow;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class MenuSetup {
    public static void initMenus() {
        // Initiate the menu items to their respective keys.
        ItemStack giveItem = new ItemStack(GeneralUtil.createItemWithLore(Material.ARROW, "&b&l<< &c&lArrows &b&l>>", "<n>&2Description:<n>&2- &aGive custom arrow."));
        // The lore uses <n> as its line separator, and the website line is read from the plugin
        // description at the time this runs.
        ItemStack aboutItem = new ItemStack(GeneralUtil.createItemWithLore(Material.ARROW, "&b&l<< &c&lAbout &b&l>>", "<n>&2Author&f: &7Jordan Smith"
                + "<n>&2Version&f: &71.2.1"
                + "<n>&2Website&f: &7" + CustomArrowPlugin.instance.getDescription().getWebsite()));
        ItemStack nextPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 5, "&b&l<< &c&lNext Page &b&l>>"));
        ItemStack previousPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 5, "&b&l<< &c&lPrevious Page &b&l>>"));
        // The blank filler pane is named with the plugin's chat prefix followed by a trailing
        // space.
        ItemStack blankPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 15, "&7[&9Arrow&7]&r "));
        ItemStack backPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 14, "&c&lBack"));
        PlayerState.menuItems.put("giveItem", giveItem);
        PlayerState.menuItems.put("aboutItem", aboutItem);
        PlayerState.menuItems.put("nextPage", nextPage);
        PlayerState.menuItems.put("previousPage", previousPage);
        PlayerState.menuItems.put("blankPage", blankPage);
        PlayerState.menuItems.put("backPage", backPage);

        // Initiate the menu's data to their respective keys.
        PlayerState.menuTitles.put("main menu", ChatUtil.colorize(Messages.messages.get("titMainMenu")));
        PlayerState.menuTypes.put("main menu", 0);
        // Chest inventory sizes must be multiples of 9, so this is one row and the give menu's 54
        // is six rows.
        PlayerState.menuSizes.put("main menu", 9);
        PlayerState.menuPlayerSpecific.put("main menu", false);

        PlayerState.menuTitles.put("give menu", ChatUtil.colorize(Messages.messages.get("titArrows")));
        PlayerState.menuTypes.put("give menu", 0);
        PlayerState.menuSizes.put("give menu", 54);
        PlayerState.menuPlayerSpecific.put("give menu", false);
    }
}
