/*
 * Scans an object's class reflectively and groups its annotated methods by parameter class into a
 * fresh map, which Bus2.register keeps per object and merges into its shared sets; producers are
 * not looked up.
 */
package com.pririvio.jianpro.rxbus2.finder;

import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.rxbus2.entity.EventType;
import com.pririvio.jianpro.rxbus2.entity.ProducerEvent;
import com.pririvio.jianpro.rxbus2.entity.SubscriberEvent;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 通过注解查找对象上的订阅方法（Finder.ANNOTATED 使用）。
 */
final class AnnotatedFinder {

    private AnnotatedFinder() {
    }

    /**
     * 应用里没有生产者注解，总是返回空表。
     */
    static Map<EventType, ProducerEvent> findAllProducers(Object listener) {
        return Collections.emptyMap();
    }

    /**
     * 对象类（含父类）上所有 public 的 @Subscribe 方法，按参数类型分组。
     */
    static Map<EventType, Set<SubscriberEvent>> findAllSubscribers(Object listener) {
        Map<EventType, Set<SubscriberEvent>> subscribers = new HashMap<>();
        // getMethods returns only public methods, inherited ones included, so non-public annotated
        // methods are ignored without error; an override without its own @Subscribe is skipped,
        // since method annotations are not inherited.
        for (Method method : listener.getClass().getMethods()) {
            Subscribe annotation = method.getAnnotation(Subscribe.class);
            if (annotation == null) {
                continue;
            }
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length != 1) {
                // This fails the whole registration, before the bus stores anything for the
                // object.
                throw new IllegalArgumentException("Method " + method + " has @Subscribe annotation but requires "
                        + parameterTypes.length + " arguments.  Methods must require a single argument.");
            }
            EventType type = new EventType(parameterTypes[0]);
            Set<SubscriberEvent> set = subscribers.get(type);
            if (set == null) {
                set = new HashSet<>();
                subscribers.put(type, set);
            }
            // A new SubscriberEvent per call is fine, because one with the same target and method
            // compares equal to any built earlier.
            set.add(new SubscriberEvent(listener, method, annotation.thread()));
        }
        return subscribers;
    }
}
