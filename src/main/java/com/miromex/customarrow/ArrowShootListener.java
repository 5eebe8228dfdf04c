package com.miromex.customarrow;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

// シューティングリスナー

public final class ArrowShootListener implements Listener {
    private static CustomArrowPlugin plugin;

    public ArrowShootListener(CustomArrowPlugin instance){}

    @EventHandler
    private void onEntityShootBow(EntityShootBowEvent event) {
        //If Player shoot bow
        if (event.getEntity() instanceof Player){
            //playerにキャストする
            Player player = (Player) event.getEntity();
            //Define that arrow is shoot by player
            Arrow arrow = (Arrow) event.getProjectile();
            //プレイヤーのインベントリを取得
            PlayerInventory inventory = player.getInventory();
            //1.10-
            //オフハンド（左手らしい）
            if (PluginInfo.isLegacyVersion && inventory.getItemInOffHand() != null && inventory.getItemInOffHand().getType().equals(Material.ARROW)) {
                if(ArrowLookup.isCustomArrow(inventory.getItemInOffHand())){
                    // Disallow the custom arrows to do a critical hit.クリティカルにならないという意味らしい
                    if (arrow.isCritical()){
                        arrow.setCritical(false);
                    }
                    // Get the arrow name.
                    String nameArrow = ArrowLookup.findArrowName(inventory.getItemInOffHand());
                    // Setting EntityMetadata
                    arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
                    //attributeから引っ張ってくる
                    //attributes:矢を放ったときの設定
                    if (ArrowRegistry.arrowAttributes.containsKey(nameArrow)){
                        for (String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
                            //炎処理
                            if (attribute.equalsIgnoreCase("Flame")){
                                //72000 ticks = 3600 sec = 60 min
                                arrow.setFireTicks(72000);
                            }
                            //クリティカル処理
                            else if (attribute.equalsIgnoreCase("Critical")){
                                arrow.setCritical(true);
                            }
                            //Rapid矢処理
                            else if (attribute.equalsIgnoreCase("Rapid")){
                                new BukkitRunnable(){
                                    private int ticks = 0;
                                    private Vector velocity = arrow.getVelocity();
                                    private float speed = (float) velocity.length();

                                    @Override
                                    public void run(){
                                        // Only while the shooter is still online.
                                        if (player != null && Bukkit.getOfflinePlayer(player.getUniqueId()).isOnline()){
                                            Location loc = player.getEyeLocation().add(velocity.normalize());
                                            for (Player player : GeneralUtil.getNearbyPlayers(loc, 10)){player.playSound(loc, Sound.ENTITY_ARROW_SHOOT, 5, 1);}
                                            Arrow arrow = player.getWorld().spawnArrow(loc, velocity.normalize(), speed, 0);
                                            // Set the shooter of the new arrow as the player.
                                            arrow.setShooter(player);
                                            // Setting EntityMetadata for the new arrow.
                                            arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
                                            // Add the arrow attributes of custom arrow to the new arrow.
                                            for (String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
                                                // Attribute: Fire
                                                if (attribute.equalsIgnoreCase("Flame")){
                                                    // 72000 ticks = 3600 sec = 60 min.
                                                    // Set the fire of 1 hour for the arrow
                                                    arrow.setFireTicks(72000);
                                                }
                                                // Attribute: Critical
                                                else if (attribute.equalsIgnoreCase("Critical")){
                                                    arrow.setCritical(true);
                                                }
                                            }

                                        }
                                        ticks++;
                                        if (ticks == 2) cancel();
                                    }
                                }.runTaskTimer(CustomArrowPlugin.instance, 2L, 2L);
                            }
                        }
                    }
                }
            //While arrow still in hand, after shooting it.
            new BukkitRunnable(){
                @Override
                public void run()
                {
                    // If no more arrow in hand.
                    if (inventory.getItemInOffHand() == null
                            || inventory.getItemInOffHand().getType().equals(Material.AIR))
                    {
                        // If there's arrow in the inventory but not in hand.
                        if (GeneralUtil.containsMaterial(inventory, Material.ARROW))
                        {
                            int slotArrow = inventory.first(Material.ARROW);
                            // Play a 'SWITCH' sound
                            player.playSound(player.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 1, 1);
                            // If the next arrow in inventory is custom arrow
                            if (ArrowLookup.isCustomArrow(inventory.getItem(slotArrow)))
                            {
                                // Get custom arrow name.
                                String nameArrow = ArrowLookup.findArrowName(inventory.getItem(slotArrow));
                                // Message
                                player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + nameArrow + " Arrow" + " &7>>"));
                            }
                            // If the next arrow is normal.
                            else
                            {
                                // Message
                                player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                            }
                            inventory.setItemInOffHand(inventory.getItem(slotArrow));
                            inventory.setItem(slotArrow, null);
                        }
                        else
                        {
                            // Message
                            player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Out of arrow!"));
                            player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1, 1);
                        }
                    }
                }
            }.runTaskLater(CustomArrowPlugin.instance, 1L);
        }
        // 1.11+
        else {
            if (GeneralUtil.containsMaterial(inventory, Material.ARROW)){
                int slotArrow = inventory.first(Material.ARROW);
                // If the firing arrow is custom arrow.
                if (ArrowLookup.isCustomArrow(inventory.getItem(slotArrow))){
                    // Disallow the custom arrows to do critical hit.
                    if (arrow.isCritical()){
                        arrow.setCritical(false);
                    }
                    String nameArrow = ArrowLookup.findArrowName(inventory.getItem(slotArrow));
                    // Set metadata, very important!
                    arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
                    // Add attribute (e.g. Flame) to arrow, based on what custom arrow user is holding.
                    if (ArrowRegistry.arrowAttributes.containsKey(nameArrow)){
                        for (String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
                            // Attribute: Fire
                            if (attribute.equalsIgnoreCase("Flame")){
                                // 72000 ticks = 3600 sec = 60 min.
                                // Set the fire of 1 hour for the arrow
                                arrow.setFireTicks(72000);
                            }
                            // Attribute: Critical
                            else if (attribute.equalsIgnoreCase("Critical")){
                                arrow.setCritical(true);
                            }
                            // Attribute: Rapid
                            else if (attribute.equalsIgnoreCase("Rapid")){
                                new BukkitRunnable(){
                                    private UUID playerId = player.getUniqueId();
                                    private int ticks = 0;
                                    private Vector velocity = arrow.getVelocity();
                                    private float speed = (float) velocity.length();

                                    @Override
                                    public void run(){
                                        // Only while the shooter is still online.
                                        if (Bukkit.getOfflinePlayer(playerId).isOnline()){
                                            Location loc = player.getEyeLocation().add(velocity.normalize());
                                            for (Player player : GeneralUtil.getNearbyPlayers(loc, 10)){player.playSound(loc, Sound.ENTITY_ARROW_SHOOT, 5, 1);}
                                            Arrow arrow = player.getWorld().spawnArrow(loc, velocity.normalize(), speed, 0);
                                            // Set the shooter of the new arrow as the player.
                                            arrow.setShooter(player);
                                            // Setting EntityMetadata for the new arrow.
                                            arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
                                            // Add the arrow attributes of custom arrow to the new arrow.
                                            for (String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
                                                // Attribute: Fire
                                                if (attribute.equalsIgnoreCase("Flame")){
                                                    // 72000 ticks = 3600 sec = 60 min.
                                                    // Set the fire of 1 hour for the arrow
                                                    arrow.setFireTicks(72000);
                                                }
                                                // Attribute: Critical
                                                else if (attribute.equalsIgnoreCase("Critical")){
                                                    arrow.setCritical(true);
                                                }
                                            }
                                        }
                                        ticks++;
                                        if (ticks == 2) cancel();
                                    }
                                }.runTaskTimer(CustomArrowPlugin.instance, 2L, 2L);
                            }
                        }
                    }
                }
                // While arrow still in hand, after shooting it.
                new BukkitRunnable(){
                    private int slot = inventory.first(Material.ARROW);

                    @Override
                    public void run(){
                        // If no more arrow in hand.
                        if (inventory.getItem(slot) == null
                                || inventory.getItem(slot).getType().equals(Material.AIR)){
                            // If there's arrow in the inventory (but not in hand).
                            if (GeneralUtil.containsMaterial(inventory, Material.ARROW)){
                                int slotArrow = inventory.first(Material.ARROW);
                                // Play a 'SWITCH' sound
                                player.playSound(player.getLocation(), Sound.BLOCK_STONE_BUTTON_CLICK_ON, 1, 1);
                                // If the next arrow in inventory is custom arrow
                                if (ArrowLookup.isCustomArrow(inventory.getItem(slotArrow))){
                                    // Get custom arrow name.
                                    String nameArrow = ArrowLookup.findArrowName(inventory.getItem(slotArrow));
                                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + nameArrow + " Arrow" + " &7>>"));
                                }
                                // If the next arrow is normal.
                                else {
                                    player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
                                }
                            } else {
                                player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Out of arrow!"));
                                player.playSound(player.getLocation(), Sound.ENTITY_BLAZE_DEATH, 1, 1);
                            }
                        }
                    }
                }.runTaskLater(CustomArrowPlugin.instance, 1L);
            }
        }
    }
    }

}
