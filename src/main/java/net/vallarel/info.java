/*
 * Writes three-line status banners to the server logger. There is one method for each on and off
 * state of four features: the plugin itself, recipes, custom lore and automatic giving. Each
 * method logs a separator line, one status line and the separator again. The methods share no
 * state, so the caller picks the method that matches the new state.
 */
package net.vallarel;

import org.bukkit.Bukkit;

public class info {
	/**
	 * The plugin-state pair reports whether the plugin as a whole is enabled or disabled.
	 */
	public static void pluon() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 插件状态  ： 已经开启");
                Bukkit.getLogger().info("======================================");
		}
	public static void pluoff() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 插件状态  ： 已经关闭");
                Bukkit.getLogger().info("======================================");
        }
	/**
	 * The re pair reports the recipe state, using the same layout as the plugin banners.
	 */
	public static void reon() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 合成状态  ： 已经开启");
                Bukkit.getLogger().info("======================================");
		}
	public static void reoff() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 合成状态  ： 已经关闭");
                Bukkit.getLogger().info("======================================");
        }
	/**
	 * The lore pair reports whether custom lore handling is on or off.
	 */
	public static void loreon() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 自定义Lore状态  ： 已经开启");
                Bukkit.getLogger().info("======================================");
		}
	public static void loreoff() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 自定义Lore状态  ： 已经关闭");
                Bukkit.getLogger().info("======================================");
        }
	/**
	 * The give pair reports whether automatic giving of the item is on or off.
	 */
	public static void giveon() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 自动发放  ： 已经开启");
                Bukkit.getLogger().info("======================================");
		}
	public static void giveoff() {
		Bukkit.getLogger().info("======================================");
                Bukkit.getLogger().info("Apples 自动发放  ： 已经关闭");
                Bukkit.getLogger().info("======================================");
        }
}
