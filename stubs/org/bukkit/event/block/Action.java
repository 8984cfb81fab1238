// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.event.block;

public enum Action {
    RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK, RIGHT_CLICK_AIR
}
