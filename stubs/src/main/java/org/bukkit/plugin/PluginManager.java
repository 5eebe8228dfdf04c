// Stand-in for the Bukkit API (org.bukkit.plugin.PluginManager): enables and disables plugins, calls the
// @EventHandler methods of enabled plugins' listeners, and keeps the permission defaults of plugin.yml.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
    private final Set<Plugin> enabled = new HashSet<>();
    private final Map<Listener, Plugin> owners = new HashMap<>();
    private final Map<Listener, List<Method>> handlers = new LinkedHashMap<>();
    private final Map<String, String> permissionDefaults = new HashMap<>();

    public void enablePlugin(Plugin plugin) {
        System.out.println("[server] Enabling " + plugin.getDescription().getName() + " v"
                + plugin.getDescription().getVersion());
        enabled.add(plugin);
        plugin.onEnable();
        if (isPluginEnabled(plugin)) {
            System.out.println("[server] " + plugin.getDescription().getName() + " enabled");
        }
    }

    // Its handlers and commands are no longer called; its tasks still run in this stand-in.
    public void disablePlugin(Plugin plugin) {
        if (enabled.remove(plugin)) {
            System.out.println("[server] Disabling " + plugin.getDescription().getName() + " v"
                    + plugin.getDescription().getVersion());
        }
    }

    public boolean isPluginEnabled(Plugin plugin) {
        return enabled.contains(plugin);
    }

    // Finds its @EventHandler methods with one Event parameter, private and static ones included.
    public void registerEvents(Listener listener, Plugin plugin) {
        List<Method> methods = new ArrayList<>();
        for (Method method : listener.getClass().getDeclaredMethods()) {
            if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                    && Event.class.isAssignableFrom(method.getParameterTypes()[0])) {
                method.setAccessible(true);
                methods.add(method);
            }
        }
        owners.put(listener, plugin);
        handlers.put(listener, methods);
    }

    public void callEvent(Event event) {
        for (Map.Entry<Listener, List<Method>> listener : handlers.entrySet()) {
            for (Method method : listener.getValue()) {
                if (isPluginEnabled(owners.get(listener.getKey())) && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener.getKey(), event);
                    } catch (InvocationTargetException | IllegalAccessException e) {
                        System.err.println("[server] Could not pass an event to " + method);
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    // Stand-in: a permission of plugin.yml and its default: true, false, op or not op.
    public void addPermission(String name, String defaultValue) {
        permissionDefaults.put(name.toLowerCase(Locale.ROOT), defaultValue.toLowerCase(Locale.ROOT));
    }

    // Stand-in: the default of a permission; those plugin.yml does not name are for ops.
    public String getPermissionDefault(String name) {
        String given = permissionDefaults.get(name.toLowerCase(Locale.ROOT));
        return given == null ? "op" : given;
    }
}
