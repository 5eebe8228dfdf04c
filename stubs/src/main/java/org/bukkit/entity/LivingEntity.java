// Stand-in for the Bukkit API (org.bukkit.entity.LivingEntity): a mob or player with health (20), fire and effects.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.inventory.EntityEquipment;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;

public class LivingEntity extends Entity implements ProjectileSource {
    private final EntityEquipment equipment = new EntityEquipment();
    private double health = 20;

    public LivingEntity(EntityType type, String name, UUID uniqueId, Location location) {
        super(type, name, uniqueId, location);
    }

    public EntityEquipment getEquipment() {
        return equipment;
    }

    // Takes the damage; at 0 health it dies and leaves the world.
    public void damage(double amount, Entity source) {
        if (health <= 0) {
            return;
        }
        health = Math.max(0, health - amount);
        System.out.println("[" + getName() + "] takes " + number(amount) + " damage (health " + number(health) + ")");
        if (health == 0) {
            System.out.println("[" + getName() + "] dies");
            getWorld().removeEntity(this);
        }
    }

    @Override
    public void setFireTicks(int ticks) {
        super.setFireTicks(ticks);
        if (ticks > 0) {
            System.out.println("[" + getName() + "] burns for " + ticks + " ticks");
        }
    }

    public void addPotionEffect(PotionEffect effect) {
        System.out.println("[" + getName() + "] gets " + effect.getType() + " for " + effect.getDuration()
                + " ticks, amplifier " + effect.getAmplifier());
    }
}
