/*
 * Toast helpers for the network layer; showToast shows a short Android toast, and its one-argument
 * form takes the context from AppUtils so callers without a context can use it.
 */
package com.pririvio.network.retrofit.uitls;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.pririvio.baselibrary.AppUtils;

public class CYP_ToastUtil {

    public static void showNetErrorToast(Context mContext, String Url, String Msg) {
       
    }

    /**
     * Returns early when either the URL or the message is empty.
     */
    public static void showQrcodeToast(final Context mContext, final String msg, final String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        else if (TextUtils.isEmpty(msg)) {
            return;
        }
    	

    }

    public static void showSuccessToast(Context mContext, String msg) {
    }

    public static void showFaileToast(Context mContext, String msg) {
    }

    public static void showToast(Context mContext, String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(String msg) {
         showToast(AppUtils.getContext(), msg);
    }
}
