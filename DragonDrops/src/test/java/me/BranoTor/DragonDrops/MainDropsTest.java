/*
 * Runs the plugin's compiled classes on a small in-process server. Each test writes its own
 * config.yml into a temporary plugins folder, and start then loads and enables the plugin. Each
 * test then checks either the saved config file or the drop list returned for a killed entity.
 */
package me.BranoTor.DragonDrops;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.nio.file.Files;
import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MainDropsTest
{
	@Rule
	public TemporaryFolder plugins = new TemporaryFolder();

	File config;

	Server start(String yaml) throws Exception
	{
		// The folder must carry the name given in plugin.yml, since load places the plugin's data
		// folder under the plugins root by that name.
		config = new File(plugins.newFolder("DragonDrops"), "config.yml");
		Files.write(config.toPath(), yaml.getBytes());
		Server server = new Server();
		server.load(new File("target/classes").toURI().toURL(), plugins.getRoot());
		return server;
	}

	@Test
	public void enableWritesDefaultsAndKeepsUserValues() throws Exception
	{
		start("elytra:\n  amount: 3\n");
		// User keys keep their place and defaults follow them, because saving with copyDefaults
		// only adds keys that are missing.
		assertEquals("elytra:\n  amount: 3\n  drop-elytra: true\ndragon-skull:\n  drop-dragon-skull: true\n  amount: 1\nmax-drops:\n  enabled: false\n  max-amount: 1\n",
				new String(Files.readAllBytes(config.toPath())));
	}

	@Test
	public void dragonDropsNamedElytras() throws Exception
	{
		Server server = start("elytra:\n  amount: 2\n  name: '&bWings & more'\ndragon-skull:\n  drop-dragon-skull: false\n");
		assertEquals("[ELYTRA:0 x1 \u00a7bWings & more, ELYTRA:0 x1 \u00a7bWings & more]", server.kill("ender_dragon").toString());
	}

	@Test
	public void dragonDropsDragonHeads() throws Exception
	{
		Server server = start("elytra:\n  drop-elytra: false\ndragon-skull:\n  amount: 2\n");
		assertEquals("[SKULL_ITEM:5 x1, SKULL_ITEM:5 x1]", server.kill("ender_dragon").toString());
	}

	@Test
	public void maxDropsStopsExtraDropsUntilEnabledAgain() throws Exception
	{
		String yaml = "max-drops:\n  enabled: true\n  max-amount: 1\n";
		Server server = start(yaml);
		assertEquals(2, server.kill("ender_dragon").size());
		assertEquals(0, server.kill("ender_dragon").size());
		plugins.delete();
		plugins.create();
		// The new load creates a fresh plugin instance, so its death count starts at zero again.
		assertEquals(2, start(yaml).kill("ender_dragon").size());
	}

	@Test
	public void otherDeathDropsNothing() throws Exception
	{
		assertEquals(0, start("").kill("zombie").size());
	}
}
