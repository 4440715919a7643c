package com.pririvio.jianpro.rxbus2.thread;

/**
 * 订阅方法在哪个线程上被调用，由 {@link com.pririvio.jianpro.rxbus2.annotation.Subscribe#thread()} 指定。
 */
public enum EventThread {
    /**
     * 主线程：在主线程 post 时直接调用，在其他线程 post 时交给主线程的 Handler。
     */
    MAIN_THREAD,
    /**
     * 在 post 的那个线程上直接调用。
     */
    IMMEDIATE
}
