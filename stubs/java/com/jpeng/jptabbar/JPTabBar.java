// Stand-in for the JPTabBar library (com.jpeng.jptabbar.JPTabBar), written from the app's calls.
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

/**
 * Bottom tab bar: one tab (icon over text) per title. An optional middle view replaces the tab at
 * titles.length / 2 and only reports clicks; the other tabs map in order to pages 0..n-1 of the
 * container ViewPager. Tab indexes in this API are those page indexes.
 */
public class JPTabBar extends LinearLayout {

    private static final int NORMAL_TEXT_COLOR = Color.parseColor("#999999");
    private static final int SELECTED_TEXT_COLOR = Color.parseColor("#333333");

    private String[] mTitles = new String[0];
    private int[] mNormalIcons;
    private int[] mSelectedIcons;
    private View mMiddleView;
    private ViewPager mPager;
    private OnTabSelectListener mListener;
    private int mSelectPosition;

    public interface OnTabSelectListener {
        void onTabSelect(int index);

        /** Returning true stops the tap from selecting the tab. */
        boolean onInterruptSelect(int index);

        void onClickMiddle(View middleBtn);
    }

    public JPTabBar(Context context) {
        this(context, null);
    }

    /**
     * Only LinearLayout reads attrs here, unlike the library, whose tab attributes (colors, icon
     * size, middle view) set the tabs; text colors are therefore fixed.
     */
    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public JPTabBar setTitles(String... titles) {
        mTitles = titles;
        return this;
    }

    public JPTabBar setNormalIcons(int... drawableRes) {
        mNormalIcons = drawableRes;
        return this;
    }

    public JPTabBar setSelectedIcons(int... drawableRes) {
        mSelectedIcons = drawableRes;
        return this;
    }

    public void generate() {
        removeAllViews();
        for (int i = 0; i < mTitles.length; i++) {
            if (i == middleIndex() && mMiddleView != null) {
                addView(mMiddleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                continue;
            }
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            ImageView icon = new ImageView(getContext());
            tab.addView(icon);
            TextView text = new TextView(getContext());
            text.setText(mTitles[i]);
            // The text size is fixed at 12 sp, whereas the library reads the title size from its
            // attributes.
            text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tab.addView(text);
            final int tabIndex = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Worked out on click: the middle view may be set after generate().
                    int page = pageOfTab(tabIndex);
                    if (mListener != null && mListener.onInterruptSelect(page)) {
                        return;
                    }
                    setSelectTab(page);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        updateTabs();
    }

    public void setMiddleView(final View v) {
        mMiddleView = v;
        v.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mListener != null) {
                    mListener.onClickMiddle(v);
                }
            }
        });
        if (getChildCount() > middleIndex()) {
            removeViewAt(middleIndex());
            addView(v, middleIndex(), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            updateTabs();
        }
    }

    public void setContainer(ViewPager pager) {
        mPager = pager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        mSelectPosition = pager.getCurrentItem();
        updateTabs();
    }

    public void setTabListener(OnTabSelectListener listener) {
        mListener = listener;
    }

    public void setSelectTab(int index) {
        if (mPager != null && mPager.getCurrentItem() != index) {
            // The page change listener selects the tab.
            mPager.setCurrentItem(index, false);
        } else {
            selectTab(index);
        }
    }

    public int getSelectPosition() {
        return mSelectPosition;
    }

    private void selectTab(int index) {
        mSelectPosition = index;
        updateTabs();
        if (mListener != null) {
            mListener.onTabSelect(index);
        }
    }

    private int middleIndex() {
        return mTitles.length / 2;
    }

    private int pageOfTab(int tab) {
        return mMiddleView != null && tab > middleIndex() ? tab - 1 : tab;
    }

    private void updateTabs() {
        for (int i = 0; i < getChildCount() && i < mTitles.length; i++) {
            View child = getChildAt(i);
            if (child == mMiddleView) {
                continue;
            }
            boolean selected = pageOfTab(i) == mSelectPosition;
            LinearLayout tab = (LinearLayout) child;
            int[] icons = selected ? mSelectedIcons : mNormalIcons;
            if (icons != null && i < icons.length) {
                ((ImageView) tab.getChildAt(0)).setImageResource(icons[i]);
            }
            ((TextView) tab.getChildAt(1)).setTextColor(selected ? SELECTED_TEXT_COLOR : NORMAL_TEXT_COLOR);
        }
    }
}
