/*
 * ViewPager whose swipe paging is governed by isScroll; the field has no setter and starts false,
 * so finger swipes never change pages. Pages change only through code, and setCurrentItem(int)
 * jumps there without animation.
 */
package com.pririvio.jianpro.ui.homepage.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NoScrollViewPager extends ViewPager {
    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Returning false never steals touches from child views.
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consuming the event without passing it on stops any drag from moving the pager.
        if (isScroll) {
            return super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void setCurrentItem(int item) {
        // Forces the non-animated jump for every single-argument call.
        super.setCurrentItem(item, false);
    }
}
