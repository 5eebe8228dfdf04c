package com.miromex.customarrow;

// Values read from config.yml by PluginBootstrap.reloadConfig
public final class Config
{
    public static boolean switchEnabled;
    public static boolean hdVelocityDamage;
    public static boolean hdArrowHit;

    public static int effectRange;
    // Milliseconds between two arrow switches
    public static int switchCooldown;
}
