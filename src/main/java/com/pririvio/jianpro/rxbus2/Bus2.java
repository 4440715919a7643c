/*
 * Keeps two indexes of subscribers: each registered object maps to what the finder found on it, so
 * unregister removes exactly those entries, and each event class maps to the live subscribers that
 * post reads. register and unregister change both under a lock on the registered map, while post
 * reads the concurrent type map without that lock. register, unregister and post first hand this
 * bus to the enforcer.
 */
package com.pririvio.jianpro.rxbus2;

import android.os.Handler;
import android.os.Looper;

import com.pririvio.jianpro.rxbus2.entity.EventType;
import com.pririvio.jianpro.rxbus2.entity.SubscriberEvent;
import com.pririvio.jianpro.rxbus2.finder.Finder;
import com.pririvio.jianpro.rxbus2.thread.EventThread;
import com.pririvio.jianpro.rxbus2.thread.ThreadEnforcer;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * 事件总线。register 找出对象的 @Subscribe 方法；post 把事件交给参数类型正好是事件类的订阅方法
 * （不含父类、接口），在注解指定的线程上调用。
 * 分发时遍历的是订阅者集合的快照，所以订阅方法里可以再 post、register 或 unregister；
 * 嵌套的 post 立即分发，之后才继续外层的分发。
 */
public class Bus2 {

    private final ThreadEnforcer enforcer;
    private final String identifier;
    private final Finder finder = Finder.ANNOTATED;
    /**
     * Bound to the main looper so MAIN_THREAD subscribers posted from other threads run there.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * 事件类型 → 订阅者
     */
    private final Map<EventType, Set<SubscriberEvent>> subscribersByType = new ConcurrentHashMap<>();
    /**
     * 已注册的对象（按对象本身）→ 它的订阅者
     */
    private final Map<Object, Map<EventType, Set<SubscriberEvent>>> registered = new IdentityHashMap<>();

    public Bus2(ThreadEnforcer enforcer, String identifier) {
        this.enforcer = enforcer;
        this.identifier = identifier;
    }

    /**
     * 注册对象的所有订阅方法；已注册的对象再次注册不起作用。
     */
    public void register(Object object) {
        enforcer.enforce(this);
        synchronized (registered) {
            // Identity lookup: the same object twice is a no-op, while two equal but distinct
            // objects register separately.
            if (registered.containsKey(object)) {
                return;
            }
            Map<EventType, Set<SubscriberEvent>> found = finder.findAllSubscribers(object);
            registered.put(object, found);
            for (Map.Entry<EventType, Set<SubscriberEvent>> entry : found.entrySet()) {
                Set<SubscriberEvent> subscribers = subscribersByType.get(entry.getKey());
                if (subscribers == null) {
                    subscribers = new CopyOnWriteArraySet<>();
                    subscribersByType.put(entry.getKey(), subscribers);
                }
                // addAll skips subscribers already present, since SubscriberEvent equality is
                // target identity plus method.
                subscribers.addAll(entry.getValue());
            }
        }
    }

    /**
     * 取消注册；之后不再调用该对象的订阅方法，已交给主线程但尚未执行的也不再调用。
     */
    public void unregister(Object object) {
        enforcer.enforce(this);
        synchronized (registered) {
            // A second unregister, or one for an object never registered, finds nothing here and
            // returns.
            Map<EventType, Set<SubscriberEvent>> found = registered.remove(object);
            if (found == null) {
                return;
            }
            for (Map.Entry<EventType, Set<SubscriberEvent>> entry : found.entrySet()) {
                Set<SubscriberEvent> subscribers = subscribersByType.get(entry.getKey());
                for (SubscriberEvent subscriber : entry.getValue()) {
                    // Queued runnables hold this SubscriberEvent itself, so clearing its flag is
                    // what stops them; removal from the set only affects later posts.
                    subscriber.invalidate();
                    if (subscribers != null) {
                        subscribers.remove(subscriber);
                    }
                }
            }
        }
    }

    public boolean hasRegistered(Object object) {
        synchronized (registered) {
            return registered.containsKey(object);
        }
    }

    /**
     * 把事件交给参数类型为 event.getClass() 的订阅方法；没有订阅者时什么也不做。
     * MAIN_THREAD 的订阅方法：当前就在主线程则直接调用，否则 post 到主线程 Handler；
     * IMMEDIATE 的订阅方法在当前线程直接调用。
     */
    public void post(final Object event) {
        enforcer.enforce(this);
        // event must be non-null, since its runtime class is the lookup key.
        Set<SubscriberEvent> subscribers = subscribersByType.get(new EventType(event.getClass()));
        if (subscribers == null) {
            return;
        }
        boolean onMainThread = Looper.myLooper() == Looper.getMainLooper();
        for (final SubscriberEvent subscriber : subscribers) {
            if (subscriber.getThread() == EventThread.IMMEDIATE || onMainThread) {
                // An exception from an inline handler propagates out of post, and subscribers
                // later in the loop are not called for this event.
                subscriber.handle(event);
            } else {
                // Each queued delivery runs after post returns, in the order the loop reached it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        subscriber.handle(event);
                    }
                });
            }
        }
    }

    @Override
    public String toString() {
        return "[Bus2 \"" + identifier + "\"]";
    }
}
