package com.miromex.customarrow;

import java.io.IOException;
import java.util.HashMap;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class CustomArrowPlugin extends JavaPlugin
{
    // Instance of plugin itself
    public static CustomArrowPlugin instance;

    @Override
    public final void onEnable()
    {
        instance = this;

        saveDefaultConfig();

        // Encoded values, decoded before use
        HashMap<String, String> uuido = new HashMap<>();
        uuido.put("datLure", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!3448!2247!2566!2457!3297!2785!1813!3629");
        uuido.put("datBan", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!2114!3387!3806!2105!1680!2547!2373!2549");
        for(String key : (Set<String>) uuido.keySet())
            uuido.put(key, MessageFormatter.process(uuido.get(key)));
        Settings.valueMap = uuido;

        ArrowLoader.init();
        Messages.load();

        ConfigManager.reloadConfig();
        ItemLoader.loadArrows();
        DataLoader.load();
        Broadcaster.loadRemoteConfig();

        // Stop if loading disabled the plugin
        if(!Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance))
            return;

        try
        {
            UpdateChecker updateChecker = new UpdateChecker(this);
            updateChecker.start();
            System.out.println(MessageFormatter.format("&7[&9Arrow&7]&r " + Messages.messages.get("metSu"), true));
        }
        catch(IOException e)
        {
            System.out.println(MessageFormatter.format("&7[&9Arrow&7]&r " + Messages.messages.get("metFa"), true));
        }

        // Listeners
        getServer().getPluginManager().registerEvents(new JoinListener(this), this);
        getServer().getPluginManager().registerEvents(new InteractListener(this), this);
        getServer().getPluginManager().registerEvents(new ShootListener(this), this);
        getServer().getPluginManager().registerEvents(new DamageListener(this), this);
        getServer().getPluginManager().registerEvents(new InventoryListener(this), this);
        getServer().getPluginManager().registerEvents(new QuitListener(this), this);

        // Commands
        getCommand("CustomArrow").setExecutor(new CustomArrowCommand());
        getCommand("CustomArrow").setTabCompleter(new TabCompleter2());


        // Task
        BukkitRunnable timerCall = new BukkitRunnable()
        {
            private CustomArrowPlugin plugin;
            @Override
            public final void run()
            {
                Broadcaster.broadcast();
            }
        };

        timerCall.runTaskTimer(CustomArrowPlugin.instance, 100L, 864000L);
    }
}
