/*
 * Receives the pager's scroll and selection events that MagicIndicator forwards.
 */
package com.dorraria.magicindicator.buildins.commonnavigator.abs;

/**
 * MagicIndicator 里显示的导航条，接收 ViewPager 的翻页事件。实现类须是 View。
 */
public interface IPagerNavigator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);
}
