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
	public static Inventory createMenu(Player player, String nameID) {
		if (!PlayerState.arrowNames.containsKey(nameID))
			return null;
		int limitSlot = PlayerState.arrowLimits.get(nameID).intValue();
		String nameMenu = PlayerState.arrowNames.get(nameID);
		boolean insidePlayer = PlayerState.arrowFlags.get(nameID).booleanValue();
		Inventory menu;
		if (insidePlayer)
			menu = Bukkit.createInventory(player, limitSlot, nameMenu);
		else
			menu = Bukkit.createInventory(null, limitSlot, nameMenu);
		HashMap<Integer, Integer> mapInt = new HashMap<>();
		HashMap<Integer, String> mapString = new HashMap<>();
		if (nameID.equalsIgnoreCase("main menu")) {
			menu.setItem(2, PlayerState.arrowItemsByName.get("giveItem"));
			menu.setItem(6, PlayerState.arrowItemsByName.get("aboutItem"));
			mapInt.put(2, 1);
			mapString.put(2, "give menu");
			MenuFactory.fillEmptySlots(menu, PlayerState.arrowItemsByName.get("blankPage"));
		} else if (nameID.equalsIgnoreCase("give menu")) {
			int limit = PlayerState.playerCooldown.get(player).intValue(),
					counter = GeneralUtil.ceilDivide(ArrowRegistry.arrowItems.size(), 45), arrowTampung = 0,
					amount = ArrowRegistry.arrowItems.size(),
					rowPage = GeneralUtil.getRowCount(amount, 9) + 1,
					startNumber = 45 * (limit - 1);
			if (rowPage > 6) rowPage = 6;
			int limitSlot2 = rowPage * 9;
			List<String> listArrow = new ArrayList<>();
			for (String nameArrow : ArrowRegistry.arrowItems.keySet())
				listArrow.add(nameArrow);
			if (insidePlayer)
				menu = Bukkit.createInventory(player, limitSlot2, nameMenu);
			else menu = Bukkit.createInventory(null, limitSlot2, nameMenu);
			for (int i = startNumber; i < startNumber + 45 && i < listArrow.size(); i++) {
				String nameArrow = listArrow.get(i);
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
				menu.setItem(arrowTampung, itemArrow);
				mapInt.put(arrowTampung, 3);
				mapString.put(arrowTampung, "arrow give " + nameArrow + " 64 <player>");
				arrowTampung++;
			}
			// bottom row holds the navigation buttons
			for (int i = (rowPage - 1) * 9; i < rowPage * 9; i++) {
				if (i == (rowPage - 1) * 9 + 2) {
					if (limit > 1) {
						menu.setItem(i, PlayerState.arrowItemsByName.get("previousPage"));
						mapInt.put(i, 8);
					} else {
						menu.setItem(i, PlayerState.arrowItemsByName.get("blankPage"));
					}
				} else if (i == (rowPage - 1) * 9 + 4) {
					menu.setItem(i, PlayerState.arrowItemsByName.get("backPage"));
					mapInt.put(i, 1);
					mapString.put(i, "main menu");
				} else if (i == (rowPage - 1) * 9 + 6) {
					if ((counter > 1) && (counter > limit)) {
						menu.setItem(i, PlayerState.arrowItemsByName.get("nextPage"));
						mapInt.put(i, 9);
					} else {
						menu.setItem(i, PlayerState.arrowItemsByName.get("blankPage"));
					}
				} else {
					menu.setItem(i, PlayerState.arrowItemsByName.get("blankPage"));
				}
			}
		}
		PlayerState.slotAmounts.put(player, mapInt);
		PlayerState.slotArrows.put(player, mapString);
		return menu;
	}
	private static void fillEmptySlots(Inventory menu, ItemStack item) {
		ItemStack[] contents;
		int length = (contents = menu.getContents()).length;
		for (int i = 0; i < length; i++) {
			if (contents[i] == null)
				menu.setItem(menu.firstEmpty(), item);
		}
	}
	
}
