// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event;

public abstract class Event {
    public abstract HandlerList getHandlers();
}
