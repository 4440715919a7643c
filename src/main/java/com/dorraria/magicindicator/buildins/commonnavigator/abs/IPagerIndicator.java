package com.dorraria.magicindicator.buildins.commonnavigator.abs;

import android.graphics.Rect;

import java.util.List;

/**
 * 导航条里跟随翻页移动的指示物（如下划线）。实现类须是 View，它和标题铺在同一个坐标系里。
 */
public interface IPagerIndicator {

    /**
     * Where the titles are, in this indicator's coordinates; called after every layout.
     */
    void setTitleBounds(List<Rect> titleBounds);

    /**
     * position is passed unchecked and may exceed the last title index.
     */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
}
