/*
 * When a player closes an inventory, clears that player's open-menu entries and slot entries from
 * PlayerState's shared maps.
 */
package com.miromex.customarrow;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;

public final class CloseListener implements Listener {
    private static CustomArrowPlugin plugin;

    public CloseListener(CustomArrowPlugin plugin) {}

    @EventHandler
    private static void onInventoryClose(InventoryCloseEvent e) {
        Player p = (Player) e.getPlayer();
        // Players with no tracked menu name are skipped.
        if (!PlayerState.openMenuName.containsKey(p)) return;

        PlayerState.openMenuName.remove(p);
        PlayerState.openMenuType.remove(p);
        PlayerState.openMenuSize.remove(p);
        PlayerState.openMenuPage.remove(p);

        // The slot action and target maps are cleared only when the player has slot actions.
        if (!PlayerState.slotActions.containsKey(p)) return;

        PlayerState.slotActions.remove(p);
        PlayerState.slotTargets.remove(p);
    }
}
