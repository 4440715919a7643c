/*
 * Shows and hides the network layer's LoadingDialog; callers keep the dialog returned by
 * showsCLoadingDialog and pass it back to dismissLoadingDialog.
 */
package com.pririvio.network.retrofit.uitls;

import android.content.Context;

import com.pririvio.network.utils.LoadingDialog;

public class CommonDialogUtils {


    /**
     * 自定义弹出框
     */
    public static LoadingDialog showsCLoadingDialog(Context context, String titel) {
        // A new dialog is built on each call, so each call shows its own dialog.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        if (!loadingDialog.isShowing())
            loadingDialog.show();
        return loadingDialog;
    }


    /**
     * 自定义dissmiss弹出框
     *
     * @param loadingDialog
     */

    public static void dismissLoadingDialog(LoadingDialog loadingDialog) {


        // Null, already hidden or context-less dialogs are left alone, so calling this twice is
        // harmless.
        if (loadingDialog == null)
            return;
        else if (!loadingDialog.isShowing())
            return;
        else if (loadingDialog.getContext() == null)
            return;
        loadingDialog.dismiss();
    }
}
