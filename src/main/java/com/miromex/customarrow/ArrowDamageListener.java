/*
 * Adjusts the damage an arrow deals to a living entity. A player's own arrow hitting them is
 * cancelled unless Config.selfHit allows it. Arrows tagged with CustomArrow metadata get their
 * ArrowRegistry bonus, then per-attribute effects, then an optional speed multiplier, before
 * setDamage writes the final value.
 */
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
        LivingEntity victim;
        double arrowVel;

        if (!e.getDamager().getType().equals(EntityType.ARROW)) return;

        arrow = (Projectile) e.getDamager();
        victim = (LivingEntity) e.getEntity();
        arrowVel = arrow.getVelocity().length();

        // The self-hit check runs before the metadata check, so it also cancels self-hits from
        // ordinary arrows.
        if (!Config.selfHit && arrow.getShooter() instanceof Player) {
            Player player = (Player) arrow.getShooter();
            if (victim.equals(player)) {
                e.setCancelled(true);
                return;
            }
        }
        if (!arrow.hasMetadata("CustomArrow")) return;

        String arrowName = arrow.getMetadata("CustomArrow").get(0).asString();
        double damage = e.getDamage();
        double bonus = ArrowRegistry.arrowBonusDamage.get(arrowName);
        // The bonus is added before any multiplier, so Lightning and velocity scale it too: base 6
        // plus bonus 2 gives 8, and Lightning makes that 12.
        damage += bonus;

        // Attribute names match ignoring case and unknown names are skipped; fire and both potions
        // last 100 ticks, the potions at amplifier 4.
        if (ArrowRegistry.arrowAttributes.containsKey(arrowName)) {
            for (String attribute : ArrowRegistry.arrowAttributes.get(arrowName)) {
                if (attribute.equalsIgnoreCase("Ignite"))
                    victim.setFireTicks(100);
                else if (attribute.equalsIgnoreCase("Poison"))
                    if (PluginInfo.isLegacyVersion)
                        victim.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 4, true, false));
                    else
                        victim.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 100, 4, true));
                else if (attribute.equalsIgnoreCase("Slowness"))
                    if (PluginInfo.isLegacyVersion)
                        victim.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, true, false));
                    else
                        victim.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 100, 4, true));
                else if (attribute.equalsIgnoreCase("Lightning"))
                    damage *= 1.5;
            }
        }
        if (Config.velocityDamage) {
            // A speed of 2 leaves damage unchanged, while a speed of 3 gives 1.25, turning the 12
            // above into 15; a stopped arrow halves it.
            double velDam = 1.0 + (arrowVel - 2.0) / 4.0;
            damage *= velDam;
        }
        e.setDamage(damage);
    }
}
