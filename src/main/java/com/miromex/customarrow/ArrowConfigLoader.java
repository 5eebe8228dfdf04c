package com.miromex.customarrow;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class ArrowConfigLoader {
    public static void loadArrows() {
        File getArrowFile = new File(CustomArrowPlugin.instance.getDataFolder(), "arrow.yml");
        if (!getArrowFile.exists()) CustomArrowPlugin.instance.saveResource("arrow.yml", false);
        FileConfiguration abs = YamlConfiguration.loadConfiguration(new File(CustomArrowPlugin.instance.getDataFolder(), "arrow.yml"));

        for (String dc : abs.getKeys(false)) {
            ItemStack arrowItem = new ItemStack(Material.ARROW);
            ItemMeta myItem = arrowItem.getItemMeta();
            ConfigurationSection csc = abs.getConfigurationSection(dc);
            String name = null;

            double bonus = 0;
            List<String> attrits = new ArrayList<>();
            List<String> lores = new ArrayList<>();
            for (String os : csc.getKeys(false)) {
                String s5 = os;
                if (s5.equalsIgnoreCase("Name")) name = ChatUtil.colorize(csc.getString(os));
                else if (s5.equalsIgnoreCase("Damage")) bonus = csc.getDouble(os);
                else if (s5.equalsIgnoreCase("Attributes")) {
                    for (String att : csc.getStringList(os))
                        attrits.add(att);
                } else if (s5.equalsIgnoreCase("Lores"))
                    for (String lx : csc.getStringList(os))
                        lores.add(ChatUtil.colorize(lx));
            }

            if (name == null) name = dc;
            myItem.setDisplayName(name);
            if (!lores.isEmpty()) myItem.setLore(lores);
            arrowItem.setItemMeta(myItem);
            ArrowRegistry.arrowItems.put(dc, arrowItem);
            ArrowRegistry.arrowBonusDamage.put(dc, bonus);
            ArrowRegistry.arrowAttributes.put(dc, attrits);
        }
    }
}
