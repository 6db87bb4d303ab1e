// A stand-in for the Bukkit server API, written for building and running the plug-in here.
package org.bukkit.event;

public interface Cancellable {
    boolean isCancelled();

    void setCancelled(boolean cancel);
}
