// Stand-in for the Bukkit API (org.bukkit.inventory.EquipmentSlot): the slots EffectUtils names.
package org.bukkit.inventory;

public enum EquipmentSlot {
    HAND, OFF_HAND, HEAD, CHEST, LEGS, FEET
}
