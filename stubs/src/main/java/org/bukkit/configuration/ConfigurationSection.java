// Stand-in for the Bukkit API (org.bukkit.configuration.ConfigurationSection): the values of a YAML map by dotted
// path (a.b.c); a missing value gives null, 0, false or an empty list.
package org.bukkit.configuration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    private final Map<String, Object> values = new LinkedHashMap<>();

    protected ConfigurationSection(Map<?, ?> map) {
        for (Map.Entry<?, ?> entry : map.entrySet()) {
            Object value = entry.getValue();
            values.put(String.valueOf(entry.getKey()),
                    value instanceof Map ? new ConfigurationSection((Map<?, ?>) value) : value);
        }
    }

    // The keys of this section, in file order (CustomArrow asks for no deeper ones).
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }

    private Object get(String path) {
        String[] keys = path.split("\\.", 2);
        Object value = values.get(keys[0]);
        return keys.length == 1 ? value
                : value instanceof ConfigurationSection ? ((ConfigurationSection) value).get(keys[1]) : null;
    }

    public ConfigurationSection getConfigurationSection(String path) {
        Object value = get(path);
        return value instanceof ConfigurationSection ? (ConfigurationSection) value : null;
    }

    public String getString(String path) {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    public double getDouble(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).doubleValue() : 0;
    }

    public int getInt(String path) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(get(path));
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        if (get(path) instanceof List) {
            for (Object value : (List<?>) get(path)) {
                list.add(String.valueOf(value));
            }
        }
        return list;
    }
}
