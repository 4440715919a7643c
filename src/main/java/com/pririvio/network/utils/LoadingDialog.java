/*
 * A dialog with no title whose only content is a default indeterminate ProgressBar on a
 * transparent window background. Touches outside it do not dismiss it. The no-title feature is
 * requested before setContentView, as Dialog requires.
 */
package com.pririvio.network.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * 请求进行中的加载框：透明背景上一个转圈的 ProgressBar。点外部不消失，返回键可关闭。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(new ProgressBar(context));
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCanceledOnTouchOutside(false);
    }
}
