/*
 * Runs AfterEat.AfterEat for any consumed item whose lore contains inf.LoreFind; constructing the
 * listener is what registers it with the plugin manager.
 */
package net.Evberex;

import net.vallarel.AfterEat;
import net.vallarel.inf;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class LoreSupport implements Listener {

	net.main plugin;
    public LoreSupport(net.main plg) {
    	this.plugin = plg;
    	// Each constructed instance registers itself, so two instances would run the effects twice
    	// per bite.
    	plg.getServer().getPluginManager().registerEvents(this,plugin);
    }

    @EventHandler
    public void Lore(PlayerItemConsumeEvent e) {
    	ItemStack item = e.getItem();
    	// Items without meta or lore are skipped; a lore line containing inf.LoreFind triggers the effects once.
    	if (item.hasItemMeta() && item.getItemMeta().hasLore()) {
    		for (String line : item.getItemMeta().getLore()) {
    			if (line.contains(inf.LoreFind)) {
    				AfterEat.AfterEat(e);
    				return;
    			}
    		}
    	}
    }
}
