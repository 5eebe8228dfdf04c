package com.miromex.customarrow;

import org.bukkit.scheduler.BukkitRunnable;

// Runs after the plugin has been disabled by a failed licence check
public final class PClosure extends BukkitRunnable
{
    @Override
    public void run()
    {
        System.out.println(ChatUtil.toAnsiColors("&7[&9Arrow&7]&r " + Settings.properties.get(Messages.messages.get("prOut"))));
    }
}
