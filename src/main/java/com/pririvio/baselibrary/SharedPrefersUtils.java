/*
 * Static getters and setters for String, boolean and int values, each opening the same private
 * preferences file and writing synchronously.
 */
package com.pririvio.baselibrary;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用的 SharedPreferences 读写，所有键都在同一个文件里。
 * 写入用 commit() 同步落盘：退出登录后紧接着 System.exit(0)，apply() 的异步写入可能丢失。
 */
public class SharedPrefersUtils {

    private static final String FILE_NAME = "jianpro_sp";

    private SharedPrefersUtils() {
    }

    /**
     * Looked up on every call; the platform caches the instance per file name.
     */
    private static SharedPreferences getSp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns defValue when the key is absent; reading a key stored with a different type throws
     * ClassCastException.
     */
    public static String getValue(Context context, String key, String defValue) {
        return getSp(context).getString(key, defValue);
    }

    public static boolean getValue(Context context, String key, boolean defValue) {
        return getSp(context).getBoolean(key, defValue);
    }

    public static int getValue(Context context, String key, int defValue) {
        return getSp(context).getInt(key, defValue);
    }

    public static void putValue(Context context, String key, String value) {
        // commit blocks the calling thread until the write finishes.
        getSp(context).edit().putString(key, value).commit();
    }

    public static void putValue(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).commit();
    }

    public static void putValue(Context context, String key, int value) {
        getSp(context).edit().putInt(key, value).commit();
    }
}
