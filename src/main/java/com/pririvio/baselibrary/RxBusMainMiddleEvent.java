/*
 * Mutable event holding an id that stays 0 until setId is called.
 */
package com.pririvio.baselibrary;

/**
 * 主页中间“发布”按钮的事件：id 1 表示发布面板已关闭。
 */
public class RxBusMainMiddleEvent {
    private int id;

    public RxBusMainMiddleEvent() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
