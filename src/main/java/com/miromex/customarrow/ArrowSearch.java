/*
 * Looks up custom arrows in the shared static ArrowRegistry.arrowItems map, either by name,
 * ignoring case, or by comparing an ItemStack with the registered items. Each method walks the map
 * with an iterator in a do-while loop, returns false or null once the iterator runs out, and stops
 * at the first match. No lookup can match until ArrowRegistry.arrowItems has been filled.
 */
package com.miromex.customarrow;

import java.util.Iterator;

import org.bukkit.inventory.ItemStack;

public final class ArrowSearch
{
    /**
     * Matches names without regard to case, so "FIRE" finds a key stored as "fire".
     */
    private static boolean hasArrow(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();

        String name;
        do
        {
            if(!iterator.hasNext())
            {
                return false;
            }

            name = iterator.next();
        }
        while(!name.equalsIgnoreCase(nameArrow));

        return true;
    }

    public static boolean isCustomArrow(ItemStack baseArrow)
    {
        // Bukkit's ItemStack.equals also compares the amount, so the copy is set to 1 so that a
        // held stack of 16 still equals the registered item.
        ItemStack clonedArrow = new ItemStack(baseArrow);
        clonedArrow.setAmount(1);

        Iterator<ItemStack> iterator = ArrowRegistry.arrowItems.values().iterator();

        ItemStack arrow;
        do
        {
            if(!iterator.hasNext())
            {
                return false;
            }

            arrow = iterator.next();
        }
        while(!arrow.equals(clonedArrow));

        return true;
    }

    /**
     * Returns the key as stored rather than as given, so input "fire" yields "Fire" if that is the
     * registered spelling.
     */
    public static String findArrowName(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();

        String name;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            name = iterator.next();
        }
        while(!name.equalsIgnoreCase(nameArrow));

        return name;
    }

    /**
     * If two names map to equal items, the name found first in HashMap iteration order is
     * returned.
     */
    public static String findArrowNameOf(ItemStack baseArrow)
    {
        ItemStack clonedArrow = new ItemStack(baseArrow);
        clonedArrow.setAmount(1);
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();

        String name;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            name = iterator.next();
        }
        while(!ArrowRegistry.arrowItems.get(name).equals(clonedArrow));

        return name;
    }

    /**
     * Finds the key ignoring case first, then fetches with that exact key, because HashMap.get
     * itself is case-sensitive.
     */
    private static ItemStack findArrowItem(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();

        String name;
        do
        {
            if(!iterator.hasNext())
            {
                return null;
            }

            name = iterator.next();
        }
        while(!name.equalsIgnoreCase(nameArrow));

        return ArrowRegistry.arrowItems.get(name);
    }
}
