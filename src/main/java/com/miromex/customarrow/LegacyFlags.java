/*
 * A static initializer fills these values once, when the class is first used, from the Bukkit
 * server version and the plugin's description. CustomArrowPlugin.instance must already be set by
 * then.
 */
package com.miromex.customarrow;

import org.bukkit.Bukkit;

public final class LegacyFlags
{
    public static final boolean isLegacyVersion;
    private static String prefix;

    // Informasi Plugin
    public static final String pluginName;
    public static final String pluginVersion;
    private static String pluginLabel;
    public static final String pluginAuthor;

    static
    {
        prefix = "&7[&9Arrow&7]&r ";

        // True on 1.9 and 1.10 servers
        isLegacyVersion = Bukkit.getServer().getBukkitVersion().contains("1.9") || Bukkit.getServer().getBukkitVersion().contains("1.10");

        // Initialize plugin information
        pluginName = CustomArrowPlugin.instance.getDescription().getName().toString();
        pluginVersion = CustomArrowPlugin.instance.getDescription().getVersion().toString();
        CustomArrowPlugin.instance.getDescription().getWebsite();
        // The description must list at least one author, or get(0) throws
        // IndexOutOfBoundsException.
        pluginAuthor = CustomArrowPlugin.instance.getDescription().getAuthors().get(0);
    }
}
