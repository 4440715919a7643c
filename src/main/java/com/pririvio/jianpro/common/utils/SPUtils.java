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

    private static SPUtils sInstance;

    private final SharedPreferences sp;
    private final String type;

    private SPUtils(SharedPreferences sp, String type) {
        this.sp = sp;
        this.type = type;
    }

    public static synchronized SPUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SPUtils(context.getApplicationContext()
                    .getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE), null);
        }
        return sInstance;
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
            old = new JSONArray(sp.getString(type, "[]"));
        } catch (JSONException e) {
            old = new JSONArray();
        }
        JSONArray history = new JSONArray();
        history.put(keyword);
        for (int i = 0; i < old.length() && history.length() < MAX_COUNT; i++) {
            String item = old.optString(i);
            if (!keyword.equals(item)) {
                history.put(item);
            }
        }
        sp.edit().putString(type, history.toString()).apply();
    }
}
