package com.miromex.customarrow;

import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.entity.Player;

public final class ParticleSpawner {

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

		Player player;

		for (Player currPlayer : GeneralUtil.getNearbyPlayers(loc, range)) {
			player = currPlayer;

			player.spawnParticle(particle, loc, amount, x_offset, y_offset, z_offset, speed);
		}
	}

}
