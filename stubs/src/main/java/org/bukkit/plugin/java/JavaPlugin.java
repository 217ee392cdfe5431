// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private File dataFolder;
	private FileConfiguration config;

	/** Called by the server's loader before onEnable. */
	public final void init(Server server, File dataFolder) {
		this.server = server;
		this.dataFolder = dataFolder;
	}

	public Server getServer() {
		return server;
	}

	/** Copies config.yml out of the plug-in's jar into its data folder, unless it is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (file.exists())
			return;
		dataFolder.mkdirs();
		try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
			Files.copy(in, file.toPath());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"));
	}

	public FileConfiguration getConfig() {
		if (config == null)
			reloadConfig();
		return config;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
