// The stand-in server's console: one line at a time, from standard input or StandInServer.console; the lines
// are those of USAGE (see the README), and any other line is a command run by the console.
package standin;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.StringJoiner;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

final class Console {
    private static final String[] USAGE = {"join <player> [op]", "item <player> <MATERIAL> [amount]",
        "offhand <player> <slot>", "as <player> <command ...>", "tab <player> <command ...>",
        "shoot <player> [force]", "spawn <TYPE> <name>", "tp <name> <x> <y> <z>", "hit <target>|ground",
        "scroll <player> <from> <to>", "click <player> <slot>", "close <player>", "inv <player>", "wait <ticks>",
        "stop"};
    private final StandInServer server;
    private final Set<Arrow> shown = new HashSet<>();
    private int arrowsShown;
    boolean stopped;

    Console(StandInServer server) {
        this.server = server;
    }

    // A line it cannot read (unknown names, numbers or materials included) prints its usage.
    void run(String line) {
        String[] words = line.trim().split(" +");
        String keyword = words[0].toLowerCase(Locale.ROOT);
        for (String usage : USAGE) {
            if (usage.split(" ")[0].equals(keyword)) {
                try {
                    perform(keyword, words, line);
                } catch (RuntimeException e) {
                    System.out.println("[server] usage: " + usage);
                }
                showArrows();
                return;
            }
        }
        if (!words[0].isEmpty() && !server.dispatchCommand(server.getConsoleSender(), line.trim())) {
            System.out.println("[server] console lines: " + String.join(", ", USAGE) + "; any other line is a command");
        }
    }

