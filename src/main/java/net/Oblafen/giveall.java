/*
 * Handles the giveall subcommand. It puts a count of the shared apple item into every online
 * player's inventory and reports the count once to the sender.
 */
package net.Oblafen;

import net.vallarel.inf;
import net.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class giveall {
	public static boolean giveall(CommandSender sender, Command cmd, String label, String[] args) {
		int amount = 0;
		if (args.length > 1)
			if (args[1].matches("[0-9]*"))
				amount = Integer.parseInt(args[1]);
		// A non-numeric or zero count falls back to one.
		if (amount <= 0)
			amount = 1;
		int number = amount;
		// Each pass of the outer loop gives every online player one item. A count of 3 therefore
		// gives each player 3.
		while (amount-- > 0) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				p.getInventory().addItem(main.apple);
			}
		}
		sender.sendMessage(inf.perfix+"\u00a7a\u6210\u529f\u7ed9\u4e88\u5168\u90e8\u5728\u7ebf\u73a9\u5bb6" + number + "\u4e2a"+ inf.name);
		return true;
	}
}
