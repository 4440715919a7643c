/*
 * Holds process-wide static request state: a base URL, a shared filtering parameter map, and a
 * header map that setHttpHeader only adds to.
 */
package com.pririvio.network.retrofit.api;

import com.pririvio.network.utils.FilterMap;

import java.util.HashMap;
import java.util.Map;

public class HttpData {

    public static String BASE_URL;
    /**
     * 存储post, get参数的键值对
     */
    private static FilterMap<String, String> map = new FilterMap<>();

    /**
     * 存储header 数据
     */
    private static HashMap<String, String> header = new HashMap<>();

    /**
     * 获取http header键值对
     *
     * @return http键值对
     */
    public static HashMap<String, String> getHeader() {
        // Returns the live map, so any change a caller makes is seen by every later reader.
        return header;
    }

    /**
     * Merges entries: existing keys are overwritten and none are removed.
     */
    public static void setHttpHeader(Map<String, String> map) {
        header.putAll(map);
    }

    public static Map<String, String> getParams() {
        return map;
    }
}
