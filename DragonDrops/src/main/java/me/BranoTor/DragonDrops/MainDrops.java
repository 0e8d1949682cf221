/*
 * Adds configured elytra and dragon head drops when an ender dragon dies, optionally capped by a
 * per-session kill count. onEnable registers the instance as its own listener and writes the
 * config, and the death handler reads config values on each kill.
 */
package me.BranoTor.DragonDrops;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.EnderDragon;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;

public class MainDrops extends JavaPlugin implements Listener{
	/**
	 * Counts dragon kills that passed the cap check; it lives only in memory, starting at zero for
	 * each plugin instance.
	 */
	int dragonDeaths = 0;
	
	@Override
	public void onEnable()
	{
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		loadConfig();
	}
	
	@Override
	public void onDisable() {}
	
	public void loadConfig()
	{
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	
	@EventHandler
	public void DragonDeathEvent(EntityDeathEvent event)
	{
		if(event.getEntity() instanceof EnderDragon)
		{
			if(getConfig().getBoolean("max-drops.enabled"))
			{
				// Stops once the count reaches the cap: with max-amount 2, the first two kills
				// drop items and later ones return before counting.
				if(dragonDeaths == getConfig().getInt("max-drops.max-amount") || dragonDeaths > getConfig().getInt("max-drops.max-amount"))
				{
					return;
				}
			}
			
			dragonDeaths++;
			if(getConfig().getBoolean("elytra.drop-elytra"))
			{
				int amount = getConfig().getInt("elytra.amount");
				String elytraName = getConfig().getString("elytra.name");
				
				ItemStack elytra = new ItemStack(Material.ELYTRA, 1);
			
				if(elytraName != null) 
				{		
					ItemMeta elytraMeta = elytra.getItemMeta();
					elytraMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', elytraName));
					elytra.setItemMeta(elytraMeta);
				}
				
				// Adds the one-item stack amount times; zero or negative adds nothing.
				for (int i=0; i<amount; i++) {
					event.getDrops().add(elytra);
				}	
			}
			if(getConfig().getBoolean("dragon-skull.drop-dragon-skull"))
			{
				int amount = getConfig().getInt("dragon-skull.amount");
				String skullName = getConfig().getString("dragon-skull.name");
						
				// skull data value 5 is the dragon head
				ItemStack dragonskull = new ItemStack(Material.SKULL_ITEM, 1, (short) 5);
				
				// A missing name key gives null, so the skull keeps its default name.
				if(skullName != null) 
				{		
					ItemMeta skullMeta = dragonskull.getItemMeta();
					skullMeta.setDisplayName(ChatColor.translateAlternateColorCodes('&', skullName));
					dragonskull.setItemMeta(skullMeta);
				}
				
				for (int i=0; i<amount; i++) {
					event.getDrops().add(dragonskull);
				}	
			}
		}
	}
}
