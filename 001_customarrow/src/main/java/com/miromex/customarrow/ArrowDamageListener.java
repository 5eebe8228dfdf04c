package com.miromex.customarrow;

import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public final class ArrowDamageListener implements Listener {
     private static CustomArrowPlugin plugin;

     public ArrowDamageListener(CustomArrowPlugin instance) {
     }

     @EventHandler
     private static void onArrowDamage(EntityDamageByEntityEvent event) {
          if (event.isCancelled()) return;
          if (event.getDamager() == null || !(event.getDamager() instanceof Projectile)) return;
          if (!(event.getEntity() instanceof LivingEntity)) return;
          if (!event.getDamager().getType().equals(EntityType.ARROW)) return;
          Projectile arrow = (Projectile) event.getDamager();
          LivingEntity victims = (LivingEntity) event.getEntity();
          double velocity = arrow.getVelocity().length();
          if (!PluginFlags.checkUpdates && arrow.getShooter() instanceof Player) {
               Player player = (Player) arrow.getShooter();
               if (victims.equals(player)) {
                    event.setCancelled(true);
                    return;
               }
          }
          if (arrow.hasMetadata("CustomArrow")) {
               String customArrow = arrow.getMetadata("CustomArrow").get(0).asString();
               double damage = event.getDamage();
               double customDamage = ArrowRegistry.prices.get(customArrow).doubleValue();
               damage += customDamage;
               if (ArrowRegistry.attributes.containsKey(customArrow)) for (String s : ArrowRegistry.attributes.get(customArrow)) {
                    String attribute = s;
                    if (attribute.equalsIgnoreCase("Ignite")) {
                         victims.setFireTicks(100);
                         continue;
                    } 
                    if (attribute.equalsIgnoreCase("Poison")) {
                         victims.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 4, true, false));
                         continue;
                    } 
                    if (attribute.equalsIgnoreCase("Slowness")) {
                         victims.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, true, false));
                         continue;
                    } 
                    if (attribute.equalsIgnoreCase("Lightning")) {
                         damage *= 1.5D;
                         continue;
                    } 
               } 
               // scale the damage with the arrow's speed
               if (PluginFlags.autoUpdate) 
                    damage *= 1.0D + (velocity - 2.0D) / 4.0D; 
               event.setDamage(damage);
          } 
     }
}
