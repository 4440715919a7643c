/*
 * Shows the signed-in user's profile summary (avatar, nickname, and follow, fan and post counts)
 * and routes taps to the matching profile screens. init registers the fragment on RxBus2, obtains
 * MyModel, wires the click listeners, and then either fetches the profile or shows logged-out
 * placeholders. The page is refreshed again when it becomes visible and when a login or logout
 * event arrives on the bus. A successful fetch fills the views and posts the cover URL as an
 * RxBusIconEvent. Every tap target except settings first checks login and opens LoginActivity for
 * a logged-out user.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.RxBusIconEvent;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.MineView;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.UMUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.homepage.activitys.StartActivity;
import com.pririvio.jianpro.ui.homepage.beans.MineBean;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.ui.login.LoginActivity;
import com.pririvio.jianpro.ui.my.activitys.MyCollectionActivity;
import com.pririvio.jianpro.ui.my.activitys.MyFansActivity;
import com.pririvio.jianpro.ui.my.activitys.MyFocusActivity;
import com.pririvio.jianpro.ui.my.activitys.MyInfoActivity;
import com.pririvio.jianpro.ui.my.activitys.MyPostActivity;
import com.pririvio.jianpro.ui.my.activitys.SettingActivity;

import java.util.HashMap;

public class MyFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "MyFragment";
    private Activity mActivity;
    @BindView(R.id.txt_name)
    TextView txt_name;

    @BindView(R.id.imv_portrait)
    ImageView imv_portrait;   //用户头像

    @BindView(R.id.rel_base_info)
    LinearLayout rel_base_info;   //基本信息(整体列表)

    @BindView(R.id.miv_baseinfo)
    MineView miv_baseinfo;  //基本信息

    @BindView(R.id.miv_collection)
    MineView miv_collection; //我的收藏

    @BindView(R.id.miv_recomen)
    MineView miv_recomen; //推荐好友

    @BindView(R.id.miv_setting)
    MineView miv_setting; //个人设置

    @BindView(R.id.focus_llyt)
    LinearLayout focus_llyt;     //我的关注（整体）

    @BindView(R.id.fans_llyt)
    LinearLayout fans_llyt;     //我的粉丝（整体）

    @BindView(R.id.post_llyt)
    LinearLayout post_llyt;     //我的投稿（整体）

    @BindView(R.id.focus_tv)
    TextView focus_tv;  //关注数量

    @BindView(R.id.fans_tv)
    TextView fans_tv;   //粉丝数量

    @BindView(R.id.post_tv)
    TextView post_tv;   //帖子数量

    /**
     * Stays null until init runs, and setUserVisibleHint treats that null as the sign that views
     * are not bound yet.
     */
    private MyModel myCYPModel;

    @Override
    protected int setLayoutResourceID() {
        return R.layout.myinfo;
    }

    /**
     * Routes taps on all eight clickable areas to onClick in this fragment; it dereferences bound
     * fields, so it must run after view binding.
     */
    private void initView() {
        rel_base_info.setOnClickListener(this);
        miv_baseinfo.setOnClickListener(this);
        fans_llyt.setOnClickListener(this);
        focus_llyt.setOnClickListener(this);
        post_llyt.setOnClickListener(this);
        miv_collection.setOnClickListener(this);
        miv_recomen.setOnClickListener(this);
        miv_setting.setOnClickListener(this);
    }

    /**
     * 在ViewPager嵌套情况下, 这个方法是在Fragment的onCreateView方法之前执行
     * isVisibleToUser = true 时 ，该页面可见，需要刷新数据
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        CLogger.i(TAG, "我的页面刷新用的: " + isVisibleToUser);
        // Refreshes only on becoming visible once init has run; the hidden transition does
        // nothing, and a page shown before init gets its data from init.
        if (isVisibleToUser && myCYPModel != null) {
            // The login state picks the refresh: a signed-in user gets a fresh fetch, while anyone
            // else gets the zeroed placeholders.
            if (GlobalBaseInfo.getUserInfo().isLogin()) {
                getUserInfo();
            } else {
                resetNologView();
            }
        }
    }

    @Override
    protected void init() {
        // Registering makes onRxBusLoginEvent receive login and logout events posted on RxBus2.
        RxBus2.get().register(this);
        // ViewModelProviders.of(this) scopes the model to this fragment, so later lookups return
        // the same MyModel instance while the fragment lives.
        myCYPModel = ViewModelProviders.of(this).get(MyModel.class);
        mActivity = getActivity();
        initView();
        // This is the first fill of the page, so a page shown before init still ends up with
        // either fetched data or the logged-out placeholders.
        if (GlobalBaseInfo.getUserInfo().isLogin()) {
            getUserInfo();
        } else {
            resetNologView();
        }

    }

    /**
     * Puts the page into its logged-out state, with all three counters reading 0 and the name slot
     * showing the login prompt; the avatar image is left as it was.
     */
    private void resetNologView() {
        focus_tv.setText("0");
        fans_tv.setText("0");
        post_tv.setText("0");
        txt_name.setText("登 录");
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent e) {
        // A null event, or an id other than login or logout, leaves the page unchanged.
        if (e != null) {
            if (e.getId() == RxBusLoginEvent.STATUS_LOGIN) {
                getUserInfo();
            } else if (e.getId() == RxBusLoginEvent.STATUS_LOGOUT) {
                resetNologView();
            }
        }
    }

    /**
     * Fetches the profile through MyModel with an empty parameter map and fills the views in the
     * callback; a null result or a failure leaves the views unchanged.
     */
    private void getUserInfo() {
        HashMap map = new HashMap<>();
        myCYPModel.getMineInfo(getActivity(), map, new GenericCallback<MineBean.DataBean>() {
            @Override
            public void onSuccess(MineBean.DataBean dataBean) {
                if (dataBean != null) {
                    // centerCrop scales the cover to fill the avatar view and crops any overflow;
                    // the placeholder image shows until loading finishes.
                    RequestOptions options = new RequestOptions();
                    options.centerCrop();
                    Glide.with(getActivity())
                            .load(dataBean.getCoverUrl())
                            .apply(options)
                            .placeholder(R.mipmap.yonghu)
                            .into(imv_portrait);
                    // Concatenating with an empty string turns each count into a String, so a
                    // follow count of 12 shows as "12"; if a count were passed as an int, setText
                    // would read it as a resource id.
                    focus_tv.setText("" +dataBean.getFollowCount());
                    fans_tv.setText("" + dataBean.getFansCount());
                    post_tv.setText("" +dataBean.getPostCount());
                    txt_name.setText(dataBean.getNickName());
                    // Publishes the cover URL on the bus for any other RxBusIconEvent subscriber.
                    RxBus2.get().post(new RxBusIconEvent(1, dataBean.getCoverUrl()));
                }
            }

            @Override
            public void onFailure(Throwable throwable, String errorMsg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Each case except settings checks login first and opens LoginActivity instead of the
        // target screen for a logged-out user.
        switch (v.getId()) {
            case R.id.rel_base_info: {    //用户头像
                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    MyInfoActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.miv_baseinfo: {   //基本信息
                if (!GlobalBaseInfo.getUserInfo().isLogin()) {
                    LoginActivity.startActivity(getActivity());
                } else {
                    // StartActivity receives the page title under the titleName key of this
                    // bundle.
                    Bundle bundle = new Bundle();
                    bundle.putString("titleName","基本信息");
                    StartActivity.startActivity(getActivity(),bundle);
                }
                break;
            }
            case R.id.fans_llyt: {    //我的粉丝

                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    MyFansActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.focus_llyt: {    //我的关注
                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    MyFocusActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.post_llyt: {    //我的投稿
                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    MyPostActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.miv_collection: {    //我的收藏
                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    MyCollectionActivity.startActivity(getActivity());
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.miv_recomen: {    //推荐好友
                if (GlobalBaseInfo.getUserInfo().isLogin()) {
                    // For a signed-in user, this opens the share dialog with a fixed share page
                    // address.
                    UMUtils.getInstance(getActivity()).showShareDialogUrl("https://www.app-share.example/share/index.html#/" );
                } else {
                    LoginActivity.startActivity(getActivity());
                }
                break;
            }
            case R.id.miv_setting: {    //设置
                // Settings opens whether or not the user is logged in.
                SettingActivity.startActivity(getActivity());
                break;
            }
        }
    }
}
