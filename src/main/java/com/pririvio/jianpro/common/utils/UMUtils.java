/*
 * Opens the system share chooser for plain text from a remembered activity. Each getInstance call
 * builds a new instance and overwrites the static one, so the static showShareDialogText needs
 * getInstance to have run first and shares from the activity passed most recently.
 */
package com.pririvio.jianpro.common.utils;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/**
 * 分享：用系统分享面板（ACTION_SEND，text/plain）分享文字或链接。
 * getInstance 记下发起分享的 Activity，之后的 showShareDialog* 从它打开分享面板。
 */
public class UMUtils {

    private static UMUtils sInstance;

    private final FragmentActivity mActivity;

    private UMUtils(FragmentActivity activity) {
        mActivity = activity;
    }

    public static UMUtils getInstance(FragmentActivity activity) {
        sInstance = new UMUtils(activity);
        return sInstance;
    }

    /**
     * 分享链接。
     */
    public void showShareDialogUrl(String url) {
        share(url);
    }

    /**
     * 分享文字，从最近一次 getInstance 记下的 Activity 打开。
     */
    public static void showShareDialogText(String text) {
        sInstance.share(text);
    }

    private void share(String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        // createChooser shows the picker every time instead of going straight to a default app
        // chosen earlier.
        mActivity.startActivity(Intent.createChooser(intent, "分享到"));
    }
}
