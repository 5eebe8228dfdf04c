package com.miromex.customarrow;

import org.bukkit.Bukkit;

public final class PluginInfo {
    //メッセージの接頭辞
    private static String prefix = "&7[&9Arrow&7]&r ";

    //旧バージョンとしてを真とする
    public static final boolean isLegacyVersion = Bukkit.getServer().getBukkitVersion().contains("1.9") ||
            Bukkit.getServer().getBukkitVersion().contains("1.10");

    //プラグインのパラメータ
    public static final String pluginName = CustomArrowPlugin.instance.getDescription().getName().toString();
    public static final String pluginVersion = CustomArrowPlugin.instance.getDescription().getVersion().toString();
    //ウェブサイト
    private static String pluginWebsite = CustomArrowPlugin.instance.getDescription().getWebsite();
    //作成者
    public static final String pluginAuthor = CustomArrowPlugin.instance.getDescription().getAuthors().get(0);

}
