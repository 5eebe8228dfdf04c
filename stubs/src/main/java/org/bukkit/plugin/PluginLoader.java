// Stand-in for the Bukkit API (org.bukkit.plugin.PluginLoader): disables a plugin.
package org.bukkit.plugin;

import org.bukkit.Bukkit;

public class PluginLoader {
    public void disablePlugin(Plugin plugin) {
        Bukkit.getPluginManager().disablePlugin(plugin);
    }
}
