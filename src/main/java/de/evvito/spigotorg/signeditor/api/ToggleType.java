/*
 * Direction of a mode switch: ON adds the player, OFF removes them.
 */
package de.evvito.spigotorg.signeditor.api;

public enum ToggleType {
    ON,
    OFF;
}
