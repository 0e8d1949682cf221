// Stand-in for Bukkit's ItemStack: an item type, amount, data value and display name.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	Material type;
	int amount;
	short data;
	ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short data)
	{
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public ItemMeta getItemMeta()
	{
		// Returns the stack's own meta, where Bukkit hands back a copy.
		return meta;
	}

	public void setItemMeta(ItemMeta meta)
	{
		this.meta = meta;
	}

	@Override
	public String toString()
	{
		String name = meta.getDisplayName();
		return type + ":" + data + " x" + amount + (name == null ? "" : " " + name);
	}
}
