/*
 * Reacts to an arrow landing: when the arrow carries "CustomArrow" metadata, its stored name
 * selects a bonus damage value and an attribute list from ArrowRegistry, and each attribute in
 * list order plays its effect at the impact point. Effects are particles and sounds for nearby
 * players, a lightning effect, or fire or damage to living entities within three blocks, with the
 * shooter left out. One Location is shared across the loop, so the attribute order sets where
 * later effects appear.
 */
package com.miromex.customarrow;

import org.bukkit.Location;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;

public final class ArrowHitListener implements Listener {
	
	private static CustomArrowPlugin plugin;
	
	public ArrowHitListener(CustomArrowPlugin instance) {
	}
	
	@EventHandler
	private static void onProjectileHit(ProjectileHitEvent event) {
		if(event.getEntity().getType().equals(EntityType.ARROW)) {
			Projectile projectile = event.getEntity();
			// Stays null for shooters that are not living entities; then the equals checks below
			// exclude nobody, since an entity never equals null.
			LivingEntity shooter = projectile.getShooter() instanceof LivingEntity ? (LivingEntity) projectile.getShooter() : null;
			
			if (projectile.hasMetadata("CustomArrow")) {
				// Only the first metadata value is read; the name is the key into both
				// ArrowRegistry maps.
				String nameArrow = projectile.getMetadata("CustomArrow").get(0).asString();
				double bonusDamage = ArrowRegistry.arrowBonusDamage.get(nameArrow);
				Location loc = projectile.getLocation();
				if (ArrowRegistry.arrowAttributes.containsKey(nameArrow)) {
					// Names match case-insensitively and unknown ones do nothing. Offsets add up:
					// for [Ignite, Poison] the poison particles sit 0.25 + 0.15 = 0.40 above the
					// impact point.
					for (final String attribute : ArrowRegistry.arrowAttributes.get(nameArrow)) {
						// Location.add shifts loc itself, so every later effect uses the raised position
						if (attribute.equalsIgnoreCase("Ignite")) {
							loc = loc.add(0, 0.25, 0);
							EffectUtils.spawnParticles(ParticleType.FLAME, loc, 30, 0.5, 0.5, 0.5, 0.05);
							for (final Player nearbyPlayer : GeneralUtil.getNearbyPlayers(loc, Config.effectRange)) {
								EffectUtils.playSound(nearbyPlayer, loc, SoundEffect.GHAST_FIREBALL, 10, 1);
							}
						} else {
							if (attribute.equalsIgnoreCase("Poison")) {
								loc = loc.add(0, 0.15, 0);
								EffectUtils.spawnParticles(ParticleType.SLIME, loc, 30, 0.3, 0.5, 0.3, 0.1);
								for (final Player nearbyPlayer : GeneralUtil.getNearbyPlayers(loc, Config.effectRange)) {
									EffectUtils.playSound(nearbyPlayer, loc, SoundEffect.ARROW_HIT, 10, 1);
								}
							} else {
								if (attribute.equalsIgnoreCase("Slowness")) {
									loc = loc.add(0, 0.15, 0);
									EffectUtils.spawnParticles(ParticleType.CRIT_MAGIC, loc, 30, 0.3, 0.5, 0.3, 0.1);
									for (final Player nearbyPlayer : GeneralUtil.getNearbyPlayers(loc, Config.effectRange)) {
										EffectUtils.playSound(nearbyPlayer, loc, SoundEffect.CREEPER_PRIMED, 10, 1);
									}
								} else {
									if (attribute.equalsIgnoreCase("Lightning")) {
										// Lightning does not raise loc, but lands wherever earlier
										// attributes have already moved it; this effect variant
										// deals no damage.
										projectile.getWorld().strikeLightningEffect(loc);
									} else {
										if (attribute.equalsIgnoreCase("Molotov")) {
											loc = loc.add(0, 0.15, 0);
											// The fire radius of 3 is fixed and does not follow
											// Config.effectRange; 100 ticks is five seconds at the
											// normal 20 ticks per second.
											for (final LivingEntity nearbyVictim : GeneralUtil.getNearbyLivingEntities(loc, 3)) {
												if (!nearbyVictim.equals(shooter)) {
													nearbyVictim.setFireTicks(100);
												}
											}
											EffectUtils.spawnParticles(ParticleType.LAVA, loc, 15, 0.25, 0.15, 0.25, 0.1);
											EffectUtils.spawnParticles(ParticleType.FLAME, loc, 30, 0.3, 0.5, 0.3, 0.1);
											for  (final Player nearbyPlayer : GeneralUtil.getNearbyPlayers(loc, Config.effectRange)) {
												EffectUtils.playSound(nearbyPlayer, loc, SoundEffect.GHAST_FIREBALL, 10, 1);
											}
										} else {
											if (attribute.equalsIgnoreCase("Explode")) {
												loc = loc.add(0, 0.15, 0);
												for (final LivingEntity nearbyVictim : GeneralUtil.getNearbyLivingEntities(loc, 3)) {
													if (!nearbyVictim.equals(shooter)) {
														// bonusDamage is used only here, with the shooter
														// passed as the damage source.
														nearbyVictim.damage(bonusDamage, shooter);	
													}
												}
												EffectUtils.spawnParticles(ParticleType.EXPLOSION_LARGE, loc, 15, 0.25, 0.15, 0.25, 0.1);
												for  (final Player nearbyPlayer : GeneralUtil.getNearbyPlayers(loc, Config.effectRange)) {
													EffectUtils.playSound(nearbyPlayer, loc, SoundEffect.EXPLODE, 10, 1);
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
}
