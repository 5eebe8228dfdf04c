// Stand-in for the Bukkit API (org.bukkit.command.Command): the command an executor is given.
package org.bukkit.command;

public class Command {
}
