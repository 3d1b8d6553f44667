// Stand-in for the event bus: keeps each registered object's @j subscriber methods until it is unregistered.
package com.b.a;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class b {
    private final k threadRule;
    private final Map<Object, List<Method>> subscribers = new IdentityHashMap<>();

    public b(k threadRule) {
        this.threadRule = threadRule;
    }

    public synchronized void a(Object subscriber) {
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            if (method.isAnnotationPresent(j.class) && method.getParameterTypes().length == 1) {
                methods.add(method);
            }
        }
        subscribers.put(subscriber, methods);
    }

    public synchronized void b(Object subscriber) {
        subscribers.remove(subscriber);
    }
}
