/*
 * Abstract base for bus entities that rethrows a reflective failure as an unchecked exception,
 * unwrapping causes so the real error is reported.
 */
package com.pririvio.jianpro.rxbus2.entity;

import java.lang.reflect.InvocationTargetException;

public abstract class Event {

    Event() {
    }

    public void throwRuntimeException(String message, InvocationTargetException exception) {
        throwRuntimeException(message, exception.getCause());
    }

    public void throwRuntimeException(String message, Throwable cause) {
        // The cause's own cause is preferred, so a doubly wrapped error surfaces directly.
        Throwable t = cause.getCause();
        if (t != null) {
            throw new RuntimeException(message + ": " + t.getMessage(), t);
        }
        throw new RuntimeException(message + ": " + cause.getMessage(), cause);
    }

}
