/*
 * Answers whether a player is online or known to the server, either from a Player object, a UUID
 * or a name. Names are matched against the online or offline player lists with case ignored. Each
 * method is static and works on its own, with no shared state or call order.
 */
package com.miromex.customarrow;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.OfflinePlayer;
import org.bukkit.entity.Player;

//do not instantiate this class; static methods only

public final class PlayerLookup {
    
    public static boolean isPlayerOnline(Player player)
    {
        if (player == null) return false;
        
        else
        {
            // Looks the player up again by UUID and asks that record whether it is online.
            OfflinePlayer ply = Bukkit.getOfflinePlayer(player.getUniqueId());
            
            if (ply.isOnline()) return true;
        }
        return false;
    }
    
    public static boolean hasOnlinePlayerNamed(String namePlayer)
    {
        for (Player player : Bukkit.getOnlinePlayers()) 
        {
            // Case is ignored, so "Steve" and "steve" match, and the first match ends the loop.
            if (player.getName().equalsIgnoreCase(namePlayer))
            {
                return true;
            }
        }
        return false;
    }
    
    private static boolean isOfflinePlayerOnline(OfflinePlayer player)
    {
        if (player.isOnline()) return true;
        return false;
    }
    
    public static boolean isUuidOnline(UUID playerID)
    {
        if (Bukkit.getOfflinePlayer(playerID).isOnline()) return true;
        return false;
    }
    
    public static boolean hasOfflinePlayerNamed(String playerName)
    {
        OfflinePlayer[] players = Bukkit.getOfflinePlayers();
        
        for (OfflinePlayer player : players)
        {
            if (player.getName().equalsIgnoreCase(playerName))
            {
                return true;
            }
        }
        return false;
    }
    
    public static OfflinePlayer getOfflinePlayerByName(String playerName)
    {
        OfflinePlayer[] players = Bukkit.getOfflinePlayers();
        
        for (OfflinePlayer player : players)
        {
            // Returns the first match in the order getOfflinePlayers yields, or null after the
            // loop when no name matches.
            if (player.getName().equalsIgnoreCase(playerName))
            {
                return player;
            }
        }
        return null;
    }
}
