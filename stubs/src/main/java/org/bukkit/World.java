// Stand-in for the Bukkit API (org.bukkit.World): the entities of one world, arrows it spawns, effects it shows.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.util.Vector;

public class World {
    private final String name;
    private final List<Entity> entities = new ArrayList<>();

    public World(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<Entity> getEntities() {
        return new ArrayList<>(entities);
    }

    // Stand-in: an entity enters or leaves the world.
    public void addEntity(Entity entity) {
        entities.add(entity);
    }

    public void removeEntity(Entity entity) {
        entities.remove(entity);
    }

    // Puts a new arrow in flight from the location, along the direction, at the speed (no spread here).
    public Arrow spawnArrow(Location location, Vector direction, float speed, float spread) {
        Arrow arrow = new Arrow(location.clone());
        arrow.setVelocity(new Vector(direction.getX(), direction.getY(), direction.getZ()).normalize().multiply(speed));
        addEntity(arrow);
        return arrow;
    }

    public void strikeLightningEffect(Location location) {
        System.out.println("[" + name + "] lightning effect at " + location);
    }

    public Spigot spigot() {
        return new Spigot();
    }

    // Spigot's extra World API: particle effects before 1.9.
    public class Spigot {
        public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
                float offsetZ, float speed, int particleCount, int radius) {
            System.out.println("[" + name + "] effect " + particleCount + " " + effect + " at " + location);
        }
    }
}
