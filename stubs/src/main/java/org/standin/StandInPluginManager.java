// Part of the stand-in for a Bukkit server: the host's side, which a real server would provide.
package org.standin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

/** Keeps the listeners' event handlers and calls them in priority order. */
public class StandInPluginManager implements PluginManager {
    private final List<Listener> listeners = new ArrayList<>();
    private final List<Method> handlers = new ArrayList<>();

    /**
     * The plugin argument is ignored in this stub, while Bukkit's registerEvents throws
     * IllegalPluginAccessException for a plugin that is not enabled.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Method method : listener.getClass().getMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                listeners.add(listener);
                handlers.add(method);
            }
        }
    }

    public void callEvent(Event event) {
        for (EventPriority priority : EventPriority.values()) {
            for (int i = 0; i < handlers.size(); i++) {
                Method method = handlers.get(i);
                EventHandler handler = method.getAnnotation(EventHandler.class);
                if (handler.priority() != priority || !method.getParameterTypes()[0].isInstance(event)
                        || handler.ignoreCancelled() && event instanceof Cancellable && ((Cancellable) event).isCancelled()) {
                    continue;
                }
                try {
                    method.invoke(listeners.get(i), event);
                } catch (ReflectiveOperationException e) {
                    // A failing handler ends the dispatch here, while Bukkit logs the handler's
                    // exception and goes on calling the rest.
                    throw new IllegalStateException("Event handler " + method + " failed", e);
                }
            }
        }
    }
}
