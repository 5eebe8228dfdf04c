package com.miromex.customarrow;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public final class ArrowHitListener implements Listener {
     private static CustomArrowPlugin plugin;

     public ArrowHitListener(CustomArrowPlugin instance) {
     }

     @EventHandler
     private static void onArrowHit(ProjectileHitEvent event) {
          if (event.getEntity().getType().equals(EntityType.ARROW)) {
               LivingEntity shooter;
               Projectile arrow = event.getEntity();
               // arrows from dispensers have no living shooter
               shooter = arrow.getShooter() instanceof LivingEntity ? (LivingEntity) arrow.getShooter() : null;
               if (arrow.hasMetadata("CustomArrow")) {
                    String customArrow = arrow.getMetadata("CustomArrow").get(0).asString();
                    double customDamage = ArrowRegistry.prices.get(customArrow).doubleValue();
                    Location loc = arrow.getLocation();
                    if (ArrowRegistry.attributes.containsKey(customArrow)) for (String str : ArrowRegistry.attributes.get(customArrow)) {
                              String s = str;
                              if (s.equalsIgnoreCase("Ignite")) {
                                   Location part = loc.add(0.0D, 0.25D, 0.0D);
                                   for (Player player : ArrowUtils.getNearbyPlayers(loc, 20)) {
                                        player.playSound(loc, Sound.ITEM_FIRECHARGE_USE, 10.0F, 1.0F);
                                        player.spawnParticle(Particle.FLAME, part, 30, 0.5D, 0.5D, 0.5D, 0.05D);
                                   } 
                                   continue;
                              } 
                              if (s.equalsIgnoreCase("Poison")) {
                                   Location part = loc.add(0.0D, 0.15D, 0.0D);
                                   for (Player player : ArrowUtils.getNearbyPlayers(loc, 20)) {
                                        player.playSound(loc, Sound.ENCHANT_THORNS_HIT, 10.0F, 1.0F);
                                        player.spawnParticle(Particle.SLIME, part, 30, 0.3D, 0.5D, 0.3D, 0.1D);
                                   } 
                                   continue;
                              } 
                              if (s.equalsIgnoreCase("Slowness")) {
                                   Location part = loc.add(0.0D, 0.15D, 0.0D);
                                   for (Player player : ArrowUtils.getNearbyPlayers(loc, 20)) {
                                        player.playSound(loc, Sound.ENTITY_CREEPER_PRIMED, 10.0F, 1.0F);
                                        player.spawnParticle(Particle.CRIT_MAGIC, part, 30, 0.3D, 0.5D, 0.3D, 0.1D);
                                   } 
                                   continue;
                              } 
                              if (s.equalsIgnoreCase("Lightning")) {
                                   loc.getWorld().strikeLightningEffect(loc);
                                   continue;
                              } 
                              if (s.equalsIgnoreCase("Molotov")) {
                                   Location p=loc.add(0.0D, 0.15D, 0.0D);
                                   for (LivingEntity victims : ArrowUtils.getNearbyLivingEntities(loc, 3)) {
                                        LivingEntity nearbyVictims;
                                        if (!(nearbyVictims=victims).equals(shooter)) 
                                             nearbyVictims.setFireTicks(100); 
                                   } 
                                   for (Player player : ArrowUtils.getNearbyPlayers(loc, 20)) {
                                        player.playSound(loc, Sound.ITEM_FIRECHARGE_USE, 10.0F, 1.0F);
                                        player.spawnParticle(Particle.LAVA, p, 15, 0.25D, 0.15D, 0.25D, 0.1D);
                                        player.spawnParticle(Particle.FLAME, p, 30, 0.3D, 0.5D, 0.3D, 0.1D);
                                   } 
                                   continue;
                              } 
                              if (s.equalsIgnoreCase("Explode")) {
                                   Location p=loc.add(0.0D, 0.15D, 0.0D);
                                   for (LivingEntity victims : ArrowUtils.getNearbyLivingEntities(loc, 3)) {
                                        LivingEntity nearbyVictims;
                                        if (!(nearbyVictims=victims).equals(shooter)) 
                                             nearbyVictims.damage(customDamage, shooter); 
                                   } 
                                   for (Player player : ArrowUtils.getNearbyPlayers(loc, 20)) {
                                        player.playSound(loc, Sound.ENTITY_GENERIC_EXPLODE, 10.0F, 1.0F);
                                        player.spawnParticle(Particle.EXPLOSION_LARGE, p, 15, 0.25D, 0.15D, 0.25D, 0.1D);
                                   } 
                              } 
                         }  
               } 
          } 
     }
}
