package com.pririvio.jianpro.rxbus2.annotation;

import com.pririvio.jianpro.rxbus2.thread.EventThread;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记事件订阅方法：public、只有一个参数，参数类型就是要接收的事件类型。
 * 对象调用 RxBus2.get().register(this) 后，post 出的该类型事件会交给这个方法。
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Subscribe {

    /**
     * 调用订阅方法的线程，默认主线程（订阅方法大多要改界面）。
     */
    EventThread thread() default EventThread.MAIN_THREAD;
}
