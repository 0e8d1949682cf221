// Stand-in for the server that hosts Bukkit plugins: enables the jars in ./plugins, kills the entities named and prints their drops.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.List;
import java.util.Map;
import org.bukkit.entity.EnderDragon;
import org.bukkit.entity.Entity;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server
{
	PluginManager pluginManager = new PluginManager();

	public Server()
	{
		// Each new Server silently replaces the global one here, whereas Bukkit's setServer
		// refuses to redefine the singleton once it is set.
		Bukkit.server = this;
	}

	public PluginManager getPluginManager()
	{
		return pluginManager;
	}

	public void load(URL url, File pluginsFolder) throws Exception
	{
		URLClassLoader loader = new URLClassLoader(new URL[] {url}, getClass().getClassLoader());
		Map<String, String> description = new Yaml().load(loader.findResource("plugin.yml").openStream());
		JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = new File(pluginsFolder, description.get("name"));
		plugin.onEnable();
	}

	public List<ItemStack> kill(String name) throws Exception
	{
		EntityDeathEvent event = new EntityDeathEvent(name.equals("ender_dragon") ? new EnderDragon() : new Entity());
		pluginManager.callEvent(event);
		return event.getDrops();
	}

	public static void main(String[] args) throws Exception
	{
		Server server = new Server();
		File plugins = new File("plugins");
		for(File jar : plugins.listFiles((folder, name) -> name.endsWith(".jar")))
		{
			server.load(jar.toURI().toURL(), plugins);
		}
		for(String name : args)
		{
			System.out.println(name + " drops " + server.kill(name));
		}
	}
}
