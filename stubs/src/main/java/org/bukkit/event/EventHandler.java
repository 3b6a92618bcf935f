// Stand-in for the Bukkit API.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

// Marks a listener's method that handles an event.
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
