// Stand-in for Bukkit's Entity: any creature that can die.
package org.bukkit.entity;

public class Entity
{
}
