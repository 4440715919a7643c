// Stand-in for the XUtil library (com.xuexiang.xutil.tip.ToastUtils), written from the app's calls.
package com.xuexiang.xutil.tip;

import android.widget.Toast;

import com.xuexiang.xutil.XUtil;

/**
 * Toast 工具；Context 取自 {@link XUtil#init}。
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    /**
     * @param duration Toast.LENGTH_SHORT (0) or Toast.LENGTH_LONG (1)
     */
    public static void toast(String text, int duration) {
        Toast.makeText(XUtil.getContext(), text, duration).show();
    }
}
