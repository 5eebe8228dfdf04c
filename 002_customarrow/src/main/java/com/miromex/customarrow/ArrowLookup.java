package com.miromex.customarrow;

import java.util.Iterator;

import org.bukkit.inventory.ItemStack;

public final class ArrowLookup
{
    public static boolean hasArrow(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();
        while(iterator.hasNext())
            if (iterator.next().equalsIgnoreCase(nameArrow)) return true;
        return false;
    }

    public static boolean isCustomArrow(ItemStack baseArrow)
    {
        ItemStack clonedArrow = new ItemStack(baseArrow);
        clonedArrow.setAmount(1);

        Iterator<ItemStack> iterator = ArrowRegistry.arrowItems.values().iterator();

        while(iterator.hasNext())
        {
            if (iterator.next().equals(clonedArrow)) return true;
        }

        return false;
    }

    public static String getArrowName(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();
        while(iterator.hasNext())
        {
            String du = iterator.next();
            if (du.equalsIgnoreCase(nameArrow))
            {
                return du;
            }
        }
        return null;
    }

    public static String getArrowNameOf(ItemStack baseArrow)
    {
        ItemStack clonedArrow = new ItemStack(baseArrow);
        clonedArrow.setAmount(1);
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();

        while(iterator.hasNext())
        {
            String du = iterator.next();
            if (ArrowRegistry.arrowItems.get(du).equals(clonedArrow)) return du;
        }
        return null;
    }

    public static ItemStack getArrowItem(String nameArrow)
    {
        Iterator<String> iterator = ArrowRegistry.arrowItems.keySet().iterator();
        while(iterator.hasNext())
        {
            String du = iterator.next();
            if (du.equalsIgnoreCase(nameArrow)) return ArrowRegistry.arrowItems.get(du);
        }
        return null;
    }
}
