// Stand-in for the Bukkit API (org.bukkit.inventory.PlayerInventory): 36 storage slots (0-8 the hotbar),
// armour 36-39 (boots to helmet), off hand 40; the main hand is the held hotbar slot.
package org.bukkit.inventory;

public class PlayerInventory extends Inventory {
    private static final int BOOTS = 36;
    private static final int LEGGINGS = 37;
    private static final int CHESTPLATE = 38;
    private static final int HELMET = 39;
    private static final int OFF_HAND = 40;
    private int heldItemSlot;

    public PlayerInventory() {
        super(41, "Inventory");
    }

    @Override
    int storageSize() {
        return 36;
    }

    public void setHeldItemSlot(int slot) {
        if (slot < 0 || slot > 8) {
            throw new IllegalArgumentException("Slot is not between 0 and 8 inclusive");
        }
        heldItemSlot = slot;
    }

    public ItemStack getItemInMainHand() {
        return getItem(heldItemSlot);
    }

    public void setItemInMainHand(ItemStack item) {
        setItem(heldItemSlot, item);
    }

    public ItemStack getItemInHand() {
        return getItemInMainHand();
    }

    public void setItemInHand(ItemStack item) {
        setItemInMainHand(item);
    }

    public ItemStack getItemInOffHand() {
        return getItem(OFF_HAND);
    }

    public void setItemInOffHand(ItemStack item) {
        setItem(OFF_HAND, item);
    }

    public ItemStack getHelmet() {
        return getItem(HELMET);
    }

    public void setHelmet(ItemStack item) {
        setItem(HELMET, item);
    }

    public ItemStack getChestplate() {
        return getItem(CHESTPLATE);
    }

    public void setChestplate(ItemStack item) {
        setItem(CHESTPLATE, item);
    }

    public ItemStack getLeggings() {
        return getItem(LEGGINGS);
    }

    public void setLeggings(ItemStack item) {
        setItem(LEGGINGS, item);
    }

    public ItemStack getBoots() {
        return getItem(BOOTS);
    }

    public void setBoots(ItemStack item) {
        setItem(BOOTS, item);
    }
}
