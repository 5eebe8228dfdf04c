package com.miromex.customarrow;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityShootBowEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.metadata.FixedMetadataValue;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.util.Vector;

public final class ArrowShootListener implements Listener {
	
	private static CustomArrowPlugin plugin;
	
	public ArrowShootListener(CustomArrowPlugin instance) {
	}
	
	@EventHandler
	private void onEntityShootBow(EntityShootBowEvent event) {
		if (event.getEntity() instanceof Player) {
			final Player player = (Player) event.getEntity();
			final Arrow arrow = (Arrow) event.getProjectile();
			final PlayerInventory inventory = player.getInventory();
			if ((PluginInfo.isLegacyVersion && EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND) != null && EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND).getType().equals(Material.ARROW))) {
				if (ArrowItemUtil.isCustomArrow(EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND))) {
					if (arrow.isCritical()) {
						arrow.setCritical(false);
					}
					String nameArrow = ArrowItemUtil.findArrowNameOf(EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND));
					arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
					if (ArrowRegistry.arrowAttributes.containsKey(nameArrow)) {
						for (final String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
							if (attribute.equalsIgnoreCase("Flame")) {
								arrow.setFireTicks(72000);
							} else {
								if (attribute.equalsIgnoreCase("Critical")) {
									arrow.setCritical(true);
								} else {
									if (attribute.equalsIgnoreCase("Rapid")) {
										// fires two extra arrows, two ticks apart
										new BukkitRunnable() {
											private int ticks = 0;
											Vector velocity = arrow.getVelocity();
											float speed = (float)velocity.length();
											@Override
											public final void run() {
												if(player != null && Bukkit.getOfflinePlayer(player.getUniqueId()).isOnline()) {
													Location loc = player.getEyeLocation().add(velocity.normalize());
													for (final Player getPlayer : EntityUtils.getNearbyPlayers(loc, Config.effectRange)) {
														EffectUtils.playSound(getPlayer, loc, Sound2.ARROW_SHOOT, 5, 1);
													}
													Arrow newArrow = player.getWorld().spawnArrow(loc, velocity.normalize(), speed, 0);
													newArrow.setShooter(player);
													newArrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
													for (final String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
														if (attribute.equalsIgnoreCase("Flame")) {
															newArrow.setFireTicks(72000);
														} else {
															if (attribute.equalsIgnoreCase("Critical")) {
																newArrow.setCritical(true);
															}
														}
													}
												}
												ticks++;
												if(ticks == 2) {
													cancel();
													return;
												}
											}
										}.runTaskTimer(CustomArrowPlugin.instance, 2, 2);
									}
								}
							}
						}
					}
				}
				new BukkitRunnable() {
					@Override
					public final void run() {
						if (EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND) == null || EffectUtils.getInventoryItemInSlot(inventory, EquipSlot.OFFHAND).getType().equals(Material.AIR)) {
							if (EntityUtils.containsMaterial(inventory, Material.ARROW)) {
								final int slotArrow = inventory.first(Material.ARROW);
								EffectUtils.playSound(player, player.getLocation(), Sound2.WOOD_BUTTON_CLICK_ON, 1f, 1f);
								if (ArrowItemUtil.isCustomArrow(inventory.getItem(slotArrow)) == true) {
									String nameArrow = ArrowItemUtil.findArrowNameOf(inventory.getItem(slotArrow));
									player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Switch to &7<< &a" + nameArrow + " Arrow" + " &7>>"));
								} else {
									player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
								}
								EffectUtils.setInventoryItemInSlot(inventory, inventory.getItem(slotArrow), EquipSlot.OFFHAND);
								inventory.setItem(slotArrow, null);
							} else {
								player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Out of arrow!"));
								EffectUtils.playSound(player, player.getLocation(), Sound2.BLAZE_DEATH, 1, 1);
							}
						}
					}
				}.runTaskLater(CustomArrowPlugin.instance, 1);
			} else {
				if (EntityUtils.containsMaterial(inventory, Material.ARROW)) {
					final int slotArrow = inventory.first(Material.ARROW);
					if (ArrowItemUtil.isCustomArrow(inventory.getItem(slotArrow))) {
						if (arrow.isCritical()) {
							arrow.setCritical(false);
						}
						String nameArrow = ArrowItemUtil.findArrowNameOf(inventory.getItem(slotArrow));
						arrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
						if (ArrowRegistry.arrowAttributes.containsKey(nameArrow)) {
							for (final String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
								if (attribute.equalsIgnoreCase("Flame")) {
									arrow.setFireTicks(72000);
								} else {
									if (attribute.equalsIgnoreCase("Critical")) {
										arrow.setCritical(true);
									} else {
										if (attribute.equalsIgnoreCase("Rapid")) {
											new BukkitRunnable() {
												UUID playerId = player.getUniqueId();
												int ticks = 0;
												Vector velocity = arrow.getVelocity();
												float speed = (float)velocity.length();
												@Override
												public final void run() {
													if(Bukkit.getOfflinePlayer(playerId).isOnline()) {
														Location loc = player.getEyeLocation().add(velocity.normalize());
														for (final Player getPlayer : EntityUtils.getNearbyPlayers(loc, 10)) {
															EffectUtils.playSound(getPlayer, loc, Sound2.ARROW_SHOOT, 5, 1);
														}
														Arrow newArrow = player.getWorld().spawnArrow(loc, velocity.normalize(), speed, 0);
														newArrow.setShooter(player);
														newArrow.setMetadata("CustomArrow", new FixedMetadataValue(CustomArrowPlugin.instance, nameArrow));
														for (final String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
															if (attribute.equalsIgnoreCase("Flame")) {
																newArrow.setFireTicks(72000);
															} else {
																if (attribute.equalsIgnoreCase("Critical")) {
																	newArrow.setCritical(true);
																}
															}
														}
													}
													ticks++;
													if(ticks == 2) {
														cancel();
														return;
													}
												}
											}.runTaskTimer(CustomArrowPlugin.instance, 2, 2);
										}
									}
								}
							}
						}
					}
					new BukkitRunnable() {
						int slot = inventory.first(Material.ARROW);
						@Override
						public final void run() {
							if (inventory.getItem(slot) == null || inventory.getItem(slot).getType().equals(Material.AIR)) {
								if (EntityUtils.containsMaterial(inventory, Material.ARROW)) {
									int slotArrow = inventory.first(Material.ARROW);
									EffectUtils.playSound(player, player.getLocation(), Sound2.WOOD_BUTTON_CLICK_ON, 1f, 1f);
									if (ArrowItemUtil.isCustomArrow(inventory.getItem(slotArrow)) == true) {
										String nameArrow = ArrowItemUtil.findArrowNameOf(inventory.getItem(slotArrow));
										player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Switch to &7<< &a" + nameArrow + " Arrow" + " &7>>"));
									} else {
										player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Switch to &7<< &aNormal Arrow &7>>"));
									}
								} else {
									player.sendMessage(TextUtil.format("&7[&9Arrow&7]&r Out of arrow!"));
									EffectUtils.playSound(player, player.getLocation(), Sound2.BLAZE_DEATH, 1, 1);
								}
							}
						}
					}.runTaskLater(CustomArrowPlugin.instance, 1);
				}
			}
		}
	}
}
