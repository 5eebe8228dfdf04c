/*
 * Turns a plugin-level ParticleType into a visible particle at a location, through one of two
 * independent static routes. spawnParticles picks a Bukkit Particle constant and sends it to each
 * player that GeneralUtil.getNearbyPlayers returns for the given range, so only those players
 * receive it. spawnParticle instead picks a Spigot Effect and plays it through the location's
 * world, leaving the visibility radius to Spigot. Neither method keeps state, so calls need no
 * order, and a type that a method does not map makes that call do nothing.
 */
package com.miromex.customarrow;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.World;
import org.bukkit.entity.Player;

/**
 * Holds only static methods and is declared final, so it is used without instances or subclasses.
 */
public final class ParticleSpawner {

	/**
	 * Switching on a null particleEnum throws NullPointerException, as any Java enum switch does.
	 * The whole mapping finishes before any player is looked up, so an unmapped type returns
	 * without querying nearby players.
	 */
	public static void spawnParticles(ParticleType particleEnum, Location loc, int amount, double x_offset,
			double y_offset, double z_offset, double speed, int range) {
		Particle particle;

		switch (particleEnum) {
		case EXPLOSION_LARGE:
			particle = Particle.EXPLOSION_LARGE;
			break;
		case SLIME:
			particle = Particle.SLIME;
			break;
		case SUSPENDED_DEPTH:
			particle = Particle.SUSPENDED_DEPTH;
			break;

		case FLAME:
			particle = Particle.FLAME;
			break;
		case LAVA:
			particle = Particle.LAVA;
			break;
		case HEART:
			particle = Particle.HEART;
			break;

		case CLOUD:
			particle = Particle.CLOUD;
			break;
		// The plugin's SMOKE name maps to Bukkit's SMOKE_NORMAL, the only case in this switch
		// whose constant name differs from the enum name.
		case SMOKE:
			particle = Particle.SMOKE_NORMAL;
			break;
		case SMOKE_LARGE:
			particle = Particle.SMOKE_LARGE;
			break;

		case SPELL:
			particle = Particle.SPELL;
			break;
		case SPELL_MOB:
			particle = Particle.SPELL_MOB;
			break;
		case SPELL_WITCH:
			particle = Particle.SPELL_WITCH;
			break;
		case SPELL_INSTANT:
			particle = Particle.SPELL_INSTANT;
			break;

		case CRIT:
			particle = Particle.CRIT;
			break;
		case CRIT_MAGIC:
			particle = Particle.CRIT_MAGIC;
			break;

		case WATER_SPLASH:
			particle = Particle.WATER_SPLASH;
			break;
		case WATER_WAKE:
			particle = Particle.WATER_WAKE;
			break;
		case WATER_DROP:
			particle = Particle.WATER_DROP;
			break;
		case WATER_BUBBLE:
			particle = Particle.WATER_BUBBLE;
			break;

		case VILLAGER_ANGRY:
			particle = Particle.VILLAGER_ANGRY;
			break;
		case VILLAGER_HAPPY:
			particle = Particle.VILLAGER_HAPPY;
			break;

		case FIREWORKS_SPARK:
			particle = Particle.FIREWORKS_SPARK;
			break;

		case SWEEP_ATTACK:
			particle = Particle.SWEEP_ATTACK;
			break;

		case PORTAL:
			particle = Particle.PORTAL;
			break;
		default:
			// e.g. SNOW has no particle mapping
			return;
		}

		// Each player is sent the particle separately through Player.spawnParticle, so players not
		// in the list that getNearbyPlayers returns for range see nothing, and an empty list
		// spawns nothing.
		for (Player player : GeneralUtil.getNearbyPlayers(loc, range)) {
			// amount, the three offsets and speed pass through unchanged, with the offsets setting
			// the random spread around loc.
			player.spawnParticle(particle, loc, amount, x_offset, y_offset, z_offset, speed);
		}
	}

