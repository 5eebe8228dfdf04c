// Stand-in for the MCStats client (com.miromex.customarrow.Metrics): its server is gone, so every 12000 ticks it
// prints the report (plugin, version, players online) instead of posting it.
package com.miromex.customarrow;

import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.scheduler.BukkitRunnable;

public class Metrics {
    private final Plugin plugin;

    public Metrics(Plugin plugin) throws IOException {
        this.plugin = plugin;
    }

    public void start() {
        final PluginDescriptionFile description = plugin.getDescription();
        new BukkitRunnable() {
            @Override
            public void run() {
                System.out.println("[Metrics] " + description.getName() + " " + description.getVersion() + ": "
                        + Bukkit.getOnlinePlayers().size() + " players online");
            }
        }.runTaskTimer(plugin, 12000L, 12000L);
    }
}
