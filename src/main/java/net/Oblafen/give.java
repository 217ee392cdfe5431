/*
 * Handles the give subcommand. It puts a count of the shared apple item into a named online
 * player's inventory and reports the count to the sender.
 */
package net.Oblafen;

import net.vallarel.inf;
import net.main;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class give {
	public static boolean give(CommandSender sender, Command cmd, String label, String[] args) {
		// main only calls this when args[1] exists, so the name lookup can index it directly.
		Player player = Bukkit.getPlayer(args[1]);
		if (player == null) {
			sender.sendMessage(inf.perfix+"\u00a76\u73a9\u5bb6"+args[1]+"\u4e0d\u5b58\u5728,\u7ed9\u4e88\u5931\u8d25");
			return true;
		}
		int amount = 0;
		if (args.length > 2)
			if (args[2].matches("[0-9]*"))
				amount = Integer.parseInt(args[2]);
		// A missing, non-numeric or zero count falls back to one.
		if (amount <= 0)
			amount = 1;
		// Saved before the loop below counts amount down to zero, so the message still shows the
		// requested count.
		int number = amount;
		while (amount-- > 0) {
			// Each call adds one stack of amount 1, so the loop adds amount items in total.
			player.getInventory().addItem(main.apple);
		}
		sender.sendMessage(inf.perfix+"\u00a7a\u6210\u529f\u7ed9\u4e88\u73a9\u5bb6["+ player.getName() + "\u00a7a]" + number + "\u4e2a" + inf.name);
		return true;
	}
}
