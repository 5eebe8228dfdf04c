/*
 * Answers lookups against the shared ArrowRegistry.arrowItems map of arrow names to items,
 * scanning it linearly on every call: by name ignoring case, or by item ignoring stack size.
 */
package com.miromex.customarrow;

import org.bukkit.inventory.ItemStack;

public final class ArrowLookup {

    public static boolean hasArrow(String argArrow) {

        for (String arrow : ArrowRegistry.arrowItems.keySet()) {
            if (arrow.equalsIgnoreCase(argArrow)) {
                return true;
            }
        }

        return false;

    }

    public static boolean isCustomArrow(ItemStack itemArrow) {

        // Copy with amount 1 so a stack of any size matches the registered item, while the
        // caller's stack stays unchanged.
        ItemStack compares = new ItemStack(itemArrow);
        compares.setAmount(1);
        for (ItemStack item : ArrowRegistry.arrowItems.values()) {
            if (item.equals(compares)) {
                return true;
            }
        }

        return false;

    }

    public static String getArrowName(String argArrow) {

        for (String arrow : ArrowRegistry.arrowItems.keySet()) {
            if (arrow.equalsIgnoreCase(argArrow)) {
                // Returns the registered spelling, so input "FIRE" yields "fire" when that is the
                // key.
                return arrow;
            }
        }

        return null;

    }

    public static String findArrowName(ItemStack argArrow) {

        ItemStack compares = new ItemStack(argArrow);
        compares.setAmount(1);
        for (String arrow : ArrowRegistry.arrowItems.keySet()) {
            if (ArrowRegistry.arrowItems.get(arrow).equals(compares)) {
                return arrow;
            }
        }

        return null;

    }

    public static ItemStack getArrowItem(String argArrow) {

        for (String arrow : ArrowRegistry.arrowItems.keySet()) {
            if (arrow.equalsIgnoreCase(argArrow)) {
                return ArrowRegistry.arrowItems.get(arrow);
            }
        }

        // Null when no key matches, as in getArrowName.
        return null;

    }

}
