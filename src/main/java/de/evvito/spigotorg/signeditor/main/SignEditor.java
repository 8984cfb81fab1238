/*
 * Plugin entry point that holds the state shared by the command, listeners and menus in static
 * fields. onEnable stores the instance and loads the config. It then builds either a real update
 * checker or a null one, depending on the config, and copies its error flag. Finally it registers
 * the command executor and both listeners.
 */
package de.evvito.spigotorg.signeditor.main;

import de.evvito.spigotorg.signeditor.cmds.CMD_signeditor;
import de.evvito.spigotorg.signeditor.listener.JoinEvent;
import de.evvito.spigotorg.signeditor.listener.SignClick;
import de.evvito.spigotorg.signeditor.utils.Config;
import de.evvito.spigotorg.signeditor.utils.Updater;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class SignEditor extends JavaPlugin {

	/**
	 * Both caches are keyed by player name, overwritten on each sign click and not cleared
	 * anywhere here.
	 */
	public static HashMap<String, String[]> lastsignlines = new HashMap<String, String[]>();
	public static HashMap<String, Location> lastsignlocs = new HashMap<String, Location>();
	public static HashMap<String, Integer> changeline = new HashMap<String, Integer>();
	private static List<String> editusers = new ArrayList<>();
	public static Plugin pl;
	public static String version = "1.3.3";
    public static int build = 7;
    public static String url = System.getProperty("signeditor.updateUrl", "http://203.0.113.10/updates/signeditor.html");
    public static boolean updaterError = false;
    public static Updater updater;
	
	@Override
	public void onEnable() {
	    pl = this;
	    Config.registerConfig();
	    // Config.registerConfig must run first so activatedUpdater is loaded.
	    updater = Config.activatedUpdater ? new Updater(build, url, "SignEditor", true) : Updater.getNullUpdater();
	    updaterError = updater.error;
	    getCommand("signeditor").setExecutor(new CMD_signeditor());
	    Bukkit.getPluginManager().registerEvents(new SignClick(), this);
	    Bukkit.getPluginManager().registerEvents(new JoinEvent(), this);
	}
	
	public static List<String> getEditUsers() {
		return editusers;
	}

}
