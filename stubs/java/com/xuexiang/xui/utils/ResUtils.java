// Stand-in for the XUI library (com.xuexiang.xui.utils.ResUtils), written from the app's calls.
package com.xuexiang.xui.utils;

import android.content.Context;

/**
 * 资源读取。
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static String[] getStringArray(Context context, int resId) {
        return context.getResources().getStringArray(resId);
    }
}
