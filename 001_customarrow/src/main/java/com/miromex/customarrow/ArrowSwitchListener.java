package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scheduler.BukkitRunnable;

public final class ArrowSwitchListener implements Listener {
     private static CustomArrowPlugin plugin;

     public ArrowSwitchListener(CustomArrowPlugin instance) {
     }

     @EventHandler
     private void onItemHeld(PlayerItemHeldEvent event) {
          if (!PluginFlags.debugMode)
               return;
          if (event.getPlayer().isSneaking()
                    && event.getPlayer().getInventory().getItemInMainHand() != null 
                    && event.getPlayer().getInventory().getItemInMainHand().getType().equals(Material.BOW)) {
               if (ArrowUtils.hasSwitchCooldown(event.getPlayer().getUniqueId()))
                    return;
               event.setCancelled(true);
               Player player;
               final UUID playerID = (player=event.getPlayer()).getUniqueId();
               PlayerUuidSet.players.add(playerID);
               (new BukkitRunnable() {
                    private ArrowSwitchListener handler;

                    public final void run() {
                         if (ArrowUtils.hasSwitchCooldown(playerID))
                              PlayerUuidSet.players.remove(playerID); 
                    }
               }).runTaskLater(CustomArrowPlugin.instance, 2L);
               PlayerInventory inventory;
               if (!(inventory = player.getInventory()).contains(Material.ARROW)) 
                    return; 
               // 1 = rotate arrows backwards, 2 = rotate arrows forwards
               int idScroll;
               if (event.getNewSlot() == 0 && event.getPreviousSlot() == 8) {
                    idScroll = 2;
               } else {
                    if (event.getNewSlot() == 8 && event.getPreviousSlot() == 0 || event.getNewSlot() <= event.getPreviousSlot()) {
                         idScroll = 1;
                    } else {
                         idScroll = 2;
                    } 
               } 
               HashMap<String, Integer> mapArrow = new HashMap<>();
               HashMap<String, ItemStack> mapItem = new HashMap<>();
               List<String> listArrow = new ArrayList<>();
               ItemStack[] contents;
               int length;
               int index;
               for (contents = inventory.getContents(), length = contents.length, index = 0; index < length; index++) { 
                    ItemStack item;
                    if ((item = contents[index]) == null)
                         continue; 
                    if (!item.getType().equals(Material.ARROW)) 
                         continue; 
                    if (ArrowLookup.isCustomArrow(item)) {
                         if (!mapArrow.containsKey(ArrowLookup.findArrowName(item))) {
                              int slot = inventory.first(item);
                              String nameArrow = ArrowLookup.findArrowName(item);
                              mapArrow.put(nameArrow, Integer.valueOf(slot));
                              mapItem.put(nameArrow, item);
                              listArrow.add(nameArrow);
                         } 
                         continue;
                    } 
                    if (!mapArrow.containsKey("@Normal")) {
                         int slot = inventory.first(item);
                         String nameArrow = "@Normal";
                         mapArrow.put(nameArrow, Integer.valueOf(slot));
                         mapItem.put(nameArrow, item);
                         listArrow.add(nameArrow);
                    } 
               } 
               if (mapArrow.isEmpty())
                    return; 
               player.playSound(player.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 1.0F, 1.0F);
               if (PluginInfo.isLegacyVersion && inventory.getItemInOffHand() != null && inventory.getItemInOffHand().getType().equals(Material.ARROW)) {
                    String arrowName;
                    if (ArrowLookup.isCustomArrow(inventory.getItemInOffHand())) {
                         arrowName = ArrowLookup.findArrowName(inventory.getItemInOffHand());
                    } else {
                         arrowName = "@Normal";
                    } 
                    if (mapArrow.containsKey(arrowName)) 
                         listArrow.remove(arrowName); 
                    if (idScroll == 1) {
                         String keyArrow;
                         for (String s : listArrow) {
                              keyArrow = s;
                              if (keyArrow.equals(listArrow.get(0))) {
                                   inventory.setItem(mapArrow.get(keyArrow).intValue(), inventory.getItemInOffHand()); 
                                   continue;
                              } 
                              inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) - 1)));
                         } 
                         inventory.setItemInOffHand(mapItem.get(listArrow.get(listArrow.size() - 1)));
                         if (listArrow.get(listArrow.size() - 1).equals("@Normal")) {
                              player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                              return;
                         } 
                         player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowLookup.getArrowName(listArrow.get(listArrow.size() - 1)) + " Arrow &7>>"));
                         return;
                    } 
                    String keyArrow;
                    for (String s : listArrow) {
                         keyArrow = s;
                         if (keyArrow.equals(listArrow.get(listArrow.size() - 1))) {
                              inventory.setItem(mapArrow.get(keyArrow).intValue(), inventory.getItemInOffHand()); 
                              continue;
                         } 
                         inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) + 1)));
                    } 
                    inventory.setItemInOffHand(mapItem.get(listArrow.get(0)));
                    if (listArrow.get(0).equals("@Normal")) {
                         player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                         return;
                    } 
                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowLookup.getArrowName(listArrow.get(0)) + " Arrow &7>>"));
                    return;
               } 
               if (idScroll == 1) {
                    String keyArrow;
                    for (String s : listArrow) {
                         keyArrow = s;
                         if (keyArrow.equals(listArrow.get(0))) {
                              inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(listArrow.size() - 1))); 
                              continue;
                         } 
                         inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) - 1)));
                    } 
                    if (listArrow.get(listArrow.size() - 1).equals("@Normal")) {
                         player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                         return;
                    } 
                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowLookup.getArrowName(listArrow.get(listArrow.size() - 1)) + " Arrow &7>>"));
                    return;
               } 
               String keyArrow;
               for (String s : listArrow) {
                    keyArrow = s;
                    if (keyArrow.equals(listArrow.get(listArrow.size() - 1))) {
                         inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(0))); 
                         continue;
                    } 
                    inventory.setItem(mapArrow.get(keyArrow).intValue(), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) + 1)));
               } 
               // with a single arrow kind the first slot keeps the same arrow
               int shownIndex = listArrow.size() > 1 ? 1 : 0;
               if (listArrow.get(shownIndex).equals("@Normal")) {
                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                    return;
               } 
               player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowLookup.getArrowName(listArrow.get(shownIndex)) + " Arrow &7>>"));
               return;
          } 
     }
}
