// Stand-in for the Bukkit API (org.bukkit.entity.Player): a player in the world, who gets messages, sounds,
// particles and menus (each printed as a line) and runs commands.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.OfflinePlayer;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Player extends LivingEntity implements CommandSender, OfflinePlayer {
    private final PlayerInventory inventory = new PlayerInventory();
    private boolean op;
    private boolean sneaking;
    private Inventory openMenu;

    // An offline-mode player: the unique id comes from the name.
    public Player(String name, Location location) {
        super(EntityType.PLAYER, name,
                UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)), location);
    }

    @Override
    public boolean isOnline() {
        return true;
    }

    @Override
    public Player getPlayer() {
        return this;
    }

    public boolean isOp() {
        return op;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // Permissions as plugin.yml defines them (true, false, op, not op); others are for ops.
    @Override
    public boolean hasPermission(String name) {
        String given = Bukkit.getPluginManager().getPermissionDefault(name);
        return given.equals("true") || given.equals(op ? "op" : "not op");
    }

    public boolean isSneaking() {
        return sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public PlayerInventory getInventory() {
        return inventory;
    }

    public void setItemInHand(ItemStack item) {
        inventory.setItemInHand(item);
    }

    public Location getEyeLocation() {
        return getLocation().add(0, 1.62, 0);
    }

    @Override
    public void sendMessage(String message) {
        System.out.println("[" + getName() + "] " + ChatColor.stripColor(message));
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) {
        System.out.println("[" + getName() + "] hears " + sound);
    }

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY,
            double offsetZ, double extra) {
        System.out.println("[" + getName() + "] sees " + count + " " + particle);
    }

    public boolean performCommand(String command) {
        return Bukkit.dispatchCommand(this, command);
    }

    // Stand-in: the menu on the player's screen, null when they see only their own inventory.
    public Inventory getOpenMenu() {
        return openMenu;
    }

    // Closes the open menu first, as a server does.
    public void openInventory(Inventory menu) {
        closeInventory();
        openMenu = menu;
        StringJoiner items = new StringJoiner(", ");
        for (int slot = 0; slot < menu.getSize(); slot++) {
            if (menu.getItem(slot) != null) {
                items.add(slot + "=" + menu.getItem(slot));
            }
        }
        System.out.println("[" + getName() + "] opens \"" + ChatColor.stripColor(menu.getTitle()) + "\" ("
                + menu.getSize() + " slots): " + items);
    }

    public void closeInventory() {
        if (openMenu != null) {
            System.out.println("[" + getName() + "] closes \"" + ChatColor.stripColor(openMenu.getTitle()) + "\"");
            openMenu = null;
            Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(this));
        }
    }
}
