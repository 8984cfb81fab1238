/*
 * Block and item types compared against clicked blocks and used for menu items.
 */
package org.bukkit;

public enum Material {
    SIGN, GRAY_STAINED_GLASS_PANE, BARRIER, WALL_SIGN, SIGN_POST, STAINED_GLASS_PANE, LEGACY_SIGN_POST, OAK_SIGN, PAPER
}
