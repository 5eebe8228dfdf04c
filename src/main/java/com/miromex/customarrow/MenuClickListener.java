/*
 * Routes clicks in plugin menus to per-slot actions kept in PlayerState, keyed by player and then
 * by slot. The action code picks what happens: 0 closes the menu and 1 opens the slot's target
 * menu at page 1. Codes 2 to 4 run the slot's command from the console, as the player, or through
 * runCommandAsOp while the menu stays open, and 5 to 7 do the same after closing it. Codes 8 and 9
 * reopen the current menu one page back or forward. Commands pass through
 * ChatUtil.replacePlayerName first.
 */
package com.miromex.customarrow;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public final class MenuClickListener implements Listener {
    private static CustomArrowPlugin plugin;

    public MenuClickListener(CustomArrowPlugin plugin) {}

    @EventHandler
    private static void onInventoryClick(InventoryClickEvent e) {
        if (e.isCancelled()) return;
        Player p = (Player) e.getWhoClicked();

        int thisSlot = e.getSlot();
        if (!PlayerState.openMenuName.containsKey(p)) return;

        // A type 0 menu cancels every click, even on slots with no action or in the player's own
        // inventory, so no items move. Only top-inventory clicks within the menu size that have an
        // action go on.
        if (PlayerState.openMenuType.get(p) == 0) {
            e.setCancelled(true);
            if (!e.getInventory().equals(e.getClickedInventory())) return;
            if (thisSlot > PlayerState.openMenuSize.get(p)) return;
            if (!PlayerState.slotActions.containsKey(p)) return;
            if (!PlayerState.slotActions.get(p).containsKey(thisSlot)) return;
        }

        // For other menu types, a click outside the inventory window is cancelled.
        if (e.getClickedInventory() == null) {
            e.setCancelled(true);
            return;
        }

        // In other menu types, clicks on slots with no action stay uncancelled and behave
        // normally.
        if (!PlayerState.slotActions.containsKey(p) || !PlayerState.slotActions.get(p).containsKey(thisSlot))
            return;

        // Every slot with an action is cancelled here, including codes outside 0 to 9, which then
        // do nothing more.
        e.setCancelled(true);
        if (PlayerState.slotActions.get(p).get(thisSlot) == 0) {
            p.closeInventory();
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 1) {
            String menuName = PlayerState.slotTargets.get(p).get(thisSlot);
            p.closeInventory();
            MenuOpener.openMenuAtPage(p, menuName, 1);
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 2) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            GeneralUtil.runConsoleCommand(ChatUtil.replacePlayerName(p, cmd));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 3) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            p.performCommand(ChatUtil.replacePlayerName(p, cmd));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 4) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            GeneralUtil.runCommandAsOp(p, (ChatUtil.replacePlayerName(p, cmd)));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 5) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            p.closeInventory();
            GeneralUtil.runConsoleCommand((ChatUtil.replacePlayerName(p, cmd)));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 6) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            p.closeInventory();
            p.performCommand(ChatUtil.replacePlayerName(p, cmd));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 7) {
            String cmd = PlayerState.slotTargets.get(p).get(thisSlot);
            p.closeInventory();
            GeneralUtil.runCommandAsOp(p, (ChatUtil.replacePlayerName(p, cmd)));
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 8) {
            // Name and page are read before closing, so the reopened menu is the one that was
            // open; from page 3 this opens page 2.
            String menuName = PlayerState.openMenuName.get(p);
            int menuPage = PlayerState.openMenuPage.get(p);
            p.closeInventory();
            MenuOpener.openMenuAtPage(p, menuName, menuPage - 1);
            return;
        }
        if (PlayerState.slotActions.get(p).get(thisSlot) == 9) {
            String menuName = PlayerState.openMenuName.get(p);
            int menuPage = PlayerState.openMenuPage.get(p);
            p.closeInventory();
            MenuOpener.openMenuAtPage(p, menuName, menuPage + 1);
            return;
        }
    }
}
