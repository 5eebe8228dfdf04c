/*
 * Opens a configured menu for a player. The public entry checks that the menu id exists, then
 * records the menu's name, type, size and page for that player in PlayerState. It then builds the
 * inventory through MenuBuilder and shows it. These records must be written before the build,
 * because the give menu reads the stored page while it is being built.
 */
package com.miromex.customarrow;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class MenuOpener {

    private static void openMenuWithOwner(Player p, String name, int type, String title, int row, boolean playerSpecific) {

        int size = row * 9;

        ChatUtil.translateAmpersandCodes(title, false);

        PlayerState.openMenuName.put(p, name);
        PlayerState.openMenuType.put(p, type);
        PlayerState.openMenuSize.put(p, size);
        PlayerState.openMenuPage.put(p, 1);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

    private static void openMenuWithPage(Player p, String name, int type, int page, String title, int row) {

        int size = row * 9;
        ChatUtil.translateAmpersandCodes(title, false);

        PlayerState.openMenuName.put(p, name);
        PlayerState.openMenuType.put(p, type);
        PlayerState.openMenuSize.put(p, size);
        PlayerState.openMenuPage.put(p, page);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

    public static void openMenu(Player p, String name) {
        openMenuAtPage(p, name, 1);
    }

    /**
     * An unknown id gets a chat error and the failure sound instead of a menu. This uses the same
     * menuTitles check as createMenu, so createMenu does not return null on this path.
     */
    public static void openMenuAtPage(Player p, String name, int page) {

        if (!(PlayerState.menuTitles.containsKey(name))) {
            p.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r There is no menu with id " + name));
            p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
            return;
        }

        int type = PlayerState.menuTypes.get(name);
        int size = PlayerState.menuSizes.get(name);

        PlayerState.openMenuName.put(p, name);
        PlayerState.openMenuType.put(p, type);
        PlayerState.openMenuSize.put(p, size);
        // The page is stored unchecked, and the give menu treats it as 1-based.
        PlayerState.openMenuPage.put(p, page);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

}
