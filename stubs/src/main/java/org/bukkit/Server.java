// Stand-in of the Bukkit server, written from the plug-in's calls; not the real server.
// Run from the folder that holds plugins/: it loads each jar there, then reads console lines
// (plug-in commands, "join <name>", "eat <name>", "inv <name>", "stop") and ticks the scheduler.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	/** All that the server printed, for tests to read. */
	public final StringBuilder output = new StringBuilder();
	private final Map<String, Player> players = new LinkedHashMap<>();
	/** Command names and aliases, with the plug-in that owns them. */
	private final Map<String, JavaPlugin> owners = new HashMap<>();
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final Logger logger = Logger.getAnonymousLogger();
	private final CommandSender console = new CommandSender() {
		public void sendMessage(String message) {
			print(message);
		}

		public String getName() {
			return "CONSOLE";
		}
	};

	public Server() {
		Bukkit.server = this;
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				print("[" + record.getLevel() + "] " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public synchronized void print(String line) {
		System.out.println(line);
		output.append(line).append('\n');
	}

	/** Reads plugin.yml through the loader, constructs its main class with data folder plugins/<name>, enables it. */
	@SuppressWarnings("unchecked")
	public void load(ClassLoader loader) throws Exception {
		Map<String, Object> yml = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, new File("plugins", (String) yml.get("name")));
		Map<String, Map<String, Object>> commands = (Map<String, Map<String, Object>>) yml.getOrDefault("commands", Map.of());
		commands.forEach((name, command) -> {
			List<String> labels = new ArrayList<>((List<String>) command.getOrDefault("aliases", List.of()));
			labels.add(name);
			for (String label : labels)
				owners.put(label.toLowerCase(), plugin);
		});
		plugin.onEnable();
	}

	/**
	 * Exact, case-insensitive lookup only; Bukkit's getPlayer also falls back to an online name
	 * that starts with the text.
	 */
	public Player getPlayer(String name) {
		return players.get(name.toLowerCase());
	}

	public Collection<Player> getOnlinePlayers() {
		return players.values();
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Logger getLogger() {
		return logger;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * Only prints one line and returns nothing; Bukkit sends the message to every player and
	 * returns how many received it.
	 */
	public void broadcastMessage(String message) {
		print("[Broadcast] " + message);
	}

	/**
	 * Only prints the recipe and reports success; Bukkit registers it for crafting.
	 */
	public boolean addRecipe(ShapedRecipe recipe) {
		print("Recipe added: " + recipe);
		return true;
	}

	/** Runs a command line as the sender: the first word, with or without '/', names the command. */
	public boolean dispatchCommand(CommandSender sender, String line) {
		print(sender.getName() + " dispatched: " + line);
		return perform(sender, line);
	}

	private boolean perform(CommandSender sender, String line) {
		String[] words = line.trim().replaceFirst("^/", "").split(" +");
		String label = words[0].toLowerCase();
		if (!owners.containsKey(label)) {
			print("Unknown command: " + words[0]);
			return false;
		}
		String[] args = List.of(words).subList(1, words.length).toArray(new String[0]);
		return owners.get(label).onCommand(sender, new Command(), words[0], args);
	}

	/** One console line: join, eat, inv or a command. */
	public synchronized void console(String line) throws Throwable {
		String[] words = line.trim().split(" +");
		Player player = words.length == 2 ? getPlayer(words[1]) : null;
		if (words[0].equals("join") && words.length == 2) {
			players.put(words[1].toLowerCase(), new Player(words[1]));
			print(words[1] + " joined");
		} else if (words[0].equals("eat") && player != null) {
			List<ItemStack> items = player.getInventory().getContents();
			if (items.isEmpty()) {
				print(player.getName() + " has nothing to eat");
				return;
			}
			ItemStack item = items.get(0);
			print(player.getName() + " eats " + item);
			pluginManager.callEvent(new PlayerItemConsumeEvent(player, item));
			item.setAmount(item.getAmount() - 1);
			if (item.getAmount() == 0)
				items.remove(item);
		} else if (words[0].equals("inv") && player != null) {
			for (ItemStack item : player.getInventory().getContents())
				print(player.getName() + " has " + item);
			print(player.getName() + " health " + player.getHealth() + " of " + player.getMaxHealth());
		} else {
			perform(console, line);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"));
		for (File jar : jars == null ? new File[0] : jars)
			server.load(new URLClassLoader(new java.net.URL[] { jar.toURI().toURL() }, Server.class.getClassLoader()));
		new Timer(true).scheduleAtFixedRate(new TimerTask() {
			public void run() {
				synchronized (server) {
					server.scheduler.tick();
				}
			}
		}, 50, 50);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				if (!line.isBlank())
					server.console(line);
			} catch (Throwable e) {
				e.printStackTrace();
			}
		}
		System.exit(0);
	}
}
