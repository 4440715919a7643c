/*
 * Hosts one page navigator as its only child and forwards pager scroll and selection calls to it.
 * ViewPagerHelper feeds these calls, so setNavigator has to run before binding or the first
 * selection reaches no navigator.
 */
package com.dorraria.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;

/**
 * 指示器容器：显示一个 navigator（须是 View），并把 ViewPager 的翻页事件转给它（见 {@link ViewPagerHelper}）。
 */
public class MagicIndicator extends FrameLayout {

    private IPagerNavigator mNavigator;

    public MagicIndicator(Context context) {
        super(context);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNavigator(IPagerNavigator navigator) {
        mNavigator = navigator;
        removeAllViews();
        // The navigator must be a View or this cast throws; removeAllViews above keeps at most one
        // navigator as a child.
        addView((View) navigator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mNavigator != null) {
            mNavigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (mNavigator != null) {
            mNavigator.onPageSelected(position);
        }
    }
}
