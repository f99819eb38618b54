// Stand-in: Bukkit 1.8.8 server: console, plugin manager and scheduler.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final List<Listener> listeners = new ArrayList<>();
	private final List<Runnable> timers = new ArrayList<>();
	private long ticks;

	public void sendMessage(String message) { System.out.println("[Server] " + message); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void callEvent(Object event) throws ReflectiveOperationException {
		for (Listener listener : listeners)
			for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
	}

	/**
	 * Unlike Bukkit's scheduler, this runs only as tick() is called: first delay ticks after
	 * scheduling, then every period ticks.
	 */
	public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) {
		long start = ticks + delay;
		timers.add(() -> { if (ticks >= start && (ticks - start) % period == 0) task.run(); });
	}

	public void runTaskAsynchronously(JavaPlugin plugin, Runnable task) { new Thread(task).start(); }

	public void tick() {
		for (Runnable timer : timers) timer.run();
		ticks++;
	}
}
