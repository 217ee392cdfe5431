// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit;

import java.util.Collection;
import java.util.logging.Logger;

import org.bukkit.entity.Player;

public final class Bukkit {
	static Server server;

	public static Server getServer() {
		return server;
	}

	public static Player getPlayer(String name) {
		return server.getPlayer(name);
	}

	public static Collection<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static void broadcastMessage(String message) {
		server.broadcastMessage(message);
	}

	public static Logger getLogger() {
		return server.getLogger();
	}
}
