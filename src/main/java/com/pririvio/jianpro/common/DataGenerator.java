/*
 * Supplies the bottom navigation bar's tab labels and the fragments shown for the tabs.
 */
package com.pririvio.jianpro.common;

import androidx.fragment.app.Fragment;

import com.pririvio.jianpro.ui.homepage.fragments.DiscoverFragment;
import com.pririvio.jianpro.ui.homepage.fragments.HomeFragment;
import com.pririvio.jianpro.ui.homepage.fragments.MyFragment;
import com.pririvio.jianpro.ui.homepage.fragments.RecipesMain;

import java.util.ArrayList;
import java.util.List;

public class DataGenerator {

    // 用于配置底部导航栏的 tab 文本内容
    public static final String[] tabText = {
            "首页",
            "发现",
            "发布",
            "食谱",
            "我的"
    };

    // 用于获取底部导航栏的 Fragment
    public static List<Fragment> getTabFragments() {
        // Each call builds a new list of new fragment instances, so no instance is shared between
        // callers; the order is home, discover, recipes, mine.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new DiscoverFragment());
        fragments.add(new RecipesMain());
        fragments.add(new MyFragment());
        return fragments;
    }

    // 返回一个长度为 5 的空 Fragment 数组
    public static Fragment[] getFragments(String token) {
        // Every slot is null until the caller fills it.
        return new Fragment[5];
    }

}
