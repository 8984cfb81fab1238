// Stand-in for the Bukkit API (no registry serves it): only what SignEditor calls.
package org.bukkit.entity;

import java.util.UUID;

public interface HumanEntity {
    String getName();

    UUID getUniqueId();

    void closeInventory();
}
