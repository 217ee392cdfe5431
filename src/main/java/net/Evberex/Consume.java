/*
 * Reacts to a player finishing eating an item: if the item's display name matches inf.name,
 * ignoring case, the whole event goes to AfterEat for the rewards.
 */
package net.Evberex;

import net.vallarel.AfterEat;
import net.vallarel.inf;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerItemConsumeEvent;
import org.bukkit.inventory.ItemStack;

public class Consume implements Listener {
	
	net.main plugin;
    public Consume(net.main plg) {
    	this.plugin = plg;
    	plg.getServer().getPluginManager().registerEvents(this,plugin);
    }

    
    @EventHandler
    public void Consume(PlayerItemConsumeEvent e) {
    	ItemStack item = e.getItem();
    	// Items without meta or a display name are skipped before the name is read, so
    	// getDisplayName is only called when a name exists.
    	if (item.hasItemMeta() && item.getItemMeta().hasDisplayName()
    			&& item.getItemMeta().getDisplayName().equalsIgnoreCase(inf.name)) {
    		AfterEat.AfterEat(e);
    		}
    }
}
