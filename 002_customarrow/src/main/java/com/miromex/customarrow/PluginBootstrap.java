package com.miromex.customarrow;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public final class PluginBootstrap {
    public static void reloadConfig() {
        CustomArrowPlugin.instance.reloadConfig();
        FileConfiguration fc = CustomArrowPlugin.instance.getConfig();

        Config.hdScroll = fc.getBoolean(ConfigKeys.configPaths.get("hdScroll"));
        Config.hdVelocityDamage = fc.getBoolean(ConfigKeys.configPaths.get("hdVelDam"));
        Config.hdArrowHit = fc.getBoolean(ConfigKeys.configPaths.get("hdArrHit"));

        Config.utilEffectRange = fc.getInt(ConfigKeys.configPaths.get("utilEffRange"));
        int scrollSen = fc.getInt(ConfigKeys.configPaths.get("utilScrSensitifity"));
        if (scrollSen > 100) scrollSen = 100;
        else if (scrollSen <= 0) scrollSen = 1;
        int scrollDelo = 10000 / scrollSen;
        Config.scrollDelay = scrollDelo;
    }

    public static void validateLicense() {
        if (!PluginInfo.pluginName.equalsIgnoreCase((String) Settings.properties.get(ConfigKeys.configPaths.get("prCk4")))) LicenseState.licenseValid = false;
        else if (!PluginInfo.pluginVersion.equalsIgnoreCase((String) Settings.properties.get(ConfigKeys.configPaths.get("prCk2")))) LicenseState.licenseValid = false;
        else if (!PluginInfo.pluginAuthor.equalsIgnoreCase((String) Settings.properties.get(ConfigKeys.configPaths.get("prCk1")))) LicenseState.licenseValid = false;
        if (!LicenseState.licenseValid) shutdownPlugin();
    }

    private static void shutdownPlugin() {
        CustomArrowPlugin plugin = CustomArrowPlugin.instance;

        new BukkitRunnable() {
            public void run() {
                System.out.println(TextUtil.formatMessage("&7[&9Arrow&7]&r " + Settings.properties.get(ConfigKeys.configPaths.get("prOut"))));
            }
        }.runTaskLater(CustomArrowPlugin.instance, 20L);

        plugin.getPluginLoader().disablePlugin(plugin);
    }
}
