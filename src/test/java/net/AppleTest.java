/*
 * Drives the plug-in end to end: each test wipes plugins/, may write a config.yml built from the
 * bundled default, then start makes a fresh Server that loads the plug-in from the test classpath
 * and joins Steve. run feeds console lines, and assertions read inventories, health and the
 * captured output, mostly as exact occurrence counts from count. config shapes enabling only when
 * it runs before start.
 */
package net;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import net.vallarel.Delete;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.yaml.snakeyaml.Yaml;

/** Runs the plug-in in the stand-in server, from plugins/ under the test's working folder. */
class AppleTest {
	/**
	 * Server.load uses plugins/<name> as the data folder, so this path assumes plugin.yml names
	 * the plug-in Apples.
	 */
	static final File CONFIG = new File("plugins/Apples/config.yml");
	static final String NAME = "§6生命苹果";
	Server server;

	@BeforeEach
	void clean() {
		// Clears files left by an earlier test, so each test starts without a config.
		Delete.delete(new File("plugins"));
	}

	/** Writes the default config with the given settings ("dotted.path", value, ...). */
	@SuppressWarnings("unchecked")
	void config(Object... settings) throws Exception {
		Map<String, Object> config = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		// Settings come in path/value pairs. Example: CustomRecipes.Enable walks into the
		// CustomRecipes map and sets Enable there; a section absent from the default config gives
		// null and a NullPointerException.
		for (int i = 0; i < settings.length; i += 2) {
			String[] path = ((String) settings[i]).split("\\.");
			Map<String, Object> section = config;
			for (int k = 0; k < path.length - 1; k++)
				section = (Map<String, Object>) section.get(path[k]);
			section.put(path[path.length - 1], settings[i + 1]);
		}
		CONFIG.getParentFile().mkdirs();
		Files.writeString(CONFIG.toPath(), new Yaml().dump(config));
	}

	void start() throws Throwable {
		server = new Server();
		server.load(getClass().getClassLoader());
		run("join Steve");
	}

	void run(String... lines) throws Throwable {
		for (String line : lines)
			server.console(line);
	}

