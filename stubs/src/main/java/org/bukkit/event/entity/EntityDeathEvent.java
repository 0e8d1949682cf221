// Stand-in for Bukkit's EntityDeathEvent: an entity's death and the drops that plugins add to.
package org.bukkit.event.entity;

import java.util.ArrayList;
import java.util.List;
import org.bukkit.entity.Entity;
import org.bukkit.inventory.ItemStack;

public class EntityDeathEvent
{
	Entity entity;
	List<ItemStack> drops = new ArrayList<>();

	public EntityDeathEvent(Entity entity)
	{
		this.entity = entity;
	}

	public Entity getEntity()
	{
		return entity;
	}

	public List<ItemStack> getDrops()
	{
		return drops;
	}
}
