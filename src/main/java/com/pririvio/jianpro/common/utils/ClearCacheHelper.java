/*
 * Deletes the app's internal cache directory and, when external storage is mounted, its external
 * cache directory.
 */
package com.pririvio.jianpro.common.utils;

import android.content.Context;
import android.os.Environment;

import com.xuexiang.xutil.file.FileUtils;

/**
 * 清除应用缓存。
 */
public class ClearCacheHelper {

    public ClearCacheHelper(Context context) {
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        FileUtils.deleteDir(context.getCacheDir());
        // getExternalCacheDir returns null when shared storage is unavailable, so the mounted
        // state is checked first.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.deleteDir(context.getExternalCacheDir());
        }
    }
}
