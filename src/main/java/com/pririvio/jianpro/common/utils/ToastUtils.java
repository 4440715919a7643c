/*
 * Forwards toast messages to CYP_ToastUtil, either with no context or with one the caller
 * supplies; it holds no state of its own.
 */
package com.pririvio.jianpro.common.utils;

import android.content.Context;

import com.pririvio.network.retrofit.uitls.CYP_ToastUtil;

/**
 * 短 Toast，交给 CYP_ToastUtil。
 */
public class ToastUtils {

    private ToastUtils() {
    }

    /**
     * 用应用的 Context 显示。
     */
    public static void s(String msg) {
        CYP_ToastUtil.showToast(msg);
    }

    public static void s(Context context, String msg) {
        CYP_ToastUtil.showToast(context, msg);
    }
}
