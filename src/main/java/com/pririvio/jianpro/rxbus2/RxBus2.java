/*
 * Lazily creates one process-wide Bus2 with the ANY enforcer; get is synchronized so concurrent
 * first calls still share a single instance.
 */
package com.pririvio.jianpro.rxbus2;

import com.pririvio.jianpro.rxbus2.thread.ThreadEnforcer;

/**
 * 全局事件总线。可在任何线程 post，订阅方法默认在主线程上调用（见 Bus2.post）。
 */
public final class RxBus2 {

    private static Bus2 sBus;

    private RxBus2() {
    }

    public static synchronized Bus2 get() {
        if (sBus == null) {
            sBus = new Bus2(ThreadEnforcer.ANY, "default");
        }
        return sBus;
    }
}
