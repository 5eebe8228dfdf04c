/*
 * Reads arrow definitions from arrow.yml in the plugin data folder and builds one arrow ItemStack
 * for each top-level key. Each definition's display name and lore go on the item, and the item,
 * its bonus damage and its attribute strings are stored in ArrowRegistry's shared maps under that
 * same key.
 */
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
        File arrowFile = new File(CustomArrowPlugin.instance.getDataFolder(), "arrow.yml");
        // saveResource with false never overwrites, so the bundled default is copied only when the
        // file is missing and user edits survive.
        if (!arrowFile.exists()) CustomArrowPlugin.instance.saveResource("arrow.yml", false);
        FileConfiguration arrowConfig = YamlConfiguration.loadConfiguration(new File(CustomArrowPlugin.instance.getDataFolder(), "arrow.yml"));

        // Only top-level keys are read here; each one is an arrow id.
        for (String arrowName : arrowConfig.getKeys(false)) {
            ItemStack arrowItem = new ItemStack(Material.ARROW);
            ItemMeta meta = arrowItem.getItemMeta();
            ConfigurationSection section = arrowConfig.getConfigurationSection(arrowName);
            String name = null;

            double bonus = 0;
            List<String> attributes = new ArrayList<>();
            List<String> lores = new ArrayList<>();
            // Keys are matched case-insensitively and unknown keys are ignored; for example
            // "damage: 2.5" gives bonus 2.5, and a missing Damage key leaves it at 0.
            for (String key : section.getKeys(false)) {
                if (key.equalsIgnoreCase("Name")) name = ChatUtil.colorize(section.getString(key));
                else if (key.equalsIgnoreCase("Damage")) bonus = section.getDouble(key);
                else if (key.equalsIgnoreCase("Attributes")) {
                    for (String attribute : section.getStringList(key))
                        attributes.add(attribute);
                } else if (key.equalsIgnoreCase("Lores"))
                    for (String lore : section.getStringList(key))
                        lores.add(ChatUtil.colorize(lore));
            }

            // Without a Name entry the raw key becomes the display name, and it is not colorized.
            if (name == null) name = arrowName;
            meta.setDisplayName(name);
            // Lore is set only when at least one line was read, so items without Lores keep their
            // default lore.
            if (!lores.isEmpty()) meta.setLore(lores);
            arrowItem.setItemMeta(meta);
            ArrowRegistry.arrowItems.put(arrowName, arrowItem);
            ArrowRegistry.arrowBonusDamage.put(arrowName, bonus);
            ArrowRegistry.arrowAttributes.put(arrowName, attributes);
        }
    }
}
