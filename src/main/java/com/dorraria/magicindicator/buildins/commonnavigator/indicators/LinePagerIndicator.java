/*
 * Draws one rounded bar along the bottom edge whose ends slide from the current title's span to
 * the next one's as the pager scrolls. The navigator supplies title bounds after layout and
 * forwards scroll events; both only store state and invalidate, and onDraw computes the bar from
 * them. Each end follows its own interpolator.
 */
package com.dorraria.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 底部的直线指示器，翻页时从当前标题移向下一个标题：左端按 startInterpolator、右端按 endInterpolator 移动。
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /** 线宽固定为 lineWidth，居中于标题；其他模式下线宽等于标题宽度 */
    public static final int MODE_EXACTLY = 2;

    /**
     * 0 by default, which makes the bar span the whole title.
     */
    private int mMode;
    private float mLineHeight;
    private float mLineWidth;
    private float mRoundRadius;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    /**
     * Different curves for the two ends make the bar stretch and then shrink during a swipe
     * instead of sliding at a fixed width.
     */
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private List<Integer> mColors = new ArrayList<>();
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mLineRect = new RectF();
    /**
     * Holds the navigator's own list, not a copy, so refills on layout show up here.
     */
    private List<Rect> mTitleBounds = new ArrayList<>();
    private int mPosition;
    private float mPositionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        // 3 dp in pixels, kept as a float without rounding.
        mLineHeight = 3 * context.getResources().getDisplayMetrics().density;
    }

    public void setMode(int mode) {
        mMode = mode;
        invalidate();
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
        invalidate();
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
        invalidate();
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    /**
     * Unlike the other setters this does not invalidate; the new curve shows at the next draw.
     */
    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
    }

    /**
     * One color per page, used in turn; a single color is used for all pages.
     */
    public void setColors(Integer... colors) {
        // Calling with no colors gives an empty list, which draws black.
        mColors = Arrays.asList(colors);
        invalidate();
    }

    @Override
    public void setTitleBounds(List<Rect> titleBounds) {
        mTitleBounds = titleBounds;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        mPosition = position;
        mPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mTitleBounds.isEmpty()) {
            return;
        }
        int last = mTitleBounds.size() - 1;
        int current = Math.min(mPosition, last);
        Rect from = mTitleBounds.get(current);
        // On the last page next equals current, so the bar rests under that title.
        Rect to = mTitleBounds.get(Math.min(mPosition + 1, last));
        float fromLeft, fromRight, toLeft, toRight;
        if (mMode == MODE_EXACTLY) {
            fromLeft = from.centerX() - mLineWidth / 2;
            fromRight = from.centerX() + mLineWidth / 2;
            toLeft = to.centerX() - mLineWidth / 2;
            toRight = to.centerX() + mLineWidth / 2;
        } else {
            fromLeft = from.left;
            fromRight = from.right;
            toLeft = to.left;
            toRight = to.right;
        }
        // Example with linear curves: from spans 0 to 100, to spans 100 to 260, offset 0.5 gives
        // left 50 and right 180.
        float left = fromLeft + (toLeft - fromLeft) * mStartInterpolator.getInterpolation(mPositionOffset);
        float right = fromRight + (toRight - fromRight) * mEndInterpolator.getInterpolation(mPositionOffset);
        mLineRect.set(left, getHeight() - mLineHeight, right, getHeight());
        // Example: two colors on page 3 picks index 3 % 2 = 1; the color jumps at the page change
        // rather than blending.
        mPaint.setColor(mColors.isEmpty() ? Color.BLACK : mColors.get(current % mColors.size()));
        canvas.drawRoundRect(mLineRect, mRoundRadius, mRoundRadius, mPaint);
    }
}
