/*
 * A HashMap that drops any entry whose key or value is null. In that case put returns null and
 * leaves any existing mapping as it is. putAll sends every entry through put, so bulk inserts are
 * filtered the same way.
 */
package com.pririvio.network.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * 请求参数表：键或值为 null 的项不放进去，免得以 "null" 发给服务端。
 */
public class FilterMap<K, V> extends HashMap<K, V> {

    @Override
    public V put(K key, V value) {
        if (key == null || value == null) {
            return null;
        }
        return super.put(key, value);
    }

    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
}
