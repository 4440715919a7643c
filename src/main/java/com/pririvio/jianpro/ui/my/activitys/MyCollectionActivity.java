/*
 * Shows the current user's saved posts, articles and recipes as three swipeable pages under a tab
 * strip. init binds the inflated layout, then initData fills the tab titles and the fragment list
 * in matching order, gives the fragments to a FragmentViewPageAdapter and builds the tab strip.
 * The strip's navigator reads titleTabs for its count and labels. A tapped title moves the pager,
 * and ViewPagerHelper keeps the indicator in step with swipes.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.dorraria.magicindicator.ViewPagerHelper;
import com.dorraria.magicindicator.buildins.UIUtil;
import com.dorraria.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dorraria.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.databinding.ActivityMyCollectionBinding;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.fragments.PostFragment;
import com.pririvio.jianpro.ui.goods.RecipesListFragment;
import com.pririvio.jianpro.ui.homepage.adapter.FragmentViewPageAdapter;
import com.pririvio.jianpro.ui.homepage.fragments.ArticleFragment;
import com.pririvio.jianpro.ui.homepage.view.ColorFlipPagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏：帖子、文章、食谱三个页面，每页是对应列表的收藏模式。
 */
public class MyCollectionActivity extends BaseActivity {

    private ActivityMyCollectionBinding binding;
    /**
     * Tab labels; a label's position is the page index used by the navigator and by title clicks.
     */
    private List<String> titleTabs = new ArrayList<>();
    /**
     * The order must match titleTabs: posts, articles, recipes.
     */
    private List<Fragment> fragments = new ArrayList<>();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyCollectionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_my_collection;
    }

    @Override
    protected void init() {
        setToolBarTitle("我的收藏");
        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = ActivityMyCollectionBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));
        initData();
    }

    private void initData() {
        titleTabs.add("帖子");
        titleTabs.add("文章");
        titleTabs.add("食谱");
        // The post page is scoped to the logged-in user's id in COLLECTION mode, so
        // GlobalBaseInfo.getUserInfo() must already hold a user when this screen opens.
        fragments.add(PostFragment.newInstance(GlobalBaseInfo.getUserInfo().getUserId(), PostListAdapter.CircleEnum.COLLECTION));
        fragments.add(new ArticleFragment(true));
        fragments.add(new RecipesListFragment(false, true));
        // Pages follow the order of the fragments list, so index 0 is posts, 1 is articles and 2
        // is recipes, matching titleTabs.
        binding.collectionVp.setAdapter(new FragmentViewPageAdapter(getSupportFragmentManager(), fragments));
        // Keeps all pages alive so switching tabs does not reload the lists.
        binding.collectionVp.setOffscreenPageLimit(titleTabs.size());
        // Must run after titleTabs is filled, because the navigator's getCount and getTitleView
        // read that list.
        setMagicIndicatorData();
    }

    /**
     * The same tab strip as DiscoverFragment's.
     */
    private void setMagicIndicatorData() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setScrollPivotX(0.65f);
        // With adjust mode off, titles keep their own widths and the strip scrolls instead of
        // sharing the width evenly.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titleTabs.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titleTabs.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // The selected title is drawn at size 22 and the others at 18, on top of the color
                // change between black and colorPrimary.
                colorFlipPagerTitleView.setmSelectedSize(22);
                colorFlipPagerTitleView.setmNormalSize(18);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // index is captured for each title separately, so every title opens its
                        // own page.
                        binding.collectionVp.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below, not at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                // dip2px converts dp to pixels for the screen density; for example, 4 dp becomes
                // 12 px at density 3.0.
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }
        });
        binding.collectionIndicator.setNavigator(commonNavigator);
        // Sends the pager's scroll and page-selected events to the indicator, so the line and
        // title colors follow swipes as well as taps.
        ViewPagerHelper.bind(binding.collectionIndicator, binding.collectionVp);
    }
}
