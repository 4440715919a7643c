/*
 * Subscribes a MagicIndicator to a ViewPager's page changes and pushes the current page once at
 * bind time.
 */
package com.dorraria.magicindicator;

import androidx.viewpager.widget.ViewPager;

/**
 * 把 ViewPager 和 MagicIndicator 连起来：翻页滚动和选中页都转给指示器。
 */
public class ViewPagerHelper {

    public static void bind(final MagicIndicator magicIndicator, ViewPager viewPager) {
        // The listener stays on the pager and keeps the indicator reachable from it; calling bind
        // twice adds a second listener and doubles every event.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }
        });
        // Start from the page the pager already shows.
        magicIndicator.onPageSelected(viewPager.getCurrentItem());
    }
}
