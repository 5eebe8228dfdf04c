// Stand-in for the Bukkit API (org.bukkit.entity.Entity): type, place, velocity, fire and metadata of an entity.
package org.bukkit.entity;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.util.Vector;

public class Entity {
    private final EntityType type;
    private final String name;
    private final UUID uniqueId;
    final Map<String, List<MetadataValue>> metadata = new LinkedHashMap<>();
    private Location location;
    private Vector velocity = new Vector(0, 0, 0);
    private int fireTicks;

    public Entity(EntityType type, String name, UUID uniqueId, Location location) {
        this.type = type;
        this.name = name;
        this.uniqueId = uniqueId;
        this.location = location;
    }

    public EntityType getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public UUID getUniqueId() {
        return uniqueId;
    }

    public World getWorld() {
        return location.getWorld();
    }

    public Location getLocation() {
        return location.clone();
    }

    public void teleport(Location to) {
        location = to.clone();
    }

    public Vector getVelocity() {
        return new Vector(velocity.getX(), velocity.getY(), velocity.getZ());
    }

    public void setVelocity(Vector to) {
        velocity = new Vector(to.getX(), to.getY(), to.getZ());
    }

    public int getFireTicks() {
        return fireTicks;
    }

    public void setFireTicks(int ticks) {
        fireTicks = ticks;
    }

    public void setMetadata(String key, MetadataValue value) {
        metadata.put(key, Collections.singletonList(value));
    }

    public boolean hasMetadata(String key) {
        return metadata.containsKey(key);
    }

    public List<MetadataValue> getMetadata(String key) {
        return metadata.containsKey(key) ? metadata.get(key) : Collections.<MetadataValue>emptyList();
    }

    // A number for the stand-in's lines: 3.0, 16.875.
    static String number(double value) {
        return new DecimalFormat("0.0##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format(value);
    }
}
