// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event;

import org.bukkit.Bukkit;

/** The plugin manager keeps the listeners; this removes one from it. */
public class HandlerList {
    public static void unregisterAll(Listener listener) {
        Bukkit.getPluginManager().listeners.remove(listener);
    }
}
