/*
 * Immutable event whose id holds one of the two status constants below; other values are not
 * rejected.
 */
package com.pririvio.baselibrary;

/**
 * 登录状态变化事件，id 为 STATUS_LOGIN 或 STATUS_LOGOUT。
 */
public class RxBusLoginEvent {
    public static final int STATUS_LOGIN = 1;
    public static final int STATUS_LOGOUT = 2;

    private int id;

    public RxBusLoginEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
