/*
 * Builds a row of pager titles with an optional indicator under them, either stretched to equal
 * widths or inside a horizontal scroll strip. setAdapter constructs the views and selects the
 * first title; each layout records the title bounds, hands them to the indicator and re-scrolls.
 * Scroll events update the leaving and entering titles, move the indicator and keep the current
 * position at the pivot.
 */
package com.dorraria.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dorraria.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerNavigator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 通用导航条：标题横向排成一行，指示物铺在标题下面跟随翻页。
 * adjustMode 为 true 时标题等分整个宽度；为 false 时标题保持自身宽度，超出时可横向滚动，
 * 翻页时把当前标题滚到宽度的 scrollPivotX 处。
 * setScrollPivotX / setAdjustMode 要在 setAdapter 之前调用。
 */
public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /**
     * Fraction of the visible width where the tracked position is placed: 0.5 centers it, 0 puts
     * it at the left edge.
     */
    private float mScrollPivotX = 0.5f;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<IPagerTitleView> mTitles = new ArrayList<>();
    /**
     * Title rectangles in content coordinates, refilled on every layout; the indicator is given
     * this same list object, so it sees each refill.
     */
    private final List<Rect> mTitleBounds = new ArrayList<>();
    /**
     * Last reported pager position and offset, used to tell scroll direction and where to scroll
     * the strip.
     */
    private int mScrollPosition;
    private float mScrollOffset;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setScrollPivotX(float scrollPivotX) {
        mScrollPivotX = scrollPivotX;
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        removeAllViews();
        mTitles.clear();
        Context context = getContext();

        // Indicator and titles share one FrameLayout, so the title bounds are indicator coordinates.
        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            mScrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // WRAP_CONTENT lets the content grow wider than the screen, which gives the scroll
            // view something to scroll.
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mIndicator = adapter.getIndicator(context);
        if (mIndicator != null) {
            // The indicator is added before the titles, and a FrameLayout draws later children on
            // top, so titles paint over the indicator.
            content.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(context, i);
            mTitles.add(title);
            LinearLayout.LayoutParams lp = mAdjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            mTitleContainer.addView((View) title, lp);
        }
        // Reset so a new adapter does not inherit the previous position; only the first title gets
        // selected here.
        mScrollPosition = 0;
        mScrollOffset = 0;
        onPageSelected(0);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        mTitleBounds.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            mTitleBounds.add(new Rect(child.getLeft(), child.getTop(), child.getRight(), child.getBottom()));
        }
        if (mIndicator != null) {
            mIndicator.setTitleBounds(mTitleBounds);
        }
        scrollToTitle();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Compares the new combined position with the previous one: going from 1 + 0.3 to 1 + 0.5
        // gives true, from 2 + 0.0 to 1 + 0.8 gives false.
        boolean leftToRight = position + positionOffset >= mScrollPosition + mScrollOffset;
        mScrollPosition = position;
        mScrollOffset = positionOffset;
        int count = mTitles.size();
        // Skips titles beyond the adapter count, so a pager with more pages than titles does not
        // throw.
        if (position < count) {
            mTitles.get(position).onLeave(position, count, positionOffset, leftToRight);
        }
        // The last title has no successor, so on the last page only onLeave is called.
        if (position + 1 < count) {
            mTitles.get(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
        }
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToTitle();
    }

    @Override
    public void onPageSelected(int position) {
        // Each title gets exactly one of the two calls; a position outside the list leaves every
        // title deselected.
        int count = mTitles.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                mTitles.get(i).onSelected(i, count);
            } else {
                mTitles.get(i).onDeselected(i, count);
            }
        }
    }

    /**
     * Scrolls the strip so the point between the current and the next title (by the scroll
     * offset) sits at scrollPivotX of the width.
     */
    private void scrollToTitle() {
        if (mScrollView == null || mTitleBounds.isEmpty()) {
            return;
        }
        int last = mTitleBounds.size() - 1;
        // Clamping makes next equal current on the last title, so the target stays on it.
        Rect current = mTitleBounds.get(Math.min(mScrollPosition, last));
        Rect next = mTitleBounds.get(Math.min(mScrollPosition + 1, last));
        // Example: current center 500, next center 700, offset 0.25 gives x = 550; with width 400
        // and pivot 0.5 the strip scrolls to 350. HorizontalScrollView clamps the value to its
        // scroll range.
        float x = current.centerX() + (next.centerX() - current.centerX()) * mScrollOffset;
        mScrollView.scrollTo((int) (x - mScrollView.getWidth() * mScrollPivotX), 0);
    }
}
