// Stand-in for Bukkit's PluginManager.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
    public final Map<String, JavaPlugin> plugins = new HashMap<>();
    private final List<Listener> listeners = new ArrayList<>();
    public JavaPlugin getPlugin(String name) { return plugins.get(name); }
    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    /**
     * Runs handlers in listener order with no EventPriority sorting, unlike Bukkit.
     */
    public <E> E call(E event) throws Exception {
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) method.invoke(listener, event);
        return event;
    }
}