	/*
	 * Spawns particles in the world by mapping each ParticleType
	 * to a matching Effect played through Spigot's playEffect.
	 * Particle types without a mapping are ignored.
	 *
	 * Spawns a particle at the given location.
	 * 
	 * @param loc Location of particle.
     * @param particle a valid ParticleType.
     * @param amount Amount of particles to spawn.
     * @param x_offset Maximum random x_offset to displace the particle.
     * @param y_offset Maximum random y_offset to displace the particle.
     * @param z_offset Maximum random z_offset to displace the particle.
     * @param speed The speed to give the particle.
     * @param visibilityRange The maximum range in which the particle will be visible.
	 */
	public static void spawnParticle(ParticleType particle, Location loc, int amount, float x_offset,
						 float y_offset, float z_offset, float speed, int visibilityRange){
		// The world is read from loc, so loc must belong to a world before any effect can be
		// played through it.
		World world = loc.getWorld();
		// Every mapped case passes 0 for the id and data arguments of Spigot's playEffect, then
		// the offsets, speed, amount as the particle count and visibilityRange as the radius. Each
		// case returns right after playing its effect.
		switch(particle) {
			case EXPLOSION_LARGE:
				world.spigot().playEffect(loc, Effect.EXPLOSION_LARGE, 
						0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SLIME:
				world.spigot().playEffect(loc, Effect.SLIME,
						0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			// SUSPENDED_DEPTH maps here to the PARTICLE_SMOKE effect rather than an effect of the
			// same name.
			case SUSPENDED_DEPTH:
				world.spigot().playEffect(loc, Effect.PARTICLE_SMOKE,
						0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case FLAME: 
				world.spigot().playEffect(loc, Effect.FLAME, 
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case LAVA: 
				world.spigot().playEffect(loc, Effect.LAVA_POP,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case HEART: 
				world.spigot().playEffect(loc, Effect.HEART,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case CLOUD: 
				world.spigot().playEffect(loc, Effect.CLOUD,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SMOKE: 
				world.spigot().playEffect(loc, Effect.SMOKE,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SMOKE_LARGE:
				world.spigot().playEffect(loc, Effect.LARGE_SMOKE,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SPELL:
				world.spigot().playEffect(loc, Effect.SPELL,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SPELL_MOB:
				world.spigot().playEffect(loc, Effect.POTION_SWIRL,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SPELL_WITCH:
				world.spigot().playEffect(loc, Effect.WITCH_MAGIC,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case SPELL_INSTANT: 
				world.spigot().playEffect(loc, Effect.INSTANT_SPELL,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case CRIT:
				world.spigot().playEffect(loc, Effect.CRIT,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case CRIT_MAGIC:
				world.spigot().playEffect(loc, Effect.MAGIC_CRIT,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case WATER_SPLASH:
				world.spigot().playEffect(loc, Effect.SPLASH,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			// WATER_WAKE reuses the SPLASH effect, so on this route it is played exactly as
			// WATER_SPLASH is.
			case WATER_WAKE:
				world.spigot().playEffect(loc, Effect.SPLASH,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case WATER_DROP:
				world.spigot().playEffect(loc, Effect.WATERDRIP,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			// WATER_BUBBLE reuses WATERDRIP, so it matches WATER_DROP on this route.
			case WATER_BUBBLE:
				world.spigot().playEffect(loc, Effect.WATERDRIP,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case VILLAGER_ANGRY:
				world.spigot().playEffect(loc, Effect.VILLAGER_THUNDERCLOUD,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case VILLAGER_HAPPY:
				world.spigot().playEffect(loc, Effect.HAPPY_VILLAGER,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			case FIREWORKS_SPARK:
				world.spigot().playEffect(loc, Effect.FIREWORKS_SPARK,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			// SWEEP_ATTACK falls back to the CRIT effect, the same effect the CRIT case plays.
			case SWEEP_ATTACK:
				world.spigot().playEffect(loc, Effect.CRIT,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
				return;
			// PORTAL is the last case, so it needs no return. Any ParticleType not listed in this
			// switch falls through it without playing anything.
			case PORTAL:
				world.spigot().playEffect(loc, Effect.PORTAL,
					0, 0, x_offset, y_offset, z_offset, speed, amount, visibilityRange);
		}
	}

}
