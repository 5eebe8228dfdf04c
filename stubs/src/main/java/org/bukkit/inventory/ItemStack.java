// Stand-in for the Bukkit API (org.bukkit.inventory.ItemStack): type, amount, durability and a meta of its own.
package org.bukkit.inventory;

import java.util.Objects;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private int amount = 1;
    private short durability;
    private ItemMeta meta;

    public ItemStack(Material type) {
        this.type = type;
    }

    public ItemStack(ItemStack stack) {
        type = stack.type;
        amount = stack.amount;
        durability = stack.durability;
        meta = stack.meta == null ? null : stack.meta.clone();
    }

    public Material getType() {
        return type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setDurability(short durability) {
        this.durability = durability;
    }

    // A copy: changes reach the item only through setItemMeta.
    public ItemMeta getItemMeta() {
        return meta == null ? new ItemMeta() : meta.clone();
    }

    public void setItemMeta(ItemMeta itemMeta) {
        meta = itemMeta == null ? null : itemMeta.clone();
    }

    public boolean hasItemMeta() {
        return name() != null || lore() != null;
    }

    private String name() {
        return meta == null ? null : meta.getDisplayName();
    }

    private Object lore() {
        return meta != null && meta.hasLore() ? meta.getLore() : null;
    }

    // Alike in all but the amount.
    boolean isSimilar(ItemStack other) {
        return other != null && type == other.type && durability == other.durability
                && Objects.equals(name(), other.name()) && Objects.equals(lore(), other.lore());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ItemStack && isSimilar((ItemStack) other) && amount == ((ItemStack) other).amount;
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, durability, amount, name(), lore());
    }

    // What the stand-in prints of a stack: STAINED_GLASS_PANE:14 x1 "Back"
    @Override
    public String toString() {
        String name = name() == null ? "" : " \"" + ChatColor.stripColor(name()) + "\"";
        return type + (durability == 0 ? "" : ":" + durability) + " x" + amount + name;
    }
}
