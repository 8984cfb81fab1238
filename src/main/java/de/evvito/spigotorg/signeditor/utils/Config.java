/*
 * Keeps the plugin's two update switches in static fields read from plugins/SignEditor/config.yml,
 * a path taken relative to the working directory. registerConfig writes any missing keys as true,
 * saves, and then calls loadConfig to fill the fields.
 */
package de.evvito.spigotorg.signeditor.utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class Config {

	public static boolean sendUpdateNotification = true;

	public static boolean activatedUpdater = true;

	public static void registerConfig() {
		File f = new File("plugins/SignEditor/config.yml");
		FileConfiguration fc = YamlConfiguration.loadConfiguration(f);
		fc.options().copyDefaults(true);
		fc.addDefault("sendUpdateNotification", true);
		fc.addDefault("activatedUpdater", true);
		
		try {
			fc.save(f);
		} catch (IOException e) {
			e.printStackTrace();
		}
		loadConfig();
	}

	public static void loadConfig() {
		FileConfiguration fc = YamlConfiguration
				.loadConfiguration(new File("plugins/SignEditor/config.yml"));
		// The file is reloaded here without defaults, so a key that is missing or not a boolean
		// reads as false, not true.
		sendUpdateNotification = fc.getBoolean("sendUpdateNotification");
		activatedUpdater = fc.getBoolean("activatedUpdater");
	}

}
