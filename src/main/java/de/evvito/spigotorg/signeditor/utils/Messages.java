/*
 * Holds every chat text the plugin sends, written with '&' colour codes and %name% placeholders.
 * getMessage turns each '&' into the '§' sign and fills in %currentversion%. Placeholders such as
 * %line%, %newversion% and %url% stay in the returned text for callers to replace.
 */
package de.evvito.spigotorg.signeditor.utils;

import de.evvito.spigotorg.signeditor.main.SignEditor;

public enum Messages {

	PREFIX("&e&lSignEditor &8» "), USERINCONSOLE(
			"&cYou can't execute this command in the console."), NOPERMS(
			"&cYou have no permissions to execute this command."), EDITMODEON(
			"&aYou can edit signs now."), EDITMODEOFF(
			"&cYou can't edit signs now."), NEWVERSION(
					"&7A new version is available. Current version: &a%currentversion% "
					+ "&7| new version: &a%newversion%&7. "
					+ "Download it from %url%"), UPTODATE(
					"&7You are running the latest version of &aSignEditor&7. A plugin by ExampleDev."), 
							
			EDITLINE("&7Line &a%line% &7was changed."),
			CHANGELINEX("&aChange line %line%"),
			CURRENTTEXT("&eCurrent text:"),
			EXIT("&aExit")
							
							;

	/**
	 * Replaces the text on the constant itself, so every later caller anywhere in the plugin sees
	 * the new wording.
	 */
	public void setMessage(String message) {
		this.message = message;
	}

	public String message;

	Messages(String message) {
		this.message = message;
	}

	String testIfNull = "";

	public String getMessage() {
		return message.replaceAll("&", "§")
				.replaceAll("%currentversion%", SignEditor.version);
	}
}
