// Stand-in for the Bukkit API (org.bukkit.plugin.Plugin): a plugin, as far as its callers ask.
package org.bukkit.plugin;

public interface Plugin {
    PluginDescriptionFile getDescription();

    void onEnable();
}
