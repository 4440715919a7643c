/*
 * Adds no behavior of its own: the constructor hands the fragment manager and page list unchanged
 * to FragmentViewPageAdapter.
 */
package com.pririvio.jianpro.ui.homepage.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * 主页底部Tab的适配器，与FragmentViewPageAdapter相同，只是名字不同。
 */
public class TabFragmentPagerAdapter extends FragmentViewPageAdapter {

    public TabFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, fragments);
    }
}
