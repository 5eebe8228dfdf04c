/*
 * Builds the plugin's chest menus by name, using the title, size and owner settings in
 * PlayerState. It fills each menu with items and records per-slot action codes and target strings
 * for the viewing player. The main menu has fixed buttons, and the give menu lists registered
 * arrows 45 per page above a navigation row. Each call replaces the player's slot maps in
 * PlayerState, so only the maps of the most recently built menu are kept for that player.
 */
package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class MenuFactory {
	/**
	 * Returns null for a name with no configured title. The name must also have entries in
	 * menuSizes and menuPlayerSpecific, since unboxing a missing value throws.
	 */
	public static Inventory createMenu(Player player, String nameID) {
		if (!PlayerState.menuTitles.containsKey(nameID))
			return null;
		int size = PlayerState.menuSizes.get(nameID);
		String title = PlayerState.menuTitles.get(nameID);
		boolean playerSpecific = PlayerState.menuPlayerSpecific.get(nameID);
		Inventory menu;
		if (playerSpecific)
			menu = Bukkit.createInventory(player, size, title);
		else
			menu = Bukkit.createInventory(null, size, title);
		HashMap<Integer, Integer> slotActions = new HashMap<>();
		HashMap<Integer, String> slotTargets = new HashMap<>();
		// Names match case-insensitively. A configured name that is neither the main menu nor the
		// give menu yields an empty inventory with empty slot maps.
		if (nameID.equalsIgnoreCase("main menu")) {
			menu.setItem(2, PlayerState.menuItems.get("giveItem"));
			menu.setItem(6, PlayerState.menuItems.get("aboutItem"));
			slotActions.put(2, 1);
			slotTargets.put(2, "give menu");
			MenuFactory.fillEmptySlots(menu, PlayerState.menuItems.get("blankPage"));
		} else if (nameID.equalsIgnoreCase("give menu")) {
			// Needs openMenuPage set for the player first. For example, 50 arrows on page 2 give
			// pagesCount 2, rows 5 + 1 = 6 and firstItem 45, so arrows 45 to 49 go in slots 0 to
			// 4.
			int page = PlayerState.openMenuPage.get(player),
					pagesCount = GeneralUtil.ceilDivide(ArrowRegistry.arrowItems.size(), 45), slot = 0,
					arrowCount = ArrowRegistry.arrowItems.size(),
					rows = GeneralUtil.getRowCount(arrowCount, 9) + 1,
					firstItem = 45 * (page - 1);
			// Caps the height at six rows, the largest chest size.
			if (rows > 6) rows = 6;
			int giveMenuSize = rows * 9;
			List<String> listArrow = new ArrayList<>();
			for (String nameArrow : ArrowRegistry.arrowItems.keySet())
				listArrow.add(nameArrow);
			// The inventory made above is replaced by one sized to the arrow count, so the
			// configured size is not used for this menu.
			if (playerSpecific)
				menu = Bukkit.createInventory(player, giveMenuSize, title);
			else menu = Bukkit.createInventory(null, giveMenuSize, title);
			for (int i = firstItem; i < firstItem + 45 && i < listArrow.size(); i++) {
				String nameArrow = listArrow.get(i);
				// Works on a copy of the registry item, so the detail name and lore written below
				// leave the registered arrow unchanged.
				ItemStack itemArrow = new ItemStack(ArrowRegistry.arrowItems.get(nameArrow));
				ItemMeta metaArrow = itemArrow.getItemMeta();
				List<String> loreList = new ArrayList<>();
				loreList.add(ChatUtil.colorize("&2Display Name&f&l: " + metaArrow.getDisplayName()));
				loreList.add(ChatUtil.colorize("&2Bonus Damage&f&l: " + ArrowRegistry.arrowBonusDamage.get(nameArrow)));
				if ((ArrowRegistry.arrowAttributes.containsKey(nameArrow)) && (!ArrowRegistry.arrowAttributes.get(nameArrow).isEmpty())) {
					loreList.add(ChatUtil.colorize(""));
					loreList.add(ChatUtil.colorize("&2Attributes&f&l:"));
					for (String attr : ArrowRegistry.arrowAttributes.get(nameArrow))
						loreList.add(ChatUtil.colorize("&2- &a" + attr));
				}
				if (metaArrow.hasLore()) {
					loreList.add(ChatUtil.colorize(""));
					loreList.add(ChatUtil.colorize("&2Description&f&l:"));
					for (String desc : metaArrow.getLore()) {
						loreList.add(ChatUtil.colorize("&2- &r" + desc));
					}
				}
				metaArrow.setLore(loreList);
				metaArrow.setDisplayName(ChatUtil.colorize("&7&l&m-=-=&6&l&m-=&r &d&lDetail " + nameArrow + "&r &6&l&m=-&7&l&m=-=-"));
				itemArrow.setItemMeta(metaArrow);
				menu.setItem(slot, itemArrow);
				slotActions.put(slot, 3);
				slotTargets.put(slot, "arrow give " + nameArrow + " 64 <player>");
				slot++;
			}
			// bottom row holds the navigation buttons
			for (int i = (rows - 1) * 9; i < rows * 9; i++) {
				// In the last row, offset 2 holds previous page (only after page 1) and offset 4
				// always goes back to the main menu. Offset 6 holds next page, but only when a
				// later page exists. Every other cell gets the blankPage item.
				if (i == (rows - 1) * 9 + 2) {
					if (page > 1) {
						menu.setItem(i, PlayerState.menuItems.get("previousPage"));
						slotActions.put(i, 8);
					} else {
						menu.setItem(i, PlayerState.menuItems.get("blankPage"));
					}
				} else if (i == (rows - 1) * 9 + 4) {
					menu.setItem(i, PlayerState.menuItems.get("backPage"));
					slotActions.put(i, 1);
					slotTargets.put(i, "main menu");
				} else if (i == (rows - 1) * 9 + 6) {
					if ((pagesCount > 1) && (pagesCount > page)) {
						menu.setItem(i, PlayerState.menuItems.get("nextPage"));
						slotActions.put(i, 9);
					} else {
						menu.setItem(i, PlayerState.menuItems.get("blankPage"));
					}
				} else {
					menu.setItem(i, PlayerState.menuItems.get("blankPage"));
				}
			}
		}
		// Stored per player, overwriting any maps from a menu built earlier.
		PlayerState.slotActions.put(player, slotActions);
		PlayerState.slotTargets.put(player, slotTargets);
		return menu;
	}
	/**
	 * Each null slot found triggers one fill of the first empty slot, so the number of fills
	 * matches the number of empty slots even though index i is not the slot being filled.
	 */
	private static void fillEmptySlots(Inventory menu, ItemStack item) {
		ItemStack[] contents = menu.getContents();
		for (int i = 0; i < contents.length; i++) {
			if (contents[i] == null)
				menu.setItem(menu.firstEmpty(), item);
		}
	}
	
}
