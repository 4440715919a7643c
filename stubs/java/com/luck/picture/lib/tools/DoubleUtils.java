// Stand-in for the PictureSelector v2 library (com.luck.picture.lib.tools.DoubleUtils), written from the app's calls.
package com.luck.picture.lib.tools;

/**
 * 防止快速重复点击。
 */
public final class DoubleUtils {

    private static final long TIME = 500;
    private static long lastClickTime;

    private DoubleUtils() {
    }

    /**
     * @return true when called again within 500 ms of the previous call
     */
    public static boolean isFastDoubleClick() {
        long time = System.currentTimeMillis();
        // A clock set back (as a test host does) counts as a new click.
        if (time >= lastClickTime && time - lastClickTime < TIME) {
            return true;
        }
        lastClickTime = time;
        return false;
    }
}
