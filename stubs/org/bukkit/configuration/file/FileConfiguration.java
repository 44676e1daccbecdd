// Stand-in for Bukkit's FileConfiguration: nested maps, by dotted paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.*;

public class FileConfiguration {
    Map<String, Object> root = new LinkedHashMap<>();

    Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) value = value instanceof Map<?, ?> map ? map.get(key) : null;
        return value;
    }

    public void set(String path, Object value) {
        Map<String, Object> map = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) map = (Map<String, Object>) map.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
        map.put(keys[keys.length - 1], value);
    }

    public String getString(String path) { return Objects.toString(get(path), null); }
    public boolean getBoolean(String path) { return Boolean.TRUE.equals(get(path)); }
    public int getInt(String path) { return (int) getDouble(path); }
    public double getDouble(String path) { return get(path) instanceof Number n ? n.doubleValue() : 0; }
    public void createSection(String path) { set(path, new LinkedHashMap<>()); }
    /**
     * Bukkit keeps defaults apart and copies them in only with copyDefaults(true); here addDefault
     * writes them straight in, and that flag is ignored.
     */
    public void addDefault(String path, Object value) { if (get(path) == null) set(path, value); }
    public FileConfiguration options() { return this; }
    public boolean copyDefaults() { return true; } // addDefault always writes into the file where a key is missing.
    public FileConfiguration copyDefaults(boolean copy) { return this; }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer out = new FileWriter(file)) { new Yaml(options).dump(root, out); }
    }
}
