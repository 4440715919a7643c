/*
 * Reads this app's version code and version name from its own PackageInfo, found through the
 * application context that AppUtils supplies. If the package lookup fails, the code falls back to
 * 0 and the name to an empty string. A null version name also becomes an empty string, so
 * getAppVersionName never returns null.
 */
package com.pririvio.network.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.pririvio.baselibrary.AppUtils;

/**
 * 本应用的版本信息（取自 AppUtils.getContext() 的 PackageManager）。
 */
public class AppInfoHelper {

    private AppInfoHelper() {
    }

    public static int getAppVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppVersionName() {
        PackageInfo info = getPackageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo getPackageInfo() {
        Context context = AppUtils.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
