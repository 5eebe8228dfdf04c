// Stand-in for the Bukkit API (org.bukkit.event.entity.EntityShootBowEvent): a bow was shot (the plugin reads
// the shooter and the arrow; bow and force are not read).
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;
import org.bukkit.event.Event;
import org.bukkit.inventory.ItemStack;

public class EntityShootBowEvent extends Event {
    private final LivingEntity shooter;
    private final Entity projectile;
    private boolean cancelled;

    public EntityShootBowEvent(LivingEntity shooter, ItemStack bow, Entity projectile, float force) {
        this.shooter = shooter;
        this.projectile = projectile;
    }

    public LivingEntity getEntity() {
        return shooter;
    }

    public Entity getProjectile() {
        return projectile;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}
