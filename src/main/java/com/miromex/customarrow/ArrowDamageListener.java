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

    public ArrowDamageListener(CustomArrowPlugin plugin) {}

    @EventHandler
    private static void onArrowDamage(EntityDamageByEntityEvent e) {
        if (e.isCancelled()) return;

        if (e.getDamager() == null) return;
        if (!(e.getDamager() instanceof Projectile)) return;
        if (!(e.getEntity() instanceof LivingEntity)) return;
        Projectile arrow;
        LivingEntity victims;
        double arrowVel;

        if (!e.getDamager().getType().equals(EntityType.ARROW)) return;

        arrow = (Projectile) e.getDamager();
        victims = (LivingEntity) e.getEntity();
        arrowVel = arrow.getVelocity().length();

        if (!Config.hdArrowHit && arrow.getShooter() instanceof Player) {
            Player player = (Player) arrow.getShooter();
            if (victims.equals(player)) {
                e.setCancelled(true);
                return;
            }
        }
        if (!arrow.hasMetadata("CustomArrow")) return;

        String absName = arrow.getMetadata("CustomArrow").get(0).asString();
        double damg = e.getDamage();
        double bonus = ArrowRegistry.arrowBonusDamage.get(absName);
        damg += bonus;

        if (ArrowRegistry.arrowAttributes.containsKey(absName)) {
            for (String att : ArrowRegistry.arrowAttributes.get(absName)) {
                String attIgnore = att;
                if (attIgnore.equalsIgnoreCase("Ignite"))
                    victims.setFireTicks(100);
                else if (attIgnore.equalsIgnoreCase("Poison"))
                    if (PluginInfo.isLegacyVersion)
                        victims.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 4, true, false));
                    else
                        victims.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 4, true));
                else if (attIgnore.equalsIgnoreCase("Slowness"))
                    if (PluginInfo.isLegacyVersion)
                        victims.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, true, false));
                    else
                        victims.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, true));
                else if (attIgnore.equalsIgnoreCase("Lightning"))
                    damg *= 1.5;
            }
        }
        if (Config.hdVelocityDamage) {
            double velDam = 1.0 + (arrowVel - 2.0) / 4.0;
            damg *= velDam;
        }
        e.setDamage(damg);
    }
}
