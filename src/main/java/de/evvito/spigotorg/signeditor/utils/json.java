package de.evvito.spigotorg.signeditor.utils;

/**
 * Do not remove! Used in the other class
 */
class json {
	/**
	 * Gson maps fields by name, so these must match the JSON keys. A missing build stays 0.
	 */
	int build;
	String newversion;
	String url;
}
