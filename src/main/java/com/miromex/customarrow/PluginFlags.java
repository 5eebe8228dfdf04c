package com.miromex.customarrow;

//ブール値を格納する
public final class PluginFlags
{
    public static boolean debugMode = false;
    //自動更新
    public static boolean autoUpdate = false;
    //最新版を確認
    public static boolean checkUpdates = false;
}
