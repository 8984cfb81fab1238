// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.command;

public abstract class Command {
}
