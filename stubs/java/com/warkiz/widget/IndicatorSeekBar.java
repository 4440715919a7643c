// Stand-in for the IndicatorSeekBar library (com.warkiz.widget.IndicatorSeekBar), written from the app's calls.
package com.warkiz.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * 显示 0–100 进度的 SeekBar（ProgressBar 默认最大值即 100）。
 */
public class IndicatorSeekBar extends SeekBar {

    public IndicatorSeekBar(Context context) {
        super(context);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }
}
