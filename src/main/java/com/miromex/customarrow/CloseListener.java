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
        if (!PlayerState.selectedArrow.containsKey(p)) return;

        PlayerState.selectedArrow.remove(p);
        PlayerState.menuPage.remove(p);
        PlayerState.menuSlot.remove(p);
        PlayerState.playerCooldown.remove(p);

        if (!PlayerState.slotAmounts.containsKey(p)) return;

        PlayerState.slotAmounts.remove(p);
        PlayerState.slotArrows.remove(p);
    }
}