    private void perform(String keyword, String[] words, String line) {
        switch (keyword) {
            case "join":
                join(words[1], words.length > 2 && words[2].equalsIgnoreCase("op"));
                break;
            case "item":
                ItemStack item = new ItemStack(Material.valueOf(words[2].toUpperCase(Locale.ROOT)));
                item.setAmount(words.length > 3 ? Integer.parseInt(words[3]) : 1);
                player(words[1]).getInventory().addItem(item);
                break;
            case "offhand":
                PlayerInventory inventory = player(words[1]).getInventory();
                ItemStack moved = inventory.getItem(Integer.parseInt(words[2]));
                inventory.setItem(Integer.parseInt(words[2]), inventory.getItemInOffHand());
                inventory.setItemInOffHand(moved);
                break;
            case "as":
                player(words[1]).performCommand(command(line));
                break;
            case "tab":
                tab(player(words[1]), command(line));
                break;
            case "shoot":
                shoot(player(words[1]), words.length > 2 ? Float.parseFloat(words[2]) : 1);
                break;
            case "spawn":
                EntityType type = EntityType.valueOf(words[1].toUpperCase(Locale.ROOT));
                server.world.addEntity(new LivingEntity(type, words[2], UUID.randomUUID(), spawn()));
                break;
            case "tp":
                entity(words[1]).teleport(new Location(server.world, Double.parseDouble(words[2]),
                        Double.parseDouble(words[3]), Double.parseDouble(words[4])));
                break;
            case "hit":
                hit(words[1]);
                break;
            case "scroll":
                scroll(player(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
                break;
            case "click":
                click(player(words[1]), Integer.parseInt(words[2]));
                break;
            case "close":
                player(words[1]).closeInventory();
                break;
            case "inv":
                inventory(player(words[1]));
                break;
            case "wait":
                for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                    server.getScheduler().tick();
                    showArrows();
                }
                break;
            case "stop":
                stop();
                break;
        }
    }

    private Location spawn() {
        return new Location(server.world, 0, 64, 0);
    }

    private Player player(String name) {
        return Objects.requireNonNull(server.player(name));
    }

    private LivingEntity entity(String name) {
        return Objects.requireNonNull(server.entity(name));
    }

    // The text after "as <player> " or "tab <player> ", without a leading slash; trailing spaces count.
    private static String command(String line) {
        String command = line.replaceFirst("^\\s*\\S+\\s+\\S+\\s+/?", "");
        if (command.equals(line) || command.isEmpty()) {
            throw new IllegalArgumentException();
        }
        return command;
    }

    // At 0, 64, 0, looking along +z.
    private void join(String name, boolean op) {
        if (server.player(name) != null) {
            System.out.println("[server] " + name + " is already online");
            return;
        }
        Player player = new Player(name, spawn());
        player.setOp(op);
        server.players.put(name.toLowerCase(Locale.ROOT), player);
        server.world.addEntity(player);
    }

    // The args: the text after the label split on single spaces (a trailing space gives a last empty arg).
    private void tab(Player player, String command) {
        String[] words = command.split(" ", -1);
        PluginCommand found = server.command(words[0]);
        String[] args = Arrays.copyOfRange(words, 1, words.length);
        List<String> completions = found == null ? null : found.tabComplete(player, words[0], args);
        String line = completions == null ? "" : String.join(", ", completions);
        System.out.println("[" + player.getName() + "] tab: " + line);
    }

    // The held bow shoots the off hand's arrow, or else the storage's first; one is taken after the event.
    private void shoot(Player player, float force) {
        PlayerInventory inventory = player.getInventory();
        ItemStack bow = inventory.getItemInMainHand();
        ItemStack offHand = inventory.getItemInOffHand();
        int slot = offHand != null && offHand.getType() == Material.ARROW ? 40 : inventory.first(Material.ARROW);
        boolean hasBow = bow != null && bow.getType() == Material.BOW;
        if (!(force > 0 && force <= 1)) {
            throw new IllegalArgumentException();
        } else if (!hasBow || slot == -1) {
            System.out.println("[" + player.getName() + "] has no " + (hasBow ? "arrow" : "bow"));
            return;
        }
        Arrow arrow = player.getWorld().spawnArrow(player.getEyeLocation(), new Vector(0, 0, 1), force * 3, 0);
        arrow.setShooter(player);
        arrow.setCritical(force == 1);
        EntityShootBowEvent event = new EntityShootBowEvent(player, bow, arrow, force);
        server.getPluginManager().callEvent(event);
        ItemStack used = inventory.getItem(slot);
        if (event.isCancelled()) {
            player.getWorld().removeEntity(arrow);
        } else if (used != null && used.getAmount() > 1) {
            used.setAmount(used.getAmount() - 1);
        } else {
            inventory.setItem(slot, null);
        }
    }

    // Prints each arrow put in flight since the last look.
    private void showArrows() {
        for (Entity entity : server.world.getEntities()) {
            if (entity instanceof Arrow && shown.add((Arrow) entity)) {
                Object shooter = ((Arrow) entity).getShooter();
                String name = shooter instanceof Entity ? ((Entity) shooter).getName() : server.world.getName();
                System.out.println("[" + name + "] shoots arrow #" + ++arrowsShown + ": " + entity);
            }
        }
    }

    // The oldest arrow in flight moves to the target: damage event (ceil(speed x 2)), then the hit event.
    private void hit(String target) {
        LivingEntity victim = target.equalsIgnoreCase("ground") ? null : entity(target);
        Arrow arrow = null;
        for (Entity entity : server.world.getEntities()) {
            arrow = arrow == null && entity instanceof Arrow ? (Arrow) entity : arrow;
        }
        if (arrow == null) {
            System.out.println("[server] no arrow in flight");
            return;
        } else if (victim != null) {
            arrow.teleport(victim.getLocation());
            EntityDamageByEntityEvent event = new EntityDamageByEntityEvent(arrow, victim,
                    Math.ceil(arrow.getVelocity().length() * 2.0));
            server.getPluginManager().callEvent(event);
            if (!event.isCancelled()) {
                victim.damage(event.getDamage(), arrow);
            }
        }
        server.getPluginManager().callEvent(new ProjectileHitEvent(arrow));
        server.world.removeEntity(arrow);
        shown.remove(arrow);
    }

    private void scroll(Player player, int from, int to) {
        player.setSneaking(true);
        PlayerItemHeldEvent event = new PlayerItemHeldEvent(player, from, to);
        server.getPluginManager().callEvent(event);
        if (!event.isCancelled()) {
            player.getInventory().setHeldItemSlot(to);
        }
        player.setSneaking(false);
    }

    // Raw slots below the menu's size are in the menu, the others in the player's inventory (raw - size).
    private void click(Player player, int rawSlot) {
        Inventory menu = player.getOpenMenu();
        boolean inMenu = menu != null && rawSlot < menu.getSize();
        Inventory clicked = inMenu ? menu : player.getInventory();
        int slot = inMenu || menu == null ? rawSlot : rawSlot - menu.getSize();
        server.getPluginManager().callEvent(new InventoryClickEvent(player, menu == null ? clicked : menu,
                slot < 0 || slot >= clicked.getSize() ? null : clicked, slot));
    }

    private void inventory(Player player) {
        StringJoiner items = new StringJoiner(", ");
        ItemStack[] contents = player.getInventory().getContents();
        for (int slot = 0; slot < contents.length; slot++) {
            if (contents[slot] != null) {
                items.add((slot == 40 ? "offhand" : String.valueOf(slot)) + "=" + contents[slot]);
            }
        }
        System.out.println("[" + player.getName() + "] inventory: " + (items.length() == 0 ? "empty" : items));
    }

    private void stop() {
        server.getPluginManager().disablePlugin(server.plugin());
        System.out.println("[server] stopped");
        stopped = true;
    }
}
