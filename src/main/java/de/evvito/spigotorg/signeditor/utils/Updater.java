/*
 * Compares the build number in a remote JSON document with the running build and keeps the outcome
 * in public fields. checkUpdate reads the response into the json holder's build, newversion and
 * url. Any failure sends one console message and sets error instead of throwing. getNullUpdater
 * gives an instance that reports no update without any network access.
 */
package de.evvito.spigotorg.signeditor.utils;

import com.google.gson.Gson;

import de.evvito.spigotorg.signeditor.main.SignEditor;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.libs.jline.internal.InputStreamReader;

public class Updater {

	public boolean hasUpdate = false;
	public boolean error = false;
	public String newversion = "";
	public int newbuild = 1;
	public String url = "";

	public String serverurl = "";
	public int current = 0;

	String name;

	/**
	 * With checkupdate true, the network request runs inside the constructor and blocks the
	 * calling thread until it ends or fails.
	 */
	public Updater(int build, String serverurl, String name, boolean checkupdate) {
		this.current = build;
		this.serverurl = serverurl;
		this.name = name;

		if (checkupdate)
			checkUpdate();
	}

	public void checkUpdate() {
		try (InputStream isr = new URL(serverurl).openStream()) {
			Gson g = new Gson();

			json j = g.fromJson(new InputStreamReader(isr), json.class);

			// Only a strictly higher build counts as an update. Otherwise newbuild, newversion and
			// url keep their defaults.
			if (j.build > current) {
				hasUpdate = true;
				newbuild = j.build;

				// A missing version string is shown as "-"; url is stored as sent and may be null.
				newversion = j.newversion == null ? "-" : j.newversion;

				url = j.url;
			}

		} catch (MalformedURLException e) {
			Bukkit.getConsoleSender()
					.sendMessage(
							Messages.PREFIX.getMessage()
									+ "§a"
									+ name
									+ " §7could not connect to the §aupdate server§7. Please contact §aExampleDev §7on §aspigot.org§7.");
			error = true;
		} catch (IOException e) {
			Bukkit.getConsoleSender()
					.sendMessage(
							Messages.PREFIX.getMessage()
									+ "§a"
									+ name
									+ " §7could not connect to the §aupdate server§7. Please contact §aExampleDev §7on §aspigot.org§7.");
			error = true;
		} catch (Exception e) {
			Bukkit.getConsoleSender()
					.sendMessage(
							Messages.PREFIX.getMessage()
									+ "§a"
									+ name
									+ " §7could not connect to the §aupdate server§7. Please contact §aExampleDev §7on §aspigot.org§7.");
			error = true;
		}

	}

	public String getURL() {
		return url;
	}

	public String getVersion() {
		return newversion;
	}

	public int getBuild() {
		return newbuild;
	}
	
	/**
	 * Passing false skips checkUpdate. newbuild and newversion are then set to the running build
	 * and version, so the getters report the current state.
	 */
	public static Updater getNullUpdater(){
		Updater u = new Updater(SignEditor.build, SignEditor.url, "SignEditor", false);
		u.hasUpdate = false;
		u.newbuild = SignEditor.build;
		u.newversion = SignEditor.version;
		return u;
	}

}
