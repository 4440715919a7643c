/*
 * Thread checks a Bus2 can run: ANY accepts every thread, while MAIN throws IllegalStateException
 * unless the calling thread's looper is the main looper.
 */
package com.pririvio.jianpro.rxbus2.thread;

import android.os.Looper;

import com.pririvio.jianpro.rxbus2.Bus2;

public interface ThreadEnforcer {

    ThreadEnforcer ANY = new ThreadEnforcer() {
        @Override
        public void enforce(Bus2 bus) {
        }
    };

    ThreadEnforcer MAIN = new ThreadEnforcer() {
        @Override
        public void enforce(Bus2 bus) {
            // A thread with no looper gets null here and also fails the check.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                throw new IllegalStateException(
                        "Event bus2 " + bus + " accessed from non-main thread " + Looper.myLooper());
            }
        }
    };

    void enforce(Bus2 bus);
}
