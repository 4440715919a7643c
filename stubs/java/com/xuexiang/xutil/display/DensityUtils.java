// Stand-in for the XUtil library (com.xuexiang.xutil.display.DensityUtils), written from the app's calls.
package com.xuexiang.xutil.display;

import android.content.res.Resources;

/**
 * 屏幕尺寸；不需要 Context，用系统 Resources 的显示参数。
 */
public final class DensityUtils {

    private DensityUtils() {
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }
}
