package com.miromex.customarrow;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class MenuSetup {
    public static void initMenus() {
        // Initiate the menu items to their respective keys.
        ItemStack giveItem = new ItemStack(GeneralUtil.createItemWithLore(Material.ARROW, "&b&l<< &c&lArrows &b&l>>", "<n>&2Description:<n>&2- &aGive custom arrow."));
        ItemStack aboutItem = new ItemStack(GeneralUtil.createItemWithLore(Material.ARROW, "&b&l<< &c&lAbout &b&l>>", "<n>&2Author&f: &7Jordan Smith"
                + "<n>&2Version&f: &71.2.1"
                + "<n>&2Website&f: &7" + CustomArrowPlugin.instance.getDescription().getWebsite()));
        ItemStack nextPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 5, "&b&l<< &c&lNext Page &b&l>>"));
        ItemStack previousPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 5, "&b&l<< &c&lPrevious Page &b&l>>"));
        ItemStack blankPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 15, "&7[&9Arrow&7]&r "));
        ItemStack backPage = new ItemStack(GeneralUtil.createItem(Material.STAINED_GLASS_PANE, 14, "&c&lBack"));
        PlayerState.arrowItemsByName.put("giveItem", giveItem);
        PlayerState.arrowItemsByName.put("aboutItem", aboutItem);
        PlayerState.arrowItemsByName.put("nextPage", nextPage);
        PlayerState.arrowItemsByName.put("previousPage", previousPage);
        PlayerState.arrowItemsByName.put("blankPage", blankPage);
        PlayerState.arrowItemsByName.put("backPage", backPage);

        // Initiate the menu's data to their respective keys.
        PlayerState.arrowNames.put("main menu", ChatUtil.colorize(Messages.messages.get("titMainMenu")));
        PlayerState.arrowCounts.put("main menu", 0);
        PlayerState.arrowLimits.put("main menu", 9);
        PlayerState.arrowFlags.put("main menu", false);

        PlayerState.arrowNames.put("give menu", ChatUtil.colorize(Messages.messages.get("titArrows")));
        PlayerState.arrowCounts.put("give menu", 0);
        PlayerState.arrowLimits.put("give menu", 54);
        PlayerState.arrowFlags.put("give menu", false);
    }
}
