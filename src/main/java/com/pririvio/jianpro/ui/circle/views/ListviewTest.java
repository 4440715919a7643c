/*
 * Makes a ListView measure all of its items at full height instead of scrolling inside a fixed
 * height, so it can sit inside another scrolling container.
 */
package com.pririvio.jianpro.ui.circle.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class ListviewTest extends ListView {
    public ListviewTest(Context context) {
        super(context);
    }

    public ListviewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListviewTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ListviewTest(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measure with the largest possible height so every item is laid out (for use inside scroll containers)
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        // Integer.MAX_VALUE >> 2 is the largest size that fits in a MeasureSpec, because its top
        // two bits hold the mode; AT_MOST with that size lets the list grow to the height of all
        // rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
