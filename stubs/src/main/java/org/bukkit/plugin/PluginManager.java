// Stand-in of the Bukkit API, written from the plug-in's calls; not the real server.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<>();

	public void registerEvents(Listener listener, Plugin plugin) {
		listeners.add(listener);
	}

	/** Hands the event to every @EventHandler method of the registered listeners that takes it. */
	public void callEvent(Object event) throws Throwable {
		for (Listener listener : listeners)
			for (Method m : listener.getClass().getMethods())
				if (m.isAnnotationPresent(EventHandler.class) && m.getParameterTypes()[0].isInstance(event))
					try {
						m.invoke(listener, event);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
	}
}
