/*
 * Builds a two-tab discover screen: a ViewPager holding RecommendFragment and FocusFragment, with
 * a MagicIndicator tab bar of colour- and size-changing titles and a line under the selected tab.
 * init wires the search icon's click first. It then fills the tab titles and fragments in matching
 * order, attaches the pager adapter and finally builds the indicator. The indicator reads
 * titleTabs and is bound to the pager, so swipes and tab taps stay in step. Tapping the search
 * icon opens GoodSearchActivity with a post search type.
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
import com.pririvio.jianpro.ui.circle.fragments.FocusFragment;
import com.pririvio.jianpro.ui.circle.fragments.RecommendFragment;
import com.pririvio.jianpro.ui.goods.activitys.GoodSearchActivity;
import com.pririvio.jianpro.ui.homepage.adapter.FragmentViewPageAdapter;
import com.pririvio.jianpro.ui.homepage.view.ColorFlipPagerTitleView;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 发现
 */
public class DiscoverFragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.thin_circle_indicator)
    MagicIndicator thin_circle_indicator;
    @BindView(R.id.thin_circle_vp)
    ViewPager thin_circle_vp;
    @BindView(R.id.circle_right_iv)
    ImageView circle_right_iv;

    /**
     * Titles are indexed the same as fragments; index i names page i.
     */
    private List<String> titleTabs = new ArrayList<>();
    List<Fragment> fragments = new ArrayList<>();
    private static final String TAG="DiscoverFragment";

    @Override
    protected int setLayoutResourceID() {
        return R.layout.thin_circle_fragment;
    }

    @Override
    protected void init() {
        initView();
        initData();
    }

    private void initView() {
        circle_right_iv.setOnClickListener(this);
    }
    private void initData() {
        titleTabs.add("推荐");
        titleTabs.add("关注");
        RecommendFragment recommendFragment = new RecommendFragment();
        FocusFragment focusFragment= new FocusFragment();

        fragments.add(recommendFragment);
        fragments.add(focusFragment);
        FragmentViewPageAdapter adapter = new FragmentViewPageAdapter(getChildFragmentManager(), fragments);
        thin_circle_vp.setAdapter(adapter);
        // The limit equals the tab count, 2, so the ViewPager keeps the other page alive instead
        // of recreating it on each swipe.
        thin_circle_vp.setOffscreenPageLimit(titleTabs.size());

        setMagicIndicatorData();
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CLogger.i(TAG,"刷新: "+isVisibleToUser);
    }
    public void setMagicIndicatorData() {
        DensityUtils.getScreenWidth();

        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        // A pivot of 0.65 keeps the selected title slightly right of centre when the tab bar
        // scrolls. With adjust mode off, titles take their own widths instead of sharing the bar
        // evenly.
        commonNavigator.setScrollPivotX(0.65f);
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Fixed at 2; titleTabs must hold at least this many entries or getTitleView fails
                // at titleTabs.get(index).
                return 2;
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int index) {
                ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
                colorFlipPagerTitleView.setText(titleTabs.get(index));
                colorFlipPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.black));
                colorFlipPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // Selected titles grow to 22 and shrink back to 18 when deselected.
                colorFlipPagerTitleView.setmSelectedSize(22);
                colorFlipPagerTitleView.setmNormalSize(18);
                colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A tap selects the matching page; the pager then moves the indicator
                        // through ViewPagerHelper.
                        thin_circle_vp.setCurrentItem(index);
                    }
                });
                return colorFlipPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // Exact mode draws the line at the fixed 32 dp width rather than at the title's
                // width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 32));
                indicator.setRoundRadius(UIUtil.dip2px(context, 4));
                // Accelerating the start and decelerating the end makes the line stretch and then
                // catch up while a page scrolls.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return indicator;
            }
        });
        thin_circle_indicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator.
        ViewPagerHelper.bind(thin_circle_indicator, thin_circle_vp);
    }

    @Override
    public void onClick(View v) {
    switch (v.getId()){
        case R.id.circle_right_iv:
            Bundle bundle =new Bundle();
            // The search screen receives its mode through the searchType key, here set to Post.
            bundle.putString("searchType","Post");
            GoodSearchActivity.startActivity(getActivity(),bundle);
            break;
    }

    }
}
