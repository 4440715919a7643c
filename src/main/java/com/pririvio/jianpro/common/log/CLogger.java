/*
 * Static logging helpers forwarding to android.util.Log at info and debug levels.
 */
package com.pririvio.jianpro.common.log;

import android.content.Context;
import android.util.Log;

/**
 * 日志，转到 android.util.Log。
 */
public class CLogger {

    private CLogger() {
    }

    public static void i(String tag, String msg) {
        // String.valueOf logs a null message as the text null.
        Log.i(tag, String.valueOf(msg));
    }

    /**
     * 以 context 的类名作 tag。
     */
    public static void i(Context context, String msg) {
        Log.i(context.getClass().getSimpleName(), String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
