/*
 * Pager title that swaps between normal and selected text colour at a threshold of the swipe, and
 * on selection changes text size and toggles fake bold. The colours come from the inherited
 * mNormalColor and mSelectedColor; both sizes default to 0 until their setters run.
 */
package com.pririvio.jianpro.ui.homepage.view;

import android.content.Context;

import com.dorraria.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ColorFlipPagerTitleView extends SimplePagerTitleView {

    protected int mSelectedSize;
    protected int mNormalSize;
    private float mChangePercent = 0.5f;     // 文本颜色渐变分界线百分比，0.5即中间位置颜色变化

    public ColorFlipPagerTitleView(Context context) {
        super(context);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // With the default 0.5, a title 30% of the way out keeps the selected colour; at 50% or
        // more it turns normal.
        if (leavePercent >= mChangePercent) {
            setTextColor(mNormalColor);
        } else {
            setTextColor(mSelectedColor);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        // Mirror of onLeave: the entering title turns selected only once enterPercent reaches the
        // threshold.
        if (enterPercent >= mChangePercent) {
            setTextColor(mSelectedColor);
        } else {
            setTextColor(mNormalColor);
        }
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        // Uses the TextView single-argument setTextSize, so the value is read as sp.
        setTextSize(mSelectedSize);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(mNormalSize);
        getPaint().setFakeBoldText(false);
    }

    public float getChangePercent() {
        return mChangePercent;
    }

    public void setChangePercent(float changePercent) {
        mChangePercent = changePercent;
    }

    public void setmNormalSize(int mNormalSize) {
        this.mNormalSize = mNormalSize;
    }

    public void setmSelectedSize(int mSelectedSize) {
        this.mSelectedSize = mSelectedSize;
    }
}
