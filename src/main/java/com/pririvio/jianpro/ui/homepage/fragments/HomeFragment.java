/*
 * Drives the home screen: init binds views, subscribes to the event bus, gets two view models
 * scoped to this fragment, wires clicks, builds a bottom sheet for entering weight, requests home
 * data, then runs the privacy and login check. A successful home-data request fills the progress
 * bar, the weight labels and the stage/day text, and shows either the progress panel or the
 * not-started panel depending on startFlag. onClick sends each tapped view to an activity, an
 * article page, the calendar route, the weight sheet or the dietitian dialog. mHomeData, mPlanView
 * and mCurrentWeight are written only by dataRequest and read by the click handlers, so they stay
 * null or 0 until the first success.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.RxBusIconEvent;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.ARouterPath;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.dialog.YingyangDialog;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.TimeUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.article.activity.ArticleListActivity;
import com.pririvio.jianpro.ui.goods.activitys.FoodActivity;
import com.pririvio.jianpro.ui.homepage.activitys.ProgressActivity;
import com.pririvio.jianpro.ui.homepage.activitys.StartActivity;
import com.pririvio.jianpro.ui.homepage.beans.HomeData;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.ui.login.LoginActivity;
import com.pririvio.jianpro.ui.my.beans.UpdateBean;
import com.luck.picture.lib.tools.DoubleUtils;
import com.warkiz.widget.IndicatorSeekBar;
import com.xuexiang.xui.widget.picker.RulerView;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Log tag passed to CLogger.
     */
    private static final String TAG = "HomeFragment";
    @BindView(R.id.home_start_jian_btn)
    Button home_start_jian_btn;
    @BindView(R.id.jianfei_nostart_llyt)
    LinearLayout jianfei_nostart_llyt;
    @BindView(R.id.process_llyt)
    LinearLayout process_llyt;
    @BindView(R.id.home_calender_btn)
    Button home_calender_btn;
    @BindView(R.id.home_weight_record_btn)
    Button home_weight_record_btn;
    @BindView(R.id.home_food_btn)
    Button home_food_btn;
    @BindView(R.id.fourteen_day_llyt)
    LinearLayout fourteen_day_llyt;
    @BindView(R.id.home_zhinan_btn)
    Button home_zhinan_btn;
    @BindView(R.id.home_yinshi_biao_btn)
    Button home_yinshi_biao_btn;

    @BindView(R.id.home_more_tv)
    TextView home_more_tv;
    @BindView(R.id.indicator_seek_bar)
    IndicatorSeekBar indicator_seek_bar;
    @BindView(R.id.process_text_tv)
    TextView process_text_tv;
    @BindView(R.id.process_text_day_value_tv)
    TextView process_text_day_value_tv;
    @BindView(R.id.add_yingxiang_llyt)
    LinearLayout add_yingxiang_llyt;
    @BindView(R.id.start_tv)
    TextView start_tv;
    @BindView(R.id.middle_tv)
    TextView middle_tv;
    @BindView(R.id.end_tv)
    TextView end_tv;
    @BindView(R.id.home_icon_iv)
    ImageView home_icon_iv;
    /**
     * Both view models come from ViewModelProviders scoped to this fragment in init.
     */
    private HomeModel mHomeModel;
    private MyModel mMyModel;
    /**
     * Latest home payload, null until dataRequest first succeeds; the start, article, dietitian
     * and save paths check it before use.
     */
    private HomeData.DataBean mHomeData;
    /**
     * Sheet and its three views are built once in init and reused on every open.
     */
    private BottomSheetDialog weightSheetDialog;
    private TextView weight_sheet_titlt_tv;
    private Button weight_save_btn;
    private RulerView weight_kedu;
    /**
     * Plan part of mHomeData; it can be null even after a load, and the calendar click returns
     * early in that case.
     */
    private HomeData.DataBean.PlanViewBean mPlanView;
    private ARouter instance;
    private String currentSelectDay;
    private String currentSelectMonth;
    /**
     * ButterKnife.bind must run first because every listener and setter below reads the bound
     * fields.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this, getContentView());
        RxBus2.get().register(this);
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);
        mMyModel = ViewModelProviders.of(this).get(MyModel.class);
        //添加视图事件监听
        home_start_jian_btn.setOnClickListener(this);
        process_llyt.setOnClickListener(this);
        home_calender_btn.setOnClickListener(this);
        home_weight_record_btn.setOnClickListener(this);
        home_food_btn.setOnClickListener(this);
        fourteen_day_llyt.setOnClickListener(this);
        home_zhinan_btn.setOnClickListener(this);
        home_yinshi_biao_btn.setOnClickListener(this);
        home_more_tv.setOnClickListener(this);
        add_yingxiang_llyt.setOnClickListener(this);
        // The sheet layout is inflated with no parent; its save button shares this fragment's
        // onClick under the weight_save_btn case.
        View view = View.inflate(getActivity(), R.layout.weight_sheet_layout, null);
        weight_sheet_titlt_tv = view.findViewById(R.id.weight_sheet_titlt_tv);
        weight_save_btn = view.findViewById(R.id.weight_save_btn);
        weight_kedu = view.findViewById(R.id.weight_kedu);
        weight_save_btn.setOnClickListener(this);
        weightSheetDialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        weightSheetDialog.setContentView(view);
        // Home data is requested on every init whatever the login state; goLogin runs after the
        // request has been issued.
        dataRequest();
        // Returning true consumes every touch, so the user cannot drag the bar; it only shows the
        // percent set by dataRequest.
        indicator_seek_bar.setOnTouchListener(new View.OnTouchListener() {


            @Override
            public boolean onTouch(View v, MotionEvent event) {


                return true;
            }
        });

         goLogin();


    }

    /**
     * Does nothing while the "PrivateDialog" preference is false, which is its default. Once that
     * preference is true, a logged-out user is sent to the login route and a logged-in user goes
     * on to the update check in getData.
     */
    private void goLogin() {
        /*
         * 已经同意隐私协议
         */
        if (SharedPrefersUtils.getValue(AppUtils.getContext(), "PrivateDialog", false)) {
            /*
             * 未登录，跳转登录页面
             * 已经登录，检查更新
             */
            if (!GlobalBaseInfo.getUserInfo().isLogin()) {
                ARouter.getInstance().build(ARouterPath.LOGIN).navigation();
            } else {
                getData();
            }
        }
    }


    /**
     * Only a non-null event with id 1 reloads the home data; any other id is ignored.
     */
    @Subscribe
    public void onRxBusRefreshEvent(RxBusRefreshEvent rxBusRefreshEvent) {
        if (rxBusRefreshEvent != null) {
            if (rxBusRefreshEvent.getId() == 1) {
                dataRequest();
            }

        }
    }

    /**
     * Only id 1 changes the avatar: the event's image URL is loaded into home_icon_iv, cropped to
     * a circle.
     */
    @Subscribe
    public void onRxBusIconEvent(RxBusIconEvent rxBusIconEvent) {
        if (rxBusIconEvent != null) {
            if (rxBusIconEvent.getId() == 1) {

                Glide.with(getActivity()).load(rxBusIconEvent.getImgUrl()).circleCrop().into(home_icon_iv);
            }

        }
    }

    /**
     * 获取首页数据
     */
    private void dataRequest() {
        // On success the payload is stored and the UI refilled; onFailure is empty, so a failed
        // request leaves the previous values and panels on screen.
        mHomeModel.getHomeData(getActivity(), new GenericCallback<HomeData.DataBean>() {
            @Override
            public void onSuccess(HomeData.DataBean data) {
                CLogger.i(TAG, ":返回数据 ");
                mHomeData = data;
                // getPercent drives the read-only seek bar.
                indicator_seek_bar.setProgress(data.getPercent());
                mPlanView = data.getPlanView();
                if (mPlanView!=null){
                    // Concatenating with "" hands setText the String form of each number.
                    start_tv.setText(mPlanView.getStartWeight()+"");
                    middle_tv.setText(mPlanView.getCurrentWeight()+"");
                    // Cached so the weight sheet can open its ruler at the current weight.
                    mCurrentWeight=mPlanView.getCurrentWeight();
                    end_tv.setText(mPlanView.getTargetWeight()+"");
                    // For stage 2 the label reads "第2阶段 第", and the day number goes into its own
                    // view next to it.
                    process_text_tv.setText("第"+mPlanView.getPlanStage()+"阶段"+" 第");
                    process_text_day_value_tv.setText(mPlanView.getDay()+"");

                }

                // A startFlag of -1 shows the not-started panel; any other value shows the
                // progress panel. The two panels are always toggled together.
                if (data.getStartFlag()!= -1) {
                    process_llyt.setVisibility(View.VISIBLE);
                    jianfei_nostart_llyt.setVisibility(View.GONE);
                }else {
                    process_llyt.setVisibility(View.GONE);
                    jianfei_nostart_llyt.setVisibility(View.VISIBLE);
                }


            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }

    @Override
    protected int setLayoutResourceID() {
        // Layout that BaseFragment inflates as this fragment's content view.
        return R.layout.homefragment;
    }

    /**
     * Login reloads the home data. Logout only swaps the panels back to not-started; mHomeData and
     * the labels keep their old values.
     */
    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent rxBusLoginEvent) {
        if (rxBusLoginEvent != null) {
            if (rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGIN) {
                //登录后重新获取首页数据
                dataRequest();
            } else if (rxBusLoginEvent.getId() == RxBusLoginEvent.STATUS_LOGOUT) {
                //更新UI交互页面
                process_llyt.setVisibility(View.GONE);
                jianfei_nostart_llyt.setVisibility(View.VISIBLE);

            }

        }
    }

    @Override
    public void onClick(View view) {
        // Most cases return early on a fast double tap via DoubleUtils; the start button and the
        // dietitian row have no such guard.
        switch (view.getId()) {
            // A logged-out user goes to login. Otherwise StartActivity opens only when data has
            // loaded and startFlag is -1; in every other case the tap does nothing.
            case R.id.home_start_jian_btn:
                /**
                 * 开始减肥
                 */

                if (!GlobalBaseInfo.getUserInfo().isLogin()) {
                    LoginActivity.startActivity(getActivity());
                    return;
                }

                if (mHomeData!=null){
                    if (mHomeData.getStartFlag()==-1){
                        StartActivity.startActivity(getActivity());

                    }

                }


                break;
            case R.id.process_llyt:
                /**
                 * 进入减肥进程
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                if (!GlobalBaseInfo.getUserInfo().isLogin()) {
                    LoginActivity.startActivity(getActivity());
                    return;
                }

                // mHomeData is passed as a Serializable under "homeData", in whatever state it has
                // at the moment of the tap.
                Bundle bundle = new Bundle();


                bundle.putSerializable("homeData", mHomeData);

                ProgressActivity.startActivity(getActivity(), bundle);

                break;
            case R.id.fourteen_day_llyt:
                /**
                 * 帮助文章
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Each article button sends its URL from the payload to ArticleDetailActivity
                // under the key "id"; a tap before data loads does nothing.
                if (mHomeData!=null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mHomeData.getDaysOf14Url());
                    ArticleDetailActivity.startActivity(getActivity(), bundle1);

                }

                break;
            case R.id.home_more_tv:
                /**
                 * 进入帮助文章列表
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                ArticleListActivity.startActivity(getActivity());

                break;
            case R.id.home_calender_btn:
                /**
                 * 进入应用日历
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                // The calendar needs plan values, so it does not open until a payload with a plan
                // has arrived.
                if (mPlanView==null){
                    return;
                }


                /**
                 * 开始重量-- 当前重量---差额
                 */
               BigDecimal start=new BigDecimal(mFormatter.format(mPlanView.getStartWeight()/1.00));
               BigDecimal middle=new BigDecimal(mFormatter.format(mPlanView.getCurrentWeight()/1.00));
               BigDecimal cha=start.subtract(middle);
                // The navigation callback methods are all empty, so a lost or interrupted route
                // gives no feedback.
                ARouter.getInstance().build(ARouterPath.CalendarActivity).withString("dayIndex",mPlanView.getDay()+"")
                        .withString("jian",cha+"")
                        .navigation(getActivity(), new NavigationCallback() {
                    @Override
                    public void onFound(Postcard postcard) {

                    }

                    @Override
                    public void onLost(Postcard postcard) {

                    }

                    @Override
                    public void onArrival(Postcard postcard) {

                    }

                    @Override
                    public void onInterrupt(Postcard postcard) {

                    }
                });

                break;
            case R.id.home_weight_record_btn:
                /**
                 * 体重录入
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The title is fixed to today because the save handler always records against
                // TimeUtils.getToday().
                weight_sheet_titlt_tv.setText("今天");
                // The ruler starts at the cached weight, but any value below 10 falls back to 60.
                // For example, 0 before the first load opens at 60, while 72.5 opens at 72.5.
                weight_kedu.setFirstScale((float)mCurrentWeight<10?60:(float)mCurrentWeight);
                weightSheetDialog.show();

                break;
            case R.id.home_food_btn:
                /**
                 * 食物搜索
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                FoodActivity.startActivity(getActivity());


                break;
            case R.id.home_zhinan_btn:
                /**
                 * 点击显示减肥指南
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }

                if (mHomeData!=null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mHomeData.getWeightLossGuideUrl());
                    ArticleDetailActivity.startActivity(getActivity(), bundle1);
                }


                break;

            // Opens the dietitian dialog only once data has loaded, since the dialog text reads
            // mHomeData.
            case R.id.add_yingxiang_llyt:
                if (mHomeData != null) {
                    showYingyangDialog();
                }

                break;
            case R.id.home_yinshi_biao_btn:
                /**
                 * 食谱
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                if (mHomeData!=null) {
                    Bundle bundle1 = new Bundle();
                    bundle1.putString("id", mHomeData.getDietaryGuidelinesUrl());
                    ArticleDetailActivity.startActivity(getActivity(), bundle1);
                }


                break;
            case R.id.weight_save_btn:
                /**
                 * 体重录入保存
                 */
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // The ruler value is read at the moment the button is pressed and sent as the
                // weight for today.
                float currentValue = weight_kedu.getCurrentValue();
                // The weight is saved for today's date. The sheet closes right away without
                // waiting for the request. On success the home data is reloaded so the labels and
                // progress update; a failure shows its message.
                mHomeModel.weightDateRecord(getActivity(), TimeUtils.getToday(), currentValue,
                        new GenericCallback<BaseEntity<String>>() {
                            @Override
                            public void onSuccess(BaseEntity<String> bean) {
                                dataRequest();//重量改变，重新请求
                            }

                            @Override
                            public void onFailure(Throwable t, String msg) {
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                            }
                        });



                weightSheetDialog.dismiss();

                break;
        }
    }

    /**
     * Builds a two-button dialog whose content shows getQrcodeUrl as the WeChat ID. The click
     * listener is attached right after show. Confirm copies that same value to the clipboard and
     * then tries to open WeChat; cancel does nothing.
     */
    private void showYingyangDialog() {
        YingyangDialog dialog = new YingyangDialog.Builder()
                .setSingleButton(false)
                .setWithCountDown(false)
                .setTitle("添加营养师")
                .setContent("添加控糖助理分配营养师？\n微信号:" + mHomeData.getQrcodeUrl())
                .setContentGravity(Gravity.CENTER)
                .setLeftText("取消")
                .setRightText("复制微信号并添加").create();
        dialog.show(getChildFragmentManager(), "txt_logout");
        //监听弹窗事件
        dialog.setOnSDialogClickListener(new YingyangDialog.OnSDialogClickListener() {
            @Override
            public void onConfirm() {

                //获取剪贴板管理器：
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);// 创建普通字符型ClipData
                // "content" is only the clip's label; the copied text is the ID shown in the
                // dialog.
                ClipData mClipData = ClipData.newPlainText("content", mHomeData.getQrcodeUrl());// 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                toWx();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    /**
     * 跳转微信
     */
    private void toWx() {

        // Launches WeChat's launcher activity by explicit package and class name in a new task. If
        // it is not installed, startActivity throws ActivityNotFoundException, which becomes a
        // toast.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), "检查到您手机没有安装微信，请安装后使用该功能", Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Update check. Whenever the server answers with a version, an update is offered as available
     * and optional, using the server's version fields.
     */
    private void getData() {

        // Integer.valueOf parses the version code, so a non-numeric code throws
        // NumberFormatException inside the callback. A failure is only logged.
        mMyModel.getAppUpdateDetail(getActivity(), new GenericCallback<UpdateBean.DataBean>() {
            @Override
            public void onSuccess(UpdateBean.DataBean bean) {
                // No data means the installed version is the latest.
                if (bean == null) {
                    return;
                }
                final UpdateEntity updateEntity = new UpdateEntity();
                updateEntity.setHasUpdate(true);

                updateEntity.setForce(false);
                updateEntity.setVersionCode(Integer.valueOf(bean.getVersionCode()));
                updateEntity.setVersionName(bean.getVersionName());
                updateEntity.setDownloadUrl(bean.getDownloadUrl());
                updateEntity.setUpdateContent(bean.getModifyContent());
                // Hands the entity to XUpdate, with the download allowed to continue in the
                // background.
                XUpdate.newBuild(getActivity()).supportBackgroundUpdate(true).build().update(updateEntity);

            }

            @Override
            public void onFailure(Throwable t, String msg) {
                CLogger.i(TAG, ": " + msg);

            }
        });


    }


    /**
     * Stays 0 until a plan arrives; the weight sheet maps any value under 10 to 60.
     */
    private double mCurrentWeight = 0;//当前重量

    /**
     * The "0.00" pattern always gives two decimal places with a dot in any locale, so 5 formats as
     * "5.00". The BigDecimal values built from it keep that scale.
     */
    DecimalFormat mFormatter = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.ENGLISH));

}
