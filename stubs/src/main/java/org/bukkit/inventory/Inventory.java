// Stand-in for the Bukkit API (org.bukkit.inventory.Inventory): slots (empty ones null), stacks of up to 64.
package org.bukkit.inventory;

import org.bukkit.Material;

public class Inventory {
    private final ItemStack[] slots;
    private final String title;

    public Inventory(int size, String title) {
        slots = new ItemStack[size];
        this.title = title;
    }

    public int getSize() {
        return slots.length;
    }

    public String getTitle() {
        return title;
    }

    // The slots that firstEmpty, first, contains and addItem look at.
    int storageSize() {
        return slots.length;
    }

    public ItemStack getItem(int slot) {
        return slots[slot];
    }

    // Keeps a copy; air or nothing empties the slot.
    public void setItem(int slot, ItemStack item) {
        slots[slot] = item == null || item.getType() == Material.AIR ? null : new ItemStack(item);
    }

    public ItemStack[] getContents() {
        return slots.clone();
    }

    public int firstEmpty() {
        for (int slot = 0; slot < storageSize(); slot++) {
            if (slots[slot] == null) {
                return slot;
            }
        }
        return -1;
    }

    public int first(Material material) {
        for (int slot = 0; slot < storageSize(); slot++) {
            if (slots[slot] != null && slots[slot].getType() == material) {
                return slot;
            }
        }
        return -1;
    }

    public int first(ItemStack item) {
        for (int slot = 0; slot < storageSize(); slot++) {
            if (item.equals(slots[slot])) {
                return slot;
            }
        }
        return -1;
    }

    public boolean contains(Material material) {
        return first(material) != -1;
    }

    // Fills the stacks alike first, then empty slots, 64 to a stack; what does not fit is dropped.
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            int left = item.getAmount();
            for (int slot = 0; slot < storageSize() && left > 0; slot++) {
                if (item.isSimilar(slots[slot]) && slots[slot].getAmount() < 64) {
                    int moved = Math.min(left, 64 - slots[slot].getAmount());
                    slots[slot].setAmount(slots[slot].getAmount() + moved);
                    left -= moved;
                }
            }
            for (int slot = firstEmpty(); slot != -1 && left > 0; slot = firstEmpty()) {
                setItem(slot, item);
                slots[slot].setAmount(Math.min(left, 64));
                left -= slots[slot].getAmount();
            }
        }
    }
}
