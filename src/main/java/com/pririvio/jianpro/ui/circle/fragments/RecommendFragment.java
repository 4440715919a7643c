/*
 * Shows a recommendation feed: a child PostFragment set to the Tipoff list, with a banner carousel
 * added as the header of that list and filled through HomeModel. init registers the fragment on
 * RxBus2, builds the banner view first and only then requests banner data, because the reply
 * rebinds the xbanner field that getBanner sets. A login event reloads the child list and a
 * refresh event with id 2 reloads the banners. Tapping a banner opens a post or an article detail
 * screen, chosen by the banner's type.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.circle.activitys.PostDetailActivity;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.beans.BannerBean;
import com.pririvio.jianpro.ui.circle.beans.BannerData;
import com.pririvio.jianpro.ui.circle.beans.BannerItems;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

public class RecommendFragment extends BaseFragment {

    private final static String TAG = "RecommendFragment";
    XBanner header;
    private XBanner xbanner;
    @BindView(R.id.recommend_llyt)
    LinearLayout recommend_llyt;
    private PostFragment circleFragment;
    @BindView(R.id.frl_empty)
    FrameLayout frl_empty;
    private BannerItems bannerItems = new BannerItems();
    private List<BannerBean> mBannerList = new ArrayList<>();
    private HomeModel mHomeModel;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_recommend;
    }

    @Override
    protected void init() {
        // Registration lets the @Subscribe methods below receive login and refresh events.
        RxBus2.get().register(this);
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);
        // The cast assumes the fragment declared in the layout as circle_fragment is a
        // PostFragment; a null result or another type fails here.
        circleFragment = (PostFragment) getChildFragmentManager().findFragmentById(R.id.circle_fragment);
        circleFragment.setCircleEnum(PostListAdapter.CircleEnum.Tipoff);
        // Built before the request below, so xbanner is already set when onSuccess calls
        // setHomeBanner(xbanner).
        XBanner headView = getBanner();
        //添加一个Banner
        if (circleFragment.getView() != null) {
            // When the child has no view yet, the header is never attached and no banner request
            // is made. The carousel then stays empty until a refresh event with id 2 arrives.
            XRecyclerView xRv = circleFragment.getView().findViewById(R.id.circle_list_xrv);
            if (xRv != null) {
                xRv.addHeaderView(headView);
            }
            getHomeBannerList();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CLogger.i(TAG, "刷新: " + isVisibleToUser);
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        // Only the login status reloads the post list; other login event ids are ignored.
        if (event != null && event.getId() == RxBusLoginEvent.STATUS_LOGIN && circleFragment != null) {
            circleFragment.refresh();
        }
    }

    @Subscribe
    public void onRxBusRefreshEvent(RxBusRefreshEvent event) {
        // Only refresh id 2 reloads the banners; the post list is left as it is.
        if (event != null && event.getId() == 2 && circleFragment != null) {
            getHomeBannerList();
        }
    }

    private void getHomeBannerList() {
        // The list is cleared only when the reply arrives, so until then, and after a failed
        // request, it still holds the items the carousel shows.
        mHomeModel.getHomeBannerList(getActivity(), new GenericCallback<List<BannerData.DataBean>>() {
            @Override
            public void onSuccess(List<BannerData.DataBean> dataBeans) {
                // Clearing and refilling keeps the same list object that the carousel's loader and
                // click handler read by position. Null data leaves the list empty, which gives an
                // empty carousel.
                mBannerList.clear();
                if (dataBeans != null) {
                    // Each DataBean maps to one BannerBean in the same order, so carousel position
                    // i shows dataBeans[i].
                    for (int i = 0; i < dataBeans.size(); i++) {
                        BannerBean bannersBean = new BannerBean();
                        bannersBean.setBannerImgUrl(dataBeans.get(i).getImageUrl());
                        bannersBean.setBannerName(dataBeans.get(i).getTitle());
                        bannersBean.setTargetId(dataBeans.get(i).getTargetId());
                        bannersBean.setType(dataBeans.get(i).getType());
                        mBannerList.add(bannersBean);
                    }
                }
                setHomeBanner(xbanner);
            }

            // On failure the banner keeps its last bound data, which mBannerList still holds.
            @Override
            public void onFailure(Throwable error, String message) {

            }
        });
    }

    private XBanner getBanner() {
        // recommend_llyt only supplies layout params. attachToRoot false leaves the header
        // detached so addHeaderView can add it to the list.
        XBanner header = (XBanner) LayoutInflater.from(mContext).inflate(R.layout.circle_top_banner, recommend_llyt, false);
        xbanner = header.findViewById(R.id.circle_xbanner);
        bannerItems.setBannerBeans(mBannerList);
        // Binds the still-empty list so the carousel has a loader and a click handler before any
        // data arrives.
        setHomeBanner(xbanner);
        return header;
    }

    public void setHomeBanner(XBanner xBanner) {
        // The loader and the click handler both index mBannerList, so it must be the same list
        // handed to setBannerData. Each call replaces both handlers.
        xBanner.setBannerData(mBannerList);
        xBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                ImageView imageView = (ImageView) view;
                BannerBean bannersBean = mBannerList.get(position);
                Glide.with(getMContext()).load(bannersBean.getBannerImgUrl()).apply(new RequestOptions().fitCenter()).into(imageView);
            }
        });
        xBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                BannerBean bannersBean = mBannerList.get(position);
                if (bannersBean != null) {
                    // Type 1 opens a post detail with a PostData that carries only the target id.
                    // Type 2 opens an article by id, and any other type does nothing. E.g. type 2
                    // with targetId "7" starts ArticleDetailActivity with bundle key id set to
                    // "7".
                    if (1 == bannersBean.getType()) {
                        PostData postData = new PostData();
                        postData.setId(bannersBean.getTargetId());
                        Bundle postInfoBundle = new Bundle();
                        postInfoBundle.putSerializable("postInfo", postData);
                        PostDetailActivity.startActivity(mContext,postInfoBundle);

                    } else if (2 == bannersBean.getType()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("id", bannersBean.getTargetId());
                        ArticleDetailActivity.startActivity(getActivity(),bundle);
                    }
                }
            }
        });
    }
}
