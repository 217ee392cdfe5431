/*
 * Runs the effects of eating the configured item: full hunger and health, independent chance rolls
 * for command rewards, a max-health raise and damage immunity, then messages, a potion effect and
 * sounds. All settings come from the static fields of inf, which must be filled before the first
 * call.
 */
package net.vallarel;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.entity.Damageable;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class AfterEat {
	      public static void  AfterEat(PlayerItemConsumeEvent e) {
		 ItemStack item = e.getItem();
		final Player player = e.getPlayer();
		player.setFoodLevel(20);
		Damageable heal = player;
		player.setHealth(heal.getMaxHealth());
		// Each percentage gets one roll for the command, message and sound at the same index.
		for (int i = 0; i < inf.commandPercent.size(); i++) {
						// A percent of 25 becomes 0.25; nextDouble returns a value in [0,1), so
						// 100 always fires and the comparison uses <=.
						if (new Random().nextDouble() <= inf.commandPercent.get(i)/100D) {
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), inf.jiangliList.get(i).replace("%player%", player.getName()));
        Bukkit.broadcastMessage(inf.msgList.get(i).replace("%player%", player.getName()).replace("%item%", item.getItemMeta().getDisplayName()).replace("&", "§"));
        player.playSound(player.getLocation(), inf.SoundList.get(i), 1, 1);
						} 
		}
       if (new Random().nextDouble() <= inf.healthChance/100D){
    if (heal.getMaxHealth() < inf.maxh)
    	{
    // inf.add is doubled into health points, e.g. add 1 raises max health by 2; the cap is
    // compared only before the raise, so max 38 with maxh 39 ends at 40.
    player.setMaxHealth(heal.getMaxHealth()+inf.add*2);
    player.setHealth(heal.getMaxHealth());
        Bukkit.broadcastMessage(inf.health.replace("%player%", player.getName()).replace("%item%", item.getItemMeta().getDisplayName()));
        player.playSound(player.getLocation(), inf.ToSoundHealth, 1, 1);
    	}
       }
       if (new Random().nextDouble() <= inf.nodamageChance/100D)
       {
       // Seconds from inf.time become ticks at 20 per second, e.g. 5 becomes 100.
       player.setNoDamageTicks(inf.time *20);
       Bukkit.broadcastMessage(inf.NodamageMessage.replace("%player%", player.getName()).replace("%item%", item.getItemMeta().getDisplayName()).replace("&", "§").replace("%time%", String.valueOf(inf.time)));
       player.playSound(player.getLocation(), inf.ToSoundNodamage, 1, 1);
       }
       // Checked after the possible raise, so the notice fires on the meal that reaches the cap
       // and on every later meal; %number% is filled with maxh times two.
       if (heal.getMaxHealth() >= inf.maxh) {
Bukkit.broadcastMessage(inf.arrivemax.replace("%player%", player.getName()).replace("%number%", String.valueOf(inf.maxh*2)));
player.playSound(player.getLocation(), inf.topsound, 1, 1);
       }
      player.sendMessage(inf.Message.replace("%player%", player.getName()).replace("%item%", item.getItemMeta().getDisplayName()));
      player.addPotionEffect(inf.effect);
      player.playSound(player.getLocation(), inf.ToSound, 1, 1);
	}
}
