// Stand-in for Bukkit's EventHandler: marks a listener method that takes the event its parameter names.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler
{
}
