/*
 * Handles the see/info subcommand. It shows the sender a named online player's maximum and current
 * health, in hearts, between two header lines.
 */
package net.Oblafen;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class see {
	public static Boolean see(CommandSender sender, Command cmd,
			String label, String[] args){
		// Any argument count other than two returns true and prints nothing.
		if(args.length==2){
			if(Bukkit.getPlayer(args[1])!=null){
				Player p = Bukkit.getPlayer(args[1]);
				sender.sendMessage("\u00a7b---------\u73a9\u5bb6");
				sender.sendMessage("\u00a7a\u73a9\u5bb6:"+args[1]);
				// Health is a double, so halving gives hearts with any half kept. A maximum of 25
				// shows as 12.5.
				sender.sendMessage("\u00a7a\u8840\u91cf\u4e0a\u9650:"+(p.getMaxHealth()/2)+"\u5fc3");
				sender.sendMessage("\u00a7a\u5f53\u524d\u8840\u91cf:"+(p.getHealth()/2)+"\u5fc3");
				sender.sendMessage("\u00a7b---------\u4fe1\u606f");
			}else{
				sender.sendMessage("\u00a76\u627e\u4e0d\u5230\u73a9\u5bb6 "+args[1]);
			}
		}
		return true;
	}
}
