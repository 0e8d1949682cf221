// Stand-in for Bukkit's JavaPlugin: a plugin's base, with its config.yml in its data folder.
package org.bukkit.plugin.java;

import java.io.File;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin
{
	/** Set by the server before it enables the plugin. */
	public File dataFolder;
	FileConfiguration config;

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public FileConfiguration getConfig()
	{
		if(config == null)
		{
			config = new FileConfiguration(new File(dataFolder, "config.yml"), getClass().getClassLoader().getResourceAsStream("config.yml"));
		}
		return config;
	}

	public void saveConfig()
	{
		getConfig().save();
	}
}
