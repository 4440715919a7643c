// Stand-in for the XUtil library (com.xuexiang.xutil.common.StringUtils), written from the app's calls.
package com.xuexiang.xutil.common;

/**
 * 字符串工具。
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * @return true for null or ""
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
