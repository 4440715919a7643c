package com.pririvio.network.retrofit.net;

/**
 * 空值检查。
 */
public class CoreNullUtils {

    /**
     * Holds static helpers only and is not meant to be instantiated.
     */
    private CoreNullUtils() {
    }

    /**
     * 返回 obj；obj 为 null 时抛出带 message 的 NullPointerException。
     */
    public static <T> T checkNotNull(T obj, String message) {
        // Returns the same reference, so a check can wrap an argument inline, as in field =
        // checkNotNull(arg, "arg").
        if (obj == null) {
            throw new NullPointerException(message);
        }
        return obj;
    }
}
