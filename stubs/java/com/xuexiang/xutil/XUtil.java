// Stand-in for the XUtil library (com.xuexiang.xutil.XUtil), written from the app's calls.
package com.xuexiang.xutil;

import android.app.Application;
import android.content.Context;

/**
 * 工具库的全局 Context：在 Application.onCreate 里调用 {@link #init(Application)}。
 * 用到 Context 而调用方不传的工具（ToastUtils）从这里取。
 */
public final class XUtil {

    private static Context sContext;

    private XUtil() {
    }

    public static void init(Application application) {
        sContext = application.getApplicationContext();
    }

    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUtil.init(Application) must be called in Application.onCreate first");
        }
        return sContext;
    }
}
