/*
 * Process-wide singleton. register keeps each subscriber once, and post walks a snapshot of the
 * subscribers. For each subscriber, post delivers the event to the cached @Subscribe methods whose
 * parameter type is the event's class or a supertype of it. Delivery always runs on the main
 * thread, and a handler's exception is rethrown wrapped in a RuntimeException.
 */
package allbase.base.eventbus;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Hands each posted event to the @Subscribe methods of the registered objects whose parameter type
 * accepts it, on the main thread: at once when posted there, else through the main looper.
 */
public class EventBus {
    private static final EventBus instance = new EventBus();
    /**
     * Guarded by this object's lock. post copies the list under the lock, so handlers may register
     * or unregister while the delivery loop runs.
     */
    private final List<Object> subscribers = new ArrayList<>();
    /**
     * Holds one method list per subscriber class, filled on the first post that reaches that class
     * and never rebuilt.
     */
    private final Map<Class<?>, List<Method>> methodCache = new ConcurrentHashMap<>();

    public static EventBus getDefault() {
        return instance;
    }

    public synchronized void register(Object subscriber) {
        // contains uses equals, so a second register of the same object is ignored and each event
        // arrives once per matching method.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public synchronized void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    private synchronized boolean isRegistered(Object subscriber) {
        return subscribers.contains(subscriber);
    }

    public void post(Object event) {
        List<Object> targets;
        synchronized (this) {
            targets = new ArrayList<>(subscribers);
        }
        // Checked once per post. From the main thread, every delivery runs in order before post
        // returns. From any other thread, each delivery is queued on the main looper and runs
        // later.
        boolean onMain = Looper.myLooper() == Looper.getMainLooper();
        for (Object subscriber : targets) {
            for (Method method : subscriberMethods(subscriber.getClass())) {
                // isAssignableFrom lets a handler for a supertype receive its subtypes. For
                // example, a method taking Object receives every event, and one taking AllPrames
                // receives every AllPrames.
                if (!method.getParameterTypes()[0].isAssignableFrom(event.getClass())) {
                    continue;
                }
                if (onMain) {
                    invoke(subscriber, method, event);
                } else {
                    new Handler(Looper.getMainLooper()).post(() -> invoke(subscriber, method, event));
                }
            }
        }
    }

    private List<Method> subscriberMethods(Class<?> cls) {
        List<Method> methods = methodCache.get(cls);
        if (methods == null) {
            methods = new ArrayList<>();
            // getMethods returns only public methods, inherited ones included. A non-public
            // @Subscribe method is therefore never found, and a subclass gets its parent's
            // handlers.
            for (Method method : cls.getMethods()) {
                if (method.isAnnotationPresent(Subscribe.class) && method.getParameterTypes().length == 1) {
                    method.setAccessible(true);
                    methods.add(method);
                }
            }
            methodCache.put(cls, methods);
        }
        return methods;
    }

    private void invoke(Object subscriber, Method method, Object event) {
        // A subscriber unregistered after the post (e.g. a closed screen) no longer receives it.
        if (!isRegistered(subscriber)) {
            return;
        }
        try {
            method.invoke(subscriber, event);
        } catch (InvocationTargetException e) {
            // The handler's own exception is taken out of the reflection wrapper; on the
            // main-thread path it propagates out of post.
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
