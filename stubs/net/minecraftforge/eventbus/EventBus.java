// Stand-in for Forge 47 (not Forge itself): the event bus, calling static @SubscribeEvent methods in the order they were registered.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
	private final List<Method> handlers = new ArrayList<>();

	/** Adds the class's static @SubscribeEvent methods, by name; a class registered again adds nothing. */
	public void register(Class<?> subscriber) {
		Arrays.stream(subscriber.getMethods()).sorted(Comparator.comparing(Method::getName))
				.filter(method -> method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) && !handlers.contains(method))
				.forEach(handlers::add);
	}

	/** Calls each handler whose parameter accepts the event; true when the event ends cancelled. */
	public boolean post(Event event) {
		for (Method handler : List.copyOf(handlers)) {
			if (handler.getParameterTypes()[0].isInstance(event)) {
				try {
					handler.invoke(null, event);
				} catch (InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException cause)
						throw cause;
					throw new IllegalStateException(handler + " failed", e.getCause());
				} catch (IllegalAccessException e) {
					throw new IllegalStateException(e);
				}
			}
		}
		return event.isCanceled();
	}
}
