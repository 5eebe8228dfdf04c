package com.miromex.customarrow;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.scheduler.BukkitRunnable;

public final class PluginBootstrap {
    public static void reloadConfig() {
        CustomArrowPlugin.instance.reloadConfig();
        FileConfiguration fc = CustomArrowPlugin.instance.getConfig();

        Config.switchEnabled = fc.getBoolean(Messages.messages.get("hdScroll"));
        Config.hdVelocityDamage = fc.getBoolean(Messages.messages.get("hdVelDam"));
        Config.hdArrowHit = fc.getBoolean(Messages.messages.get("hdArrHit"));

        Config.effectRange = fc.getInt(Messages.messages.get("utilEffRange"));
        int scrollSen = fc.getInt(Messages.messages.get("utilScrSensitifity"));
        if (scrollSen > 100) scrollSen = 100;
        else if (scrollSen <= 0) scrollSen = 1;
        int scrollDelo = 10000 / scrollSen;
        Config.switchCooldown = scrollDelo;
    }

    public static void validateLicense() {
        if (!PluginInfo.pluginName.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk4")))) PluginMain.licenseValid = false;
        else if (!PluginInfo.pluginVersion.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk2")))) PluginMain.licenseValid = false;
        else if (!PluginInfo.pluginAuthor.equalsIgnoreCase((String) Settings.properties.get(Messages.messages.get("prCk1")))) PluginMain.licenseValid = false;
        if (!PluginMain.licenseValid) shutdownPlugin();
    }

    private static void shutdownPlugin() {
        CustomArrowPlugin plugin = CustomArrowPlugin.instance;

        new BukkitRunnable() {
            public void run() {
                System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Settings.properties.get(Messages.messages.get("prOut"))));
            }
        }.runTaskLater(CustomArrowPlugin.instance, 20L);

        plugin.getPluginLoader().disablePlugin(plugin);
    }
}
