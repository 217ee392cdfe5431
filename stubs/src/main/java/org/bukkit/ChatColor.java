// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit;

public enum ChatColor {
	BLUE('9'), GREEN('a'), RED('c');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "§" + code;
	}
}
