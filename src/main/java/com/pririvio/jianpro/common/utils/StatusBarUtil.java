/*
 * Static helpers that colour the status bar, optionally letting the activity's content draw
 * beneath it. Every path first clears the translucent-status flag and enables system-bar
 * background drawing, because setStatusBarColor only takes effect when the window draws that
 * background itself. The two layout-under methods share one private helper, and the fragment
 * variant then pushes a view down by getStatusBarHeight.
 */
package com.pririvio.jianpro.common.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏设置（Android 5.0 起的窗口标志与状态栏颜色）。
 */
public class StatusBarUtil {

    private StatusBarUtil() {
    }

    /**
     * 状态栏设为 color，再盖一层透明度为 alpha（0-255，0 为不盖）的黑色。
     */
    public static void setColor(Activity activity, int color, int alpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Example: alpha 0 keeps color unchanged and alpha 255 gives black; the result is always
        // opaque because darken rebuilds it with Color.rgb.
        window.setStatusBarColor(darken(color, alpha));
    }

    /**
     * 状态栏文字和图标用深色（Android 6.0 起）。
     */
    public static void setLightMode(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = activity.getWindow().getDecorView();
            // OR-ing into the current bits keeps flags set earlier, such as the layout flags from
            // layoutUnderStatusBar; below API 23 nothing changes.
            decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * 透明状态栏，内容延伸到状态栏下面。
     */
    public static void setTranslucent(Activity activity) {
        layoutUnderStatusBar(activity, Color.TRANSPARENT);
    }

    /**
     * 内容延伸到状态栏下面，状态栏为透明度 alpha 的黑色；needOffsetView 不为 null 时给它加上状态栏高度的上边距。
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, int alpha, View needOffsetView) {
        layoutUnderStatusBar(activity, Color.argb(alpha, 0, 0, 0));
        if (needOffsetView != null) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            // The height is added to the existing margin, so a second call on the same view shifts
            // it again; the view's params must be MarginLayoutParams or the cast throws.
            params.topMargin += getStatusBarHeight(activity);
            needOffsetView.setLayoutParams(params);
        }
    }

    /**
     * 状态栏高度，px。
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is missing, so the height falls back to 0 px.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    private static void layoutUnderStatusBar(Activity activity, int statusBarColor) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(statusBarColor);
    }

    /**
     * color 盖上透明度 alpha 的黑色后的颜色。
     */
    private static int darken(int color, int alpha) {
        // a is the share of each channel kept: alpha 51 gives a = 0.8, so red 200 becomes
        // (int)(160 + 0.5) = 160, the 0.5 rounding to nearest instead of truncating.
        float a = 1 - alpha / 255f;
        int red = (int) (Color.red(color) * a + 0.5);
        int green = (int) (Color.green(color) * a + 0.5);
        int blue = (int) (Color.blue(color) * a + 0.5);
        return Color.rgb(red, green, blue);
    }
}
