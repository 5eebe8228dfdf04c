/*
 * Answers whether a player is online or known to the server, looking players up through Bukkit by
 * player object, UUID or case-insensitive name.
 */
package com.miromex.customarrow;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

public final class PlayerUtil {
	

	public static boolean isPlayerOnline(Player player) {
		// A null player counts as offline rather than causing an exception.
		if(player == null) {
			return false;
		}
		// Re-resolves the player by UUID, so the result reflects the server's current state for
		// that id.
		OfflinePlayer offlinePlayer = Bukkit.getOfflinePlayer(player.getUniqueId());
		return offlinePlayer.isOnline();
	}
	
	public static boolean isOnlineByName(String namePlayer) {
		// Only players online now are scanned, and the name match ignores case, so "Steve" matches
		// "steve".
		for (Player player : Bukkit.getOnlinePlayers()) {
			if(player.getName().equalsIgnoreCase(namePlayer)) {
				return true;
			}
		}
		return false;
	}
	
	private static boolean isOfflinePlayerOnline(OfflinePlayer player) {
		if(player.isOnline()) {
			return true;
		}
		return false;
	}
	
	public static boolean isUuidOnline(UUID playerID) {
		OfflinePlayer player = Bukkit.getOfflinePlayer(playerID);
		if(player.isOnline()) {
			return true;
		}
		return false;
	}
	
	public static boolean hasPlayerName(String playerName) {
		// Scans every player the server has on record, online or not.
		for (OfflinePlayer offlinePlayer : Bukkit.getOfflinePlayers()) {
			if(offlinePlayer.getName().equalsIgnoreCase(playerName)) {
				return true;
			}
		}
		return false;
	}
	
	public static OfflinePlayer findOfflinePlayer(String playerName) {
		// Returns the first case-insensitive match in the server's iteration order, or null when
		// no name matches.
		for (OfflinePlayer offlinePlayer : Bukkit.getOfflinePlayers()) {
			if(offlinePlayer.getName().equalsIgnoreCase(playerName)) {
				return offlinePlayer;
			}
		}
		return null;
	}
	
}
