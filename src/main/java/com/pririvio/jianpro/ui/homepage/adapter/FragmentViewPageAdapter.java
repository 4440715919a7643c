package com.pririvio.jianpro.ui.homepage.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager适配器：按顺序把一组Fragment作为页面，页数等于列表大小。
 * The list is kept by reference, so the caller fills it before setAdapter and keeps its order.
 */
public class FragmentViewPageAdapter extends FragmentPagerAdapter {

    private List<Fragment> mFragments;

    public FragmentViewPageAdapter(FragmentManager fm, List<Fragment> fragments) {
        // The one-argument constructor keeps setUserVisibleHint calls, which the pages rely on.
        super(fm);
        this.mFragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // This returns the same instance each time. FragmentPagerAdapter asks only when no
        // fragment for this position is attached yet.
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives zero pages.
        return mFragments == null ? 0 : mFragments.size();
    }
}
