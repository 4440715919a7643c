/*
 * Keeps search keyword history as one JSON array string per type key in its own preferences file.
 * getInstance gives a handle without a type, createType derives a typed handle on the same
 * preferences, and save rewrites that type's array.
 */
package com.pririvio.jianpro.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 搜索历史，按类型（"Goods"、"Foods"、"Post"）分别存在 SharedPreferences 里，最近的在前，
 * 重复的关键词移到最前，每种最多 MAX_COUNT 条。
 * 用法：SPUtils.getInstance(context).createType(type).save(keyword)
 */
public class SPUtils {

    private static final String FILE_NAME = "search_history";
    private static final int MAX_COUNT = 10;

    private final SharedPreferences sp;
    private final String type;

    private SPUtils(SharedPreferences sp, String type) {
        this.sp = sp;
        this.type = type;
    }

    /**
     * 每次取应用 Context 的 SharedPreferences（Context 自己会缓存它），不在静态字段里留旧的 Context。
     */
    public static SPUtils getInstance(Context context) {
        // No type yet; save needs a handle from createType.
        return new SPUtils(context.getApplicationContext()
                .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), null);
    }

    /**
     * 返回存放 type 这一类历史的 SPUtils。
     */
    public SPUtils createType(String type) {
        return new SPUtils(sp, type);
    }

    /**
     * 把关键词记为最近一条搜索。
     */
    public void save(String keyword) {
        JSONArray old;
        try {
            // A missing key reads as an empty array; unparsable data is discarded and history
            // starts over.
            old = new JSONArray(sp.getString(type, "[]"));
        } catch (JSONException e) {
            old = new JSONArray();
        }
        JSONArray history = new JSONArray();
        history.put(keyword);
        // Example: stored [b, a, c] and save a gives [a, b, c]; with ten stored entries the new
        // keyword plus nine old ones are kept.
        for (int i = 0; i < old.length() && history.length() < MAX_COUNT; i++) {
            String item = old.optString(i);
            if (!keyword.equals(item)) {
                history.put(item);
            }
        }
        // apply writes asynchronously.
        sp.edit().putString(type, history.toString()).apply();
    }
}
