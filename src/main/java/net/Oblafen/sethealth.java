/*
 * Handles the sethealth subcommand. It sets a named online player's maximum health to an exact
 * count of hearts, heals them fully, and messages both sender and player.
 */
package net.Oblafen;

import net.vallarel.help;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sethealth {
	public static Boolean set(CommandSender sender, Command cmd,
			String label, String[] args){
			// A count that is missing, not 1 to 9 digits, or zero shows help instead. Nine digits
			// keeps parseInt from overflowing.
			if(args.length<3||!args[2].matches("[0-9]{1,9}")||Integer.parseInt(args[2])<1){
				return help.help(sender);
			}
			Player pl = Bukkit.getPlayer(args[1]);
			if(pl==null){
				sender.sendMessage(ChatColor.RED+"[Apples] "+"\u73a9\u5bb6 "+args[1]+" \u4e0d\u5728\u7ebf");
				return true;
			}
			int num = Integer.parseInt(args[2]);
			// Unlike addhealth, this replaces the maximum outright: 15 hearts becomes 30 points
			// whatever the old value was.
			pl.setMaxHealth(num*2);
			pl.setHealth(pl.getMaxHealth());
			sender.sendMessage(ChatColor.GREEN+"[Apples] "+"\u6210\u529f\u8bbe\u7f6e\u73a9\u5bb6 "+ pl.getName()+"\u8840\u91cf:"+num);
			pl.sendMessage(ChatColor.BLUE+"[Apples] "+"\u73a9\u5bb6" + pl.getName()+"\u88ab\u8bbe\u7f6e\u6700\u9ad8\u8840\u91cf:"+num);
		return true;
	}
}
