package com.pririvio.jianpro.ui.homepage.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.luck.picture.lib.tools.DoubleUtils;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.databinding.ActivityProgressBinding;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.beans.HomeData;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;

/**
 * 减肥进程：显示开始/当前/目标体重、进度和当前阶段，可进入下一阶段或重新开始计划。
 * Opened from the home page with the home data it already holds (which may be null).
 */
public class ProgressActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "ProgressActivity";

    private ActivityProgressBinding binding;
    private HomeModel mHomeModel;
    private HomeData.DataBean mHomeData;

    /**
     * The bundle carries the Serializable HomeData.DataBean under "homeData".
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        // The bundle goes under "BUNDLE", the key that init reads.
        Intent intent = new Intent(activity, ProgressActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_progress;
    }

    @Override
    protected void init() {
        setToolBarTitle("减肥进程");
        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = ActivityProgressBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);

        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            // This is null when the bundle lacks "homeData"; showProgress then leaves the screen
            // unchanged.
            mHomeData = (HomeData.DataBean) bundle.getSerializable("homeData");
        }
        // The seek bar only shows progress, as on the home page: every touch is consumed.
        binding.indicatorSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });
        binding.processNextBtn.setOnClickListener(this);
        binding.processResetBtn.setOnClickListener(this);
        showProgress(mHomeData);
    }

    /**
     * 显示进度 ; a null bean leaves the screen as it is, a bean without a plan view empties the
     * plan fields.
     */
    private void showProgress(HomeData.DataBean data) {
        if (data == null) {
            return;
        }
        // The bean is kept so that intoNextStage sends the stage currently shown, including data
        // fetched after a button press.
        mHomeData = data;
        binding.indicatorSeekBar.setProgress(data.getPercent());
        HomeData.DataBean.PlanViewBean planView = data.getPlanView();
        if (planView != null) {
            binding.startTv.setText(planView.getStartWeight() + "");
            binding.currentTv.setText(planView.getCurrentWeight() + "");
            binding.targetTv.setText(planView.getTargetWeight() + "");
            // This reads "第N阶段 第" and the day sits in its own view: stage 2, day 5 shows "第2阶段 第"
            // then "5".
            binding.processTextTv.setText("第" + planView.getPlanStage() + "阶段" + " 第");
            binding.processTextDayValueTv.setText(planView.getDay() + "");
            // Stages outside 0 to 3 give an empty label.
            binding.processReleaseTv.setText(getStageName(planView.getPlanStage()));
        } else {
            // No plan any more (for example after restartPlan): the plan fields are emptied.
            binding.startTv.setText("");
            binding.currentTv.setText("");
            binding.targetTv.setText("");
            binding.processTextTv.setText("");
            binding.processTextDayValueTv.setText("");
            binding.processReleaseTv.setText("");
        }
    }

    /**
     * planStage  0--14天临时方案  1---正在服用 2 ---自主使用  3----试用中
     */
    private String getStageName(int planStage) {
        switch (planStage) {
            case 0:
                return "14天临时方案";
            case 1:
                return "正在服用";
            case 2:
                return "自主使用";
            case 3:
                return "试用中";
            default:
                return "";
        }
    }

    @Override
    public void onClick(View v) {
        // Both buttons share one throttle, so a second quick tap is dropped before any request
        // goes out.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.process_next_btn:
                intoNextStage();
                break;
            case R.id.process_reset_btn:
                restartPlan();
                break;
        }
    }

    /**
     * 进入下一阶段 ; the reply carries no plan, so the home data is fetched again to show the new
     * stage.
     */
    private void intoNextStage() {
        // Without a plan there is no stage to send, so the tap does nothing.
        if (mHomeData == null || mHomeData.getPlanView() == null) {
            return;
        }
        // The stage now shown is sent as text.
        mHomeModel.intoNextStage(this, mHomeData.getPlanView().getPlanStage() + "", new GenericCallback<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity data) {
                CLogger.i(TAG, "进入下一阶段: ");
                // Refresh event 1 goes to other subscribers; this screen refreshes itself with the
                // fetch below.
                RxBus2.get().post(new RxBusRefreshEvent(1));
                mHomeModel.getHomeData(ProgressActivity.this, new GenericCallback<HomeData.DataBean>() {
                    @Override
                    public void onSuccess(HomeData.DataBean homeData) {
                        showProgress(homeData);
                    }

                    @Override
                    public void onFailure(Throwable t, String msg) {

                    }
                });
            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }

    /**
     * 重新制定计划 ; the reply is the new home data and is shown as is.
     */
    private void restartPlan() {
        mHomeModel.restartPlan(this, new GenericCallback<HomeData.DataBean>() {
            @Override
            public void onSuccess(HomeData.DataBean data) {
                CLogger.i(TAG, "重新开始计划: ");
                // The same event 1 as after intoNextStage, so subscribers reload.
                RxBus2.get().post(new RxBusRefreshEvent(1));
                // A null reply leaves the screen unchanged; a reply without planView clears the
                // plan fields.
                showProgress(data);
            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }
}
