// Stand-in for Bukkit's Material: the item types that plugins drop.
package org.bukkit;

public enum Material
{
	ELYTRA, SKULL_ITEM
}
