/*
 * Route path strings for page navigation, the extra key that carries a path between pages, and an
 * int code.
 */
package com.pririvio.jianpro.common;

public class ARouterPath {
    //用于页面跳转传参标识
    public final static String PATH = "path";

    public final static int NEED_LOGIN = 101;

    public final static String LOGIN = "/Login/LoginActivity";

    public final static String CalendarActivity = "/Calendar/CalendarActivity";
}
