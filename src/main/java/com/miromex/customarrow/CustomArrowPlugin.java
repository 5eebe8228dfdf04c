package com.miromex.customarrow;

import java.io.IOException;
import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitRunnable;

public final class CustomArrowPlugin extends JavaPlugin {
    //プラグインのインスタンス
    public static CustomArrowPlugin instance;

    @Override
    public void onEnable(){
        //このグローバルインスタンスを設定
        instance = this;
        //デフォルトコンフィグファイルを保存
        saveDefaultConfig();
        //ハッシュマップ
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("datLure", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!3448!2247!2566!2457!3297!2785!1813!3629");
        hashMap.put("datBan", "522!699!812!897!528!477!521!1349!1271!1621!1748!1625!1680!1905!2102!933!2097!2461!2523!1145!2872!2545!3233!1337!2114!3387!3806!2105!1680!2547!2373!2549");
        //キーごとにデコード
        for (String key : hashMap.keySet()){
            hashMap.put(key, ChatUtil.decodeText(hashMap.get(key)));
        }
        //ハッシュマップをデコード済みデータに設定
        Settings.valueMap = hashMap;
        DataLoader.decryptEntries();
        //メッセージロード
        Messages.loadMessages();
        //プラグインリロード
        PluginBootstrap.reloadConfig();
        //設定ファイルロード
        ArrowConfigLoader.loadArrows();
        //設定ロード
        MenuSetup.initMenus();
        //放送ロード
        PluginMain.loadRemoteConfig();
        //プラグインが有効か確認
        if (!Bukkit.getPluginManager().isPluginEnabled(CustomArrowPlugin.instance)) return;
        // メトリクスの準備
        try {
            Metrics metrics = new Metrics(this);
            metrics.start();
            System.out.println(ChatUtil.toAnsiColorsWithReset("&7[&9Arrow&7]&r " + Messages.messages.get("metSu"), true));
        } catch (IOException e){
            // Error
            System.out.println(ChatUtil.toAnsiColorsWithReset("&7[&9Arrow&7]&r " + Messages.messages.get("metFa"), true));
        }
        // Register listeners
        getServer().getPluginManager().registerEvents(new ArrowDamageListener(this), this);
        getServer().getPluginManager().registerEvents(new ArrowShootListener(this), this);
        getServer().getPluginManager().registerEvents(new ArrowHitListener(this), this);
        getServer().getPluginManager().registerEvents(new ArrowSwitchListener(this), this);
        getServer().getPluginManager().registerEvents(new CloseListener(this), this);
        getServer().getPluginManager().registerEvents(new MenuClickListener(this), this);
        // Register commands
        getCommand("CustomArrow").setExecutor(new ArrowCommand());
        getCommand("CustomArrow").setTabCompleter(new CustomArrowTabCompleter());
        //ブロードキャスト
        new BukkitRunnable(){
            @Override
            public void run()
            {
                // Broadcaster logic
                PluginMain.broadcast();
            }
        }.runTaskTimer(CustomArrowPlugin.instance, 100L, 864000L);

    }
}
