/*
 * Handles the remove subcommand. It resets a named online player's maximum health to the default,
 * heals them fully, and messages both sender and player.
 */
package net.Oblafen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class remove {
	public static Boolean remove(CommandSender sender, Command cmd,
			String label, String[] args){
		// Acts only with exactly two arguments. Any other count returns true and sends no message.
		if(args.length==2){
			Player pl = Bukkit.getPlayer(args[1]);
			if(pl==null){
				sender.sendMessage(ChatColor.RED+"[Apples] "+"\u73a9\u5bb6 "+args[1]+" \u4e0d\u5728\u7ebf");
				return true;
			}
			// 20 health points is 10 hearts. The next line then fills health to that maximum.
			pl.setMaxHealth(20);
			pl.setHealth(pl.getMaxHealth());
			sender.sendMessage(ChatColor.GREEN+"[Apples] "+"\u6210\u529f\u8fd8\u539f\u73a9\u5bb6 "+ pl.getName()+"\u8840\u91cf");
			pl.sendMessage(ChatColor.BLUE+"[Apples] "+"\u4f60\u7684\u8840\u91cf\u88ab\u8fd8\u539f\u5230\u9ed8\u8ba4\u503c");
		}
		return true;
	}
}
