// Stand-in for the Bukkit API (org.bukkit.entity.Arrow): an arrow, critical or not.
package org.bukkit.entity;

import java.util.List;
import java.util.Map;

import org.bukkit.Location;
import org.bukkit.metadata.MetadataValue;

public class Arrow extends Projectile {
    private boolean critical;

    public Arrow(Location location) {
        super(EntityType.ARROW, "Arrow", location);
    }

    public boolean isCritical() {
        return critical;
    }

    public void setCritical(boolean critical) {
        this.critical = critical;
    }

    // What the stand-in prints of a shot arrow: speed 3.0, critical, fire 72000, CustomArrow=Fire
    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("speed " + number(getVelocity().length()));
        if (critical) {
            text.append(", critical");
        }
        if (getFireTicks() > 0) {
            text.append(", fire ").append(getFireTicks());
        }
        for (Map.Entry<String, List<MetadataValue>> entry : metadata.entrySet()) {
            text.append(", ").append(entry.getKey()).append('=').append(entry.getValue().get(0).asString());
        }
        return text.toString();
    }
}
