/*
 * Builds a three-tab recipe page for breakfast, lunch and dinner: a ViewPager holding one
 * RecipesListFragment per meal, a tab strip bound to that pager, and a search button. init fills
 * the titles and pages and listens for page changes to keep mStage in step. It then builds the tab
 * strip, whose title views read titleTabs, so the lists must be filled first. A search tap hands
 * the current mStage to GoodSearchActivity.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.dorraria.magicindicator.MagicIndicator;
import com.dorraria.magicindicator.ViewPagerHelper;
import com.dorraria.magicindicator.buildins.UIUtil;
import com.dorraria.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.dorraria.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.dorraria.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.ui.goods.RecipesListFragment;
import com.pririvio.jianpro.ui.goods.activitys.GoodSearchActivity;
import com.pririvio.jianpro.ui.homepage.adapter.FragmentViewPageAdapter;
import com.pririvio.jianpro.ui.homepage.view.ColorFlipPagerTitleView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页菜单模块
 */
public class RecipesMain extends BaseFragment implements View.OnClickListener {

    private static final String TAG = "StoreListActivity";

    @BindView(R.id.store_list_indicator)
    MagicIndicator store_list_indicator;
    @BindView(R.id.good_list_vp)
    ViewPager store_list_vp;
    @BindView(R.id.good_top_search_img)

    ImageView good_top_search_img;
    private List<String> titleTabs = new ArrayList<>();

    /**
     * Pages in tab order, where page i is built with stage i + 1, the same numbering that mStage
     * uses.
     */
    List<Fragment> fragments = new ArrayList<>();
    //当前选中的餐次：1早餐，2午餐，3晚餐
    private int mStage = 1;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.goods_fragment;
    }

    @Override
    protected void init() {
        titleTabs.add("早餐");
        titleTabs.add("午餐");
        titleTabs.add("晚餐");
        fragments.add(new RecipesListFragment(1));
        fragments.add(new RecipesListFragment(2));
        fragments.add(new RecipesListFragment(3));
        store_list_vp.setAdapter(new FragmentViewPageAdapter(getChildFragmentManager(), fragments));
        // With three pages and a limit of 3, every page stays created while another is shown, so
        // switching meals does not rebuild a list.
        store_list_vp.setOffscreenPageLimit(titleTabs.size());
        store_list_vp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                CLogger.i(TAG, "选中了: " + position);
                // Converts the zero-based page to a meal stage, so position 2 becomes stage 3,
                // dinner; mStage starts at 1 because the pager opens on page 0.
                mStage = position + 1;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        good_top_search_img.setOnClickListener(this);
        // Runs after titleTabs is filled, because the navigator's title views read their labels
        // from it by index.
        setMagicIndicatorData();


    }

    private void initData() {

    }

    /**
     * Indicator的绑定
     */
    public void setMagicIndicatorData() {

        DensityUtils.getScreenWidth();

        final CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at three to match the tabs added in init, since titleTabs.get(index) would
                // fail for any index past its size.
                return 3;
            }

            public IPagerTitleView getTitleView(Context context, final int index) {
                // The title switches between black and the primary colour, and between the two
                // sizes below, as its page gains or loses selection.
                ColorFlipPagerTitleView titleView = new ColorFlipPagerTitleView(context);
                titleView.setText(titleTabs.get(index));
                titleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                titleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));

                //这块控制选中和未选中的字体大小
                titleView.setmSelectedSize(22); //选中时的大小
                titleView.setmNormalSize(18);   //未选中时的大小
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Moving the pager fires onPageSelected, so a tap on a title also updates
                        // mStage.
                        store_list_vp.setCurrentItem(index);
                    }
                });
                return titleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY together with the line width set below draws a fixed 32dp rounded
                // line, rather than sizing the line to the title text.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }

        });
        store_list_indicator.setNavigator(commonNavigator);
        // Forwards the pager's scrolling and selection to the indicator, so the highlighted tab
        // follows swipes as well as taps.
        ViewPagerHelper.bind(store_list_indicator, store_list_vp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_top_search_img: {    //搜索
                Bundle bundle = new Bundle();
                bundle.putString("searchType", "Goods");    //商品
                // Sends the meal of the tab in view, from 1 to 3, so the search screen receives
                // the current stage.
                bundle.putInt("stage",mStage);
                GoodSearchActivity.startActivity(getActivity(), bundle);
                break;
            }
        }
    }
}
