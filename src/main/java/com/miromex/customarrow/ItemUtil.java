/*
 * Null-safe item-stack checks: isItem rejects null and air, and the lore checks require item meta
 * with lore. getLore reads the meta unguarded, so callers check for lore first.
 */
package com.miromex.customarrow;

import java.util.List;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public final class ItemUtil {
	
	private static boolean isLoreItem(ItemStack item) {
		return (isItem(item)) && (item.hasItemMeta()) && (item.getItemMeta().hasLore());
	}

	public final static boolean isItem(ItemStack item) {
		return (item != null) && (item.getType() != Material.AIR);
	}

	private static boolean hasLore(ItemStack item) {
		return (item != null) && (item.hasItemMeta()) && (item.getItemMeta().hasLore());
	}

	private static List<String> getLore(ItemStack item) {
		return item.getItemMeta().getLore();
	}
}
