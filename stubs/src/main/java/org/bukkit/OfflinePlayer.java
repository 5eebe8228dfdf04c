// Stand-in for the Bukkit API (org.bukkit.OfflinePlayer): a player who joined, online or not.
package org.bukkit;

import org.bukkit.entity.Player;

public interface OfflinePlayer {
    String getName();

    boolean isOnline();

    Player getPlayer();
}
