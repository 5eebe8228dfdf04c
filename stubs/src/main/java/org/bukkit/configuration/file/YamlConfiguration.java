// Stand-in for the Bukkit API (org.bukkit.configuration.file.YamlConfiguration): a YAML file read by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
    private YamlConfiguration(Map<?, ?> map) {
        super(map);
    }

    // A file that cannot be read gives an empty configuration, as Bukkit's does.
    public static YamlConfiguration loadConfiguration(File file) {
        try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
            Object yaml = new Yaml().load(reader);
            return new YamlConfiguration(yaml instanceof Map ? (Map<?, ?>) yaml : Collections.emptyMap());
        } catch (IOException | RuntimeException e) {
            System.err.println("[server] Cannot load " + file + ": " + e);
            return new YamlConfiguration(Collections.emptyMap());
        }
    }
}
