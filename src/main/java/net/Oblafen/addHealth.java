package net.Oblafen;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class addHealth {
	public static Boolean add(CommandSender sender, Command cmd,
			String label, String[] args){
			Player pl = Bukkit.getPlayer(args[1]);
			int num = 0;
			num = Integer.parseInt(args[2]);
			pl.setMaxHealth(pl.getMaxHealth()+num*2);
			pl.setHealth(pl.getMaxHealth());
			sender.sendMessage(ChatColor.GREEN+"[Apples] "+"\u6210\u529f\u8bbe\u7f6e\u73a9\u5bb6 "+ pl.getName()+"\u8840\u91cf:"+num);
			pl.sendMessage(ChatColor.BLUE+"[Apples] "+"\u73a9\u5bb6" + pl.getName()+"\u88ab\u8bbe\u7f6e\u6700\u9ad8\u8840\u91cf:"+num);
		return true;
	}
}
