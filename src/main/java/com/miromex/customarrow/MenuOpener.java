package com.miromex.customarrow;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public final class MenuOpener {

    private static void openMenuWithOwner(Player p, String name, int type, String title, int row, boolean playerSpecific) {

        int levels = row * 9;

        ChatUtil.translateAmpersandCodes(title, false);

        PlayerState.selectedArrow.put(p, name);
        PlayerState.menuPage.put(p, type);
        PlayerState.menuSlot.put(p, levels);
        PlayerState.playerCooldown.put(p, 1);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

    private static void openMenuWithPage(Player p, String name, int type, int page, String title, int row) {

        int levels = row * 9;
        ChatUtil.translateAmpersandCodes(title, false);

        PlayerState.selectedArrow.put(p, name);
        PlayerState.menuPage.put(p, type);
        PlayerState.menuSlot.put(p, levels);
        PlayerState.playerCooldown.put(p, page);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

    public static void openMenu(Player p, String name) {
        openMenuAtPage(p, name, 1);
    }

    public static void openMenuAtPage(Player p, String name, int page) {

        if (!(PlayerState.arrowNames.containsKey(name))) {
            p.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r There is no menu with id " + name));
            p.playSound(p.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1.0f, 1.0f);
            return;
        }

        int levels = PlayerState.arrowCounts.get(name);
        int counts = PlayerState.arrowLimits.get(name);

        PlayerState.selectedArrow.put(p, name);
        PlayerState.menuPage.put(p, levels);
        PlayerState.menuSlot.put(p, counts);
        PlayerState.playerCooldown.put(p, page);

        Inventory inv = MenuBuilder.createMenu(p, name);
        p.openInventory(inv);

    }

}
