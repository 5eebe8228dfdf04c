package com.miromex.customarrow;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public final class MenuClickListener implements Listener {
     private static CustomArrowPlugin plugin;

     public MenuClickListener(CustomArrowPlugin instance) {
     }

     @EventHandler
     private static void onMenuClick(InventoryClickEvent event) {
          if (event.isCancelled()) 
               return; 
          Player player = (Player)event.getWhoClicked();
          int slot = event.getSlot();
          if (PlayerArrowState.playerNames.containsKey(player)) {
               if (PlayerArrowState.playerLevels.get(player).intValue() == 0) {
                    event.setCancelled(true);
                    if (event.getClickedInventory() == null || !event.getClickedInventory().equals(event.getInventory()))
                         return; 
                    if (slot > PlayerArrowState.playerCounts.get(player).intValue()) 
                         return; 
                    if (!PlayerArrowState.playerLevelMaps.containsKey(player)) 
                         return; 
                    if (!PlayerArrowState.playerLevelMaps.get(player).containsKey(Integer.valueOf(slot))) 
                         return; 
               } 
               if (event.getClickedInventory() == null) {
                    event.setCancelled(true);
                    return;
               } 
               if (PlayerArrowState.playerLevelMaps.containsKey(player)) {
                    if (PlayerArrowState.playerLevelMaps.get(player).containsKey(Integer.valueOf(slot))) {
                         event.setCancelled(true);
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 0) {
                              player.closeInventory();
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 1) {
                              String nameID = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              player.closeInventory();
                              MenuOpener.openMenuAtPage(player, nameID, 1);
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 2) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              ArrowUtils.dispatchConsoleCommand(ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 3) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              player.performCommand(ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 4) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              ArrowUtils.forcePlayerCommand(player, ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 5) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              player.closeInventory();
                              ArrowUtils.dispatchConsoleCommand(ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 6) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              player.closeInventory();
                              player.performCommand(ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 7) {
                              String command = PlayerArrowState.playerStringMaps.get(player).get(slot);
                              player.closeInventory();
                              ArrowUtils.forcePlayerCommand(player, ChatUtil.replacePlayerName(player, command));
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 8) {
                              String nameID = PlayerArrowState.playerNames.get(player);
                              int page = PlayerArrowState.playerSlots.get(player).intValue();
                              player.closeInventory();
                              MenuOpener.openMenuAtPage(player, nameID, page - 1);
                              return;
                         } 
                         if (PlayerArrowState.playerLevelMaps.get(player).get(Integer.valueOf(slot)).intValue() == 9) {
                              String nameID = PlayerArrowState.playerNames.get(player);
                              int page = PlayerArrowState.playerSlots.get(player).intValue();
                              player.closeInventory();
                              MenuOpener.openMenuAtPage(player, nameID, page + 1);
                              return;
                         }
                    } 
               } 
          } 
     }
}
