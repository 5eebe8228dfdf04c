package com.miromex.customarrow;

// Values read from config.yml by PluginBootstrap.reloadConfig
public final class Config
{
    public static boolean switchEnabled;
    public static boolean velocityDamage;
    public static boolean selfHit;

    public static int effectRange;
    // Milliseconds between two arrow switches
    public static int switchCooldown;
}