	int count(String text) {
		// Limit -1 keeps trailing empty pieces, so n matches give n + 1 pieces: 'a x b x' split on
		// 'x' yields 'a ', ' b ', '' and a count of 2.
		return server.output.toString().split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	Player player(String name) {
		return server.getPlayer(name);
	}

	List<ItemStack> items(String name) {
		return player(name).getInventory().getContents();
	}

	@Test
	void enableWritesConfigAndLogsBanners() throws Throwable {
		start();
		assertTrue(CONFIG.exists());
		for (String banner : new String[] { "插件状态  ： 已经开启", "合成状态  ： 已经关闭", "自定义Lore状态  ： 已经关闭", "自动发放  ： 已经关闭" })
			assertEquals(1, count(banner), banner);
	}

	@Test
	void otherVersionDeletesFolderAndWritesDefaultConfig() throws Throwable {
		// A different Version must make the plug-in delete its whole folder, foreign files
		// included, and write the default config.
		config("Version", 1.1);
		File other = new File(CONFIG.getParentFile(), "old/other.txt");
		other.getParentFile().mkdirs();
		Files.writeString(other.toPath(), "x");
		start();
		assertFalse(other.getParentFile().exists());
		assertTrue(Files.readString(CONFIG.toPath()).contains("Version: 1.2"));
	}

	@Test
	void helpByNameAndAlias() throws Throwable {
		start();
		// Server.perform strips the slash and ap resolves as an alias, so both calls print the
		// help line naming /apple addhealth.
		run("apple", "/ap help");
		assertEquals(2, count("/apple addhealth"));
	}

	@Test
	void giveCountsAndLoreOnce() throws Throwable {
		start();
		// Trace: 3, then 1 with no amount, 1 with 'x', and 1 after reload via lower-case 'steve'
		// make 6 in one stack, so a reload must leave the apple stackable.
		run("apple give Steve 3", "apple give Steve", "apple give Steve x", "apple reload", "ap give steve 1");
		assertEquals(1, items("Steve").size());
		ItemStack apple = items("Steve").get(0);
		assertEquals(6, apple.getAmount());
		assertEquals(NAME, apple.getItemMeta().getDisplayName());
		assertEquals(List.of("Known", "吃下后有几率提升血量上限"), apple.getItemMeta().getLore());
	}

	@Test
	void unknownOrMissingPlayerIsAnswered() throws Throwable {
		start();
		run("apple give Nobody 2", "apple see Nobody", "apple remove Nobody", "apple give");
		assertEquals(3, count("Nobody"));
		assertEquals(1, count("/ap give"));
		assertEquals(20, player("Steve").getMaxHealth());
	}

	@Test
	void giveallGivesEveryPlayer() throws Throwable {
		start();
		run("join Alex", "apple giveall 2");
		assertEquals(2, items("Steve").get(0).getAmount());
		assertEquals(2, items("Alex").get(0).getAmount());
	}

	@Test
	void sethealthSetsMaxHealth() throws Throwable {
		start();
		run("apple sethealth Steve 15");
		assertEquals(30, player("Steve").getMaxHealth());
		assertEquals(30, player("Steve").getHealth());
		// Four usage replies; the zero amount must not reach setMaxHealth, which throws in the
		// test Player.
		run("apple sethealth Steve", "apple sethealth Steve abc", "apple sethealth Steve 0", "apple sethealth");
		assertEquals(30, player("Steve").getMaxHealth());
		assertEquals(4, count("/apple sethealth"));
	}

	@Test
	void addhealthRaisesMaxHealth() throws Throwable {
		start();
		run("apple addhealth Steve 2", "apple addhealth Nobody 2", "apple addhealth Steve x");
		// 20 + 2 × 2 = 24; only one message reaches Steve.
		assertEquals(24, player("Steve").getMaxHealth());
		assertEquals(24, player("Steve").getHealth());
		assertEquals(1, count("[Steve] "));
		assertEquals(1, count("Nobody"));
		assertEquals(1, count("/apple addhealth"));
	}

	@Test
	void removeResetsMaxHealth() throws Throwable {
		start();
		run("apple sethealth Steve 15", "apple remove Steve");
		assertEquals(20, player("Steve").getMaxHealth());
	}

	@Test
	void seeAndInfoShowHealth() throws Throwable {
		start();
		run("apple see Steve", "apple info Steve");
		assertEquals(4, count(":10.0"));
	}

	@Test
	void reloadReadsSettingsAgain() throws Throwable {
		start();
		// Written after start, so only the reload can see it.
		config("AppleName", "&cNew");
		run("apple reload", "apple give Steve");
		assertEquals("§cNew", items("Steve").get(0).getItemMeta().getDisplayName());
	}

	@Test
	void recipeLeavesDashSlotsEmpty() throws Throwable {
		config("CustomRecipes.Enable", true);
		start();
		run("apple reloadRecipe");
		// Enabling and reloadRecipe each log the banner and add the recipe, hence 2; the dash
		// slots get no ingredient.
		assertEquals(2, count("合成状态  ： 已经开启"));
		assertEquals(2, count("Recipe added: shape [-G-, GAG, -G-] ingredients {A=APPLE, G=GOLD_INGOT} result 1 GOLDEN_APPLE name " + NAME));
	}

	@Test
	void eatingBelowCapGivesEveryEffect() throws Throwable {
		// Every chance is 100 except the second entry's 0; the four lists line up by index, so
		// entry two's command and sound must stay silent.
		config("RandomHealth", 100, "Nodamage", 100, "CommandPerCent", List.of(100, 0), "CommandJiangli", List.of("give %player% diamond 1", "x"),
				"CommandMsgList", List.of("&e%player% 吃下 %item% 获得了奖励", "y"), "CommandSoundList", List.of("LEVEL_UP", "CLICK"));
		start();
		run("apple give Steve", "eat Steve");
		assertEquals(22, player("Steve").getMaxHealth());
		assertEquals(22, player("Steve").getHealth());
		for (String line : new String[] { "[Steve] food level 20", "CONSOLE dispatched: give Steve diamond 1",
				"[Broadcast] §eSteve 吃下 " + NAME + " 获得了奖励", "[Broadcast] §aSteve 吃下 " + NAME + " 后血量上限提升了",
				"[Steve] no damage for 100 ticks", "[Broadcast] §bSteve 吃下 " + NAME + " 后获得 5 秒无敌",
				"[Steve] §aSteve, 你吃下了 " + NAME, "[Steve] potion effect REGENERATION 200 ticks level 1" })
			assertEquals(1, count(line), line);
		assertEquals(0, count("已达到") + count("dispatched: x") + count("sound CLICK"));
		assertTrue(items("Steve").isEmpty());
	}

	@Test
	void eatingAtCapRaisesNothing() throws Throwable {
		config("RandomHealth", 100);
		start();
		// sethealth 20 gives max 40; eating then raises nothing, and the broadcast ending in 80
		// appears once.
		run("apple sethealth Steve 20", "apple give Steve", "eat Steve");
		assertEquals(40, player("Steve").getMaxHealth());
		assertEquals(0, count("后血量上限提升了"));
		assertEquals(1, count("[Broadcast] §cSteve 的血量上限已达到 80"));
	}

	@Test
	void otherItemsAreNotTheApple() throws Throwable {
		start();
		ItemMeta meta = new ItemMeta();
		meta.setDisplayName("§6Other");
		ItemStack named = new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1);
		named.setItemMeta(meta);
		// Two golden apples that differ in meta stay separate stacks; neither is the plug-in's
		// apple, so neither eat gives a food-level line.
		player("Steve").getInventory().addItem(new ItemStack(Material.GOLDEN_APPLE, 1, (short) 1), named);
		run("eat Steve", "eat Steve");
		assertEquals(2, count("Steve eats"));
		assertEquals(0, count("food level"));
	}

	@Test
	void loreSupportOnlyWhenEnabled() throws Throwable {
		config("USEPLUGIN", false, "LorePluginSupport.Enable", true);
		start();
		run("apple give Steve", "eat Steve");
		assertEquals(1, count("自定义Lore状态  ： 已经开启"));
		assertEquals(1, count("[Steve] food level 20"));
		// Mid-test wipe; the next start builds a new Server, so output counts restart from zero.
		clean();
		config("USEPLUGIN", false);
		start();
		run("apple give Steve", "eat Steve");
		assertEquals(1, count("自定义Lore状态  ： 已经关闭"));
		assertEquals(0, count("food level"));
	}

	@Test
	void autoGiveoutEveryPeriod() throws Throwable {
		// 2 seconds is 40 ticks: the task runs at ticks 40 and 80, so each player gets 2 twice and
		// the broadcast appears twice.
		config("AutoGiveout.Enable", true, "AutoGiveout.time", 2, "AutoGiveout.number", 2);
		start();
		run("join Alex");
		for (int tick = 1; tick <= 80; tick++) {
			server.getScheduler().tick();
			if (tick == 39)
				assertTrue(items("Alex").isEmpty());
			if (tick == 40)
				assertEquals(2, items("Alex").get(0).getAmount());
		}
		assertEquals(1, count("自动发放  ： 已经开启"));
		assertEquals(4, items("Steve").get(0).getAmount());
		assertEquals(4, items("Alex").get(0).getAmount());
		assertEquals(2, count("[Broadcast] §a全体在线玩家获得了 2 个 " + NAME));
	}
}
