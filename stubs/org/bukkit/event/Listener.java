// Stands in for the server's mark of a class that handles events.
package org.bukkit.event;

public interface Listener {
}
