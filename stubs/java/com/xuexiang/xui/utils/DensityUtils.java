// Stand-in for the XUI library (com.xuexiang.xui.utils.DensityUtils), written from the app's calls.
package com.xuexiang.xui.utils;

import android.content.res.Resources;

/**
 * dp 换算；不需要 Context，用系统 Resources 的屏幕密度。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int dp2px(float dpValue) {
        return (int) (dpValue * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
