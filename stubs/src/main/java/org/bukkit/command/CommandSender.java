// Stand-in for the Bukkit API (org.bukkit.command.CommandSender): a player or the console running a command.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);

    boolean hasPermission(String name);
}
