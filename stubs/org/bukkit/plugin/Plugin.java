// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.plugin;

public interface Plugin {
    void onEnable();
}
