/*
 * Map key for the bus: equals compares the wrapped Class objects with ==, and hashCode delegates
 * to the class, so a subclass and its parent are different keys.
 */
package com.pririvio.jianpro.rxbus2.entity;

/**
 * 事件类型，即订阅方法的参数类型；作为 Map 的键，按类相等。
 */
public class EventType {

    private final Class<?> clazz;

    public EventType(Class<?> clazz) {
        this.clazz = clazz;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof EventType && clazz == ((EventType) o).clazz;
    }

    @Override
    public int hashCode() {
        return clazz.hashCode();
    }

    @Override
    public String toString() {
        return "[EventType " + clazz.getName() + "]";
    }
}
