// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Top-level keys only. */
public abstract class FileConfiguration {
    final Map<String, Object> values = new LinkedHashMap<>();
    final Map<String, Object> defaults = new LinkedHashMap<>();
    boolean copyDefaults;

    public FileConfiguration options() {
        return this;
    }

    /** With copyDefaults, save also writes the defaults whose keys are missing. */
    public FileConfiguration copyDefaults(boolean value) {
        copyDefaults = value;
        return this;
    }

    public void addDefault(String path, Object value) {
        defaults.put(path, value);
    }

    public boolean getBoolean(String path) {
        return Boolean.TRUE.equals(values.get(path));
    }

    public abstract void save(File file) throws IOException;
}
