/*
 * Reloads config.yml into static Config fields, with the config paths themselves looked up from
 * Messages, and checks the plugin name, version and author in PluginInfo against
 * Settings.properties, disabling the plugin on any mismatch.
 */
package com.miromex.customarrow;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public final class PluginBootstrap {
    public static void reloadConfig() {
        CustomArrowPlugin.instance.reloadConfig();
        FileConfiguration config = CustomArrowPlugin.instance.getConfig();

        Config.switchEnabled = config.getBoolean(Messages.messages.get("hdScroll"));
        Config.velocityDamage = config.getBoolean(Messages.messages.get("hdVelDam"));
        Config.selfHit = config.getBoolean(Messages.messages.get("hdArrHit"));

        Config.effectRange = config.getInt(Messages.messages.get("utilEffRange"));
        int scrollSensitivity = config.getInt(Messages.messages.get("utilScrSensitifity"));
        // The sensitivity is clamped to the range 1 to 100, which also prevents division by zero
        // below.
        if (scrollSensitivity > 100) scrollSensitivity = 100;
        else if (scrollSensitivity <= 0) scrollSensitivity = 1;
        // For example, 50 gives 200, 100 gives 100, and 0 or a negative value gives 10000.
        Config.switchCooldown = 10000 / scrollSensitivity;
    }

    public static void validateLicense() {
        // The checks stop at the first mismatch, and this method only ever sets licenseValid to
        // false, so if every value matches, the existing value is kept.
        if (!PluginInfo.pluginName.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk4")))) PluginMain.licenseValid = false;
        else if (!PluginInfo.pluginVersion.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk2")))) PluginMain.licenseValid = false;
        else if (!PluginInfo.pluginAuthor.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk1")))) PluginMain.licenseValid = false;
        if (!PluginMain.licenseValid) shutdownPlugin();
    }

    private static void shutdownPlugin() {
        CustomArrowPlugin plugin = CustomArrowPlugin.instance;

        // The message task is scheduled 20 ticks later, while the plugin is disabled immediately
        // on the last line.
        new BukkitRunnable() {
            public void run() {
                System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Settings.properties.get(Messages.messages.get("prOut"))));
            }
        }.runTaskLater(CustomArrowPlugin.instance, 20L);

        plugin.getPluginLoader().disablePlugin(plugin);
    }
}
