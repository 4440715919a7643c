/*
 * Pairs one target object and one reflective method with the thread it should run on; this is what
 * the bus stores, queues and invokes. The volatile flag lets unregister on one thread stop a call
 * already queued on the main thread, since handle reads it just before invoking. Equality by
 * target identity and method lets sets match entries built by separate finder calls.
 */
package com.pririvio.jianpro.rxbus2.entity;

import com.pririvio.jianpro.rxbus2.thread.EventThread;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 一个订阅者：对象上的一个 @Subscribe 方法。同一对象的同一方法视为同一订阅者。
 */
public class SubscriberEvent extends Event {

    private final Object target;
    private final Method method;
    private final EventThread thread;
    /**
     * 取消注册后置为 false，之后不再调用（包括已交给主线程、尚未执行的那些）。
     */
    private volatile boolean valid = true;

    public SubscriberEvent(Object target, Method method, EventThread thread) {
        this.target = target;
        this.method = method;
        this.thread = thread;
        // Made accessible once here so each later invoke skips the language access check.
        method.setAccessible(true);
    }

    public EventThread getThread() {
        return thread;
    }

    public boolean isValid() {
        return valid;
    }

    public void invalidate() {
        valid = false;
    }

    /**
     * 在当前线程调用订阅方法；订阅方法抛出的异常以 RuntimeException 抛出。
     */
    public void handle(Object event) {
        if (!valid) {
            return;
        }
        try {
            method.invoke(target, event);
        } catch (IllegalAccessException e) {
            throwRuntimeException("Could not dispatch event: " + event.getClass() + " to subscriber " + this, e);
        } catch (InvocationTargetException e) {
            throwRuntimeException("Could not dispatch event: " + event.getClass() + " to subscriber " + this, e);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SubscriberEvent)) {
            return false;
        }
        SubscriberEvent other = (SubscriberEvent) o;
        return target == other.target && method.equals(other.method);
    }

    @Override
    public int hashCode() {
        // The identity hash matches the == test in equals, so a target's own equals or hashCode
        // never merges two objects' subscribers.
        return 31 * System.identityHashCode(target) + method.hashCode();
    }

    @Override
    public String toString() {
        return "[SubscriberEvent " + method + "]";
    }
}
