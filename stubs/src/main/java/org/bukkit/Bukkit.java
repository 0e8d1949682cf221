// Stand-in for Bukkit's static entry point: hands plugins the running stand-in server.
package org.bukkit;

public class Bukkit
{
	static Server server;

	public static Server getServer()
	{
		return server;
	}
}
