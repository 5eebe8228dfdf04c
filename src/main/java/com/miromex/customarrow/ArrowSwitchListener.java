/*
 * Turns a sneaking hotbar scroll with a bow in the main hand into an arrow-type switch: the scroll
 * is cancelled and the first stack of each arrow type in the inventory moves one place along a
 * rotation whose direction comes from the scroll. Types are custom names from ArrowSearch, or
 * "@Normal" for plain arrows, kept in the order found. An arrow in the off hand joins the rotation
 * and receives the chosen stack; otherwise the stacks only trade slots. An expiry time per player
 * in CooldownStore limits how often this runs.
 */
package com.miromex.customarrow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public final class ArrowSwitchListener implements Listener {
	
	private CustomArrowPlugin plugin;
	
	public ArrowSwitchListener(CustomArrowPlugin instance) {
	}
	
	@EventHandler
	private static void onPlayerItemHeld(PlayerItemHeldEvent event) {
		if (Config.switchEnabled == true) {
			final Player player = event.getPlayer();

			if (player.isSneaking() == true) {
				ItemStack itemInHand = EffectUtils.getPlayerItemInSlot(player, EquipmentSlot.HAND);
				if (ItemUtil.isItem(itemInHand) && itemInHand.getType().equals(Material.BOW)) {
					final UUID playerID = player.getUniqueId();
					// Cancelled before the cooldown check, so the held slot stays put even when no
					// switch follows.
					event.setCancelled(true);
					boolean onCooldown;
					long time = System.currentTimeMillis();
					// The map stores an expiry time, not the last use: expiry 10500 at time 10000
					// leaves 500 ms, so the switch is refused.
					if (CooldownStore.cooldowns.containsKey(playerID)) {
						long millisLeft = CooldownStore.cooldowns.get(playerID) - time;
						onCooldown = millisLeft > 0;
					} else {
						CooldownStore.cooldowns.put(playerID, time);
						onCooldown = false;
					}
					if (onCooldown == false) {
						final PlayerInventory inventory = player.getInventory();
						long cooldown = Config.switchCooldown;
						time = System.currentTimeMillis();
						// The cooldown restarts on every accepted scroll, even when the inventory
						// turns out to hold no arrows.
						CooldownStore.cooldowns.put(playerID, time + cooldown);
						if (inventory.contains(Material.ARROW) == true) {
							int previous = event.getPreviousSlot();
							int newSlot = event.getNewSlot();
							HashMap<String, Integer> mapArrow = new HashMap<String, Integer>();
							HashMap<String, ItemStack> mapItem = new HashMap<String, ItemStack>();
							List<String> listArrow = new ArrayList<String>();
							// 1 = rotate arrows backwards, 2 = rotate arrows forwards
							int idScroll;
							// Slot 8 to 0 is a forward wrap and 0 to 8 a backward one; otherwise
							// moving to a lower or equal slot is backward, so 3 to 2 gives 1 and 3
							// to 4 gives 2.
							if ((newSlot == 0) && (previous == 8)) {
								idScroll = 2;
							} else {
								if (((event.getNewSlot() == 8) && (event.getPreviousSlot() == 0)) || (event.getNewSlot() <= event.getPreviousSlot())) {
									idScroll = 1;
								} else {
									idScroll = 2;
								}
							}
							for (final ItemStack item : inventory.getContents()) {
								if (ItemUtil.isItem(item) && item.getType().equals(Material.ARROW)) {
									if (ArrowSearch.isCustomArrow(item)) {
										// Only the first stack of each type is recorded, which
										// keeps listArrow free of duplicates so indexOf below
										// finds a single entry; further stacks of that type stay
										// where they are.
										if (!mapArrow.containsKey(ArrowSearch.findArrowNameOf(item))) {
											int slot = inventory.first(item);
											String nameArrow = ArrowSearch.findArrowNameOf(item);
											mapArrow.put(nameArrow, slot);
											mapItem.put(nameArrow, item);
											listArrow.add(nameArrow);
										}
									} else {
										if (!mapArrow.containsKey("@Normal")) {
											int slot = inventory.first(item);
											String nameArrow = "@Normal";
											mapArrow.put(nameArrow, slot);
											mapItem.put(nameArrow, item);
											listArrow.add(nameArrow);
										}
									}
								}
							}
							if (!mapArrow.isEmpty()) {
								ItemStack offhand = EffectUtils.getPlayerItemInSlot(event.getPlayer(), EquipmentSlot.OFF_HAND);
								EffectUtils.playSound(player, player.getLocation(), SoundEffect.WOOD_CLICK, 1f, 1f);
								if (ItemUtil.isItem(offhand) && offhand.getType().equals(Material.ARROW)) {
									String arrowName;
									if (ArrowSearch.isCustomArrow(offhand)) {
										arrowName = ArrowSearch.findArrowNameOf(offhand);
									} else {
										arrowName = "@Normal";
									}
									if (mapArrow.containsKey(arrowName)) {
										// The off hand's own type is left out, since its stack
										// enters the rotation through the off hand itself.
										listArrow.remove(arrowName);
									}
									if (!listArrow.isEmpty()) {
										// Backward with an off-hand arrow: for [A, B, C] the slot
										// of A gets the off-hand stack, B's slot gets A, C's slot
										// gets B, and C goes to the off hand.
										if (idScroll == 1) {
											String nextArrow = listArrow.get(listArrow.size() - 1);
											for (final String keyArrow : listArrow) {
												if (keyArrow.equals(listArrow.get(0))) {
													inventory.setItem(mapArrow.get(keyArrow), offhand);
												} else {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) - 1)));
												}
											}
											EffectUtils.setInventoryItemInSlot(inventory, mapItem.get(nextArrow), EquipmentSlot.OFF_HAND);
											if (nextArrow.equalsIgnoreCase("@Normal")) {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
											} else {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowSearch.findArrowName(listArrow.get(listArrow.size() - 1)) + " Arrow" + " &7>>"));
											}
										} else {
											// Forward with an off-hand arrow: for [A, B, C] A's
											// slot gets B, B's slot gets C, C's slot gets the
											// current off-hand stack, and A goes to the off hand.
											String nextArrow = listArrow.get(0);
											for (final String keyArrow : listArrow) {
												if (keyArrow.equals(listArrow.get(listArrow.size() - 1))) {
													inventory.setItem(mapArrow.get(keyArrow), EffectUtils.getInventoryItemInSlot(inventory, EquipmentSlot.OFF_HAND));
												} else {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) + 1)));
												}
											}
											// Set only after the loop, so the off-hand read inside
											// the loop still sees the old stack.
											EffectUtils.setInventoryItemInSlot(inventory, mapItem.get(listArrow.get(0)), EquipmentSlot.OFF_HAND);
											if (nextArrow.equalsIgnoreCase("@Normal")) {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
											} else {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowSearch.findArrowName(listArrow.get(0)) + " Arrow" + " &7>>"));
											}
										}
									}
								} else {
									// Without an off-hand arrow at least two types are needed, and
									// the stacks only trade slots with each other.
									if (listArrow.size() > 1) {
										if (idScroll == 1) {
											// For [A, B, C] A's slot gets C, B's gets A and C's
											// gets B, so C, announced here, now fills the first
											// recorded slot.
											String nextArrow = listArrow.get(listArrow.size() - 1);
											for (final String keyArrow : listArrow) {
												if (keyArrow.equals(listArrow.get(0))) {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(nextArrow));
												} else {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) - 1)));
												}
											}
											if (nextArrow.equals("@Normal")) {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
											} else {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowSearch.findArrowName(listArrow.get(listArrow.size() - 1)) + " Arrow" + " &7>>"));
											}
										} else {
											// For [A, B, C] A's slot gets B, B's gets C and C's
											// gets A, so B is announced as the stack now in the
											// first slot.
											String nextArrow = listArrow.get(1);
											for (final String keyArrow : listArrow) {
												if (keyArrow.equals(listArrow.get(listArrow.size() - 1))) {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(listArrow.get(0)));
												} else {
													inventory.setItem(mapArrow.get(keyArrow), mapItem.get(listArrow.get(listArrow.indexOf(keyArrow) + 1)));
												}
											}
											if (nextArrow.equals("@Normal")) {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
											} else {
												player.sendMessage(ChatUtil.colorize("&7[&9Arrow&7]&r Switch to &7<< &a" + ArrowSearch.findArrowName(listArrow.get(1)) + " Arrow" + " &7>>"));
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
