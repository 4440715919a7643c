/*
 * Pixel helpers: dp to px using the system display density, and screen width from the context.
 */
package com.pririvio.jianpro.common.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * 尺寸换算。
 */
public class DensityUtil {

    private DensityUtil() {
    }

    /**
     * dp 转 px（按系统屏幕密度，四舍五入）。
     */
    public static int dp2px(float dp) {
        // Example: 10 dp at density 3 gives 30.5, truncated to 30.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 屏幕宽度，px。
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
