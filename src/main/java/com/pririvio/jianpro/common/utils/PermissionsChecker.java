package com.pririvio.jianpro.common.utils;

import android.content.Context;

/**
 * 权限检查器。SplashActivity 只创建并持有它；权限实际由 MainPresenter 用 RxPermissions 申请。
 */
public class PermissionsChecker {

    /**
     * Keeps nothing; the context is not stored.
     */
    public PermissionsChecker(Context context) {
    }
}
