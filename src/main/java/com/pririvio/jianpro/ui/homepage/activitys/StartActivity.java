/*
 * Form screen for a body profile: gender, birthday, height, weight and target weight. init picks a
 * mode from the optional "BUNDLE" extra and then loads the user's details through MyModel into
 * mMyBase and the row texts. Row clicks open pickers, and each picker writes its result into both
 * mMyBase and the matching row. The toolbar's right text submits mMyBase, through userUpdate in
 * mode 3 or startPlan in modes 1 and 2. A successful submit posts RxBusRefreshEvent(1) and
 * finishes the screen, while a failure only shows a toast and keeps the edits. Rows and sheet save
 * buttons share one click handler.
 */
package com.pririvio.jianpro.ui.homepage.activitys;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.cocosw.bottomsheet.BottomSheet;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.StringUtils;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.homepage.models.HomeModel;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.widget.picker.RulerView;

import java.util.Date;

public class StartActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "StartActivity";

    @BindView(R.id.start_sex_rlyt)
    RelativeLayout start_sex_rlyt;
    @BindView(R.id.start_birthday_rlyt)
    RelativeLayout start_birthday_rlyt;
    @BindView(R.id.start_height_rlyt)
    RelativeLayout start_height_rlyt;
    @BindView(R.id.start_weight_rlyt)
    RelativeLayout start_weight_rlyt;
    @BindView(R.id.start_target_weight_rlyt)
    RelativeLayout start_target_weight_rlyt;

    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.birthdate)
    TextView birthdate;
    @BindView(R.id.height)
    TextView height;
    @BindView(R.id.weight)
    TextView weight;
    @BindView(R.id.target_weight)
    TextView target_weight;

    private HomeModel mHomeModel;
    private MyModel myModel;
    /**
     * The profile being edited: null until getMyBaseInfo succeeds, then changed in place by every
     * picker and sent as-is on save.
     */
    private UserBaseBean.DataBean mMyBase;
    /**
     * Rulers from the most recently opened sheets; the save buttons read their current values.
     */
    private RulerView weight_kedu, height_kedu;
    /**
     * Tells weight_save_btn which field the open sheet edits: 1 for current weight, 2 for target
     * weight; set on each open by showWeightDialog.
     */
    private int weightType = 1;
    /**
     * Modes 1 and 2 pass the matching literal as the startPlan type.
     */
    private int Action_type = 1;//type 1:开启减肥计划；2:修改减肥计划信息；3:编辑基本信息
    private String[] mSexOption;
    private int sexSelectOption = 0;
    private BottomSheetDialog bottomSheetDialog;

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, StartActivity.class));
    }

    /**
     * Any bundle puts the screen into an edit mode; init reads "titleName" from it.
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, StartActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_start;
    }

    @Override
    protected void init() {
        setToolBarTitle("开启减肥之旅");
        setToobarRightText("开始");
        myModel = ViewModelProviders.of(this).get(MyModel.class);
        mHomeModel = ViewModelProviders.of(this).get(HomeModel.class);
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("BUNDLE");
        // For example, titleName "基本信息" gives mode 3, any other title gives mode 2, and a missing
        // bundle leaves mode 1 with the "开始" label.
        if (bundle != null) {
            String titleName = bundle.getString("titleName");
            setToolBarTitle(titleName);
            if ("基本信息".equals(titleName)) {
                Action_type = 3;
            } else {
                Action_type = 2;
            }
            setToobarRightText("保存");
        }

        // The sheet save buttons later register this same listener, so onClick handles both rows
        // and sheets.
        start_sex_rlyt.setOnClickListener(this);
        start_birthday_rlyt.setOnClickListener(this);
        start_height_rlyt.setOnClickListener(this);
        start_weight_rlyt.setOnClickListener(this);
        start_target_weight_rlyt.setOnClickListener(this);

        mSexOption = ResUtils.getStringArray(this, R.array.sex_option);
        // The fields and mMyBase stay empty until this request succeeds; until then the rows and
        // the save button do nothing.
        getMyBaseInfo();
    }

    private void getMyBaseInfo() {
        // The request uses the current user's id from GlobalBaseInfo; a failure leaves mMyBase
        // null, so the form stays inert.
        myModel.getUserDetail(this, GlobalBaseInfo.getUserInfo().getUserId(), new GenericCallback<UserBaseBean.DataBean>() {
            @Override
            public void onSuccess(UserBaseBean.DataBean data) {
                CLogger.i(TAG, ": " + data.toString());
                mMyBase = data;
                // Gender 0 shows "女" and any other value shows "男", matching the 0 and 1 written
                // by the gender sheet.
                sex.setText(mMyBase.getGender() == 0 ? "女" : "男");
                birthdate.setText(mMyBase.getBirthday());
                // Units are appended to the texts; onClick strips "公斤" to read the weights back,
                // while height is never read back from its text.
                height.setText(mMyBase.getHeight() + "厘米");
                weight.setText(mMyBase.getWeight() + "公斤");
                target_weight.setText(mMyBase.getTargetWeight() + "公斤");
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                ToastUtils.s(msg);
            }
        });
    }

    @Override
    protected void onClickToolbarRightText() {
        super.onClickToolbarRightText();
        // Checks run in order: mode 3, then 2, and otherwise mode 1; nothing is sent while mMyBase
        // is null.
        if (mMyBase != null && Action_type == 3) {
            myModel.userUpdate(this, mMyBase, new GenericCallback<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity<String> data) {
                    CLogger.i(TAG, "数据保存成功: ");
                    // Other screens subscribed to RxBus2 are notified before this screen closes;
                    // on failure the screen stays open with the edits kept.
                    RxBus2.get().post(new RxBusRefreshEvent(1));
                    finish();
                }

                @Override
                public void onFailure(Throwable t, String msg) {
                    ToastUtils.s(msg);
                }
            });
        } else if (mMyBase != null && Action_type == 2) {
            mHomeModel.startPlan(this, mMyBase, 2, new GenericCallback<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity data) {
                    RxBus2.get().post(new RxBusRefreshEvent(1));
                    finish();
                }

                @Override
                public void onFailure(Throwable t, String msg) {
                    ToastUtils.s(msg);
                }
            });
        } else if (mMyBase != null) {
            mHomeModel.startPlan(this, mMyBase, 1, new GenericCallback<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity data) {
                    RxBus2.get().post(new RxBusRefreshEvent(1));
                    finish();
                }

                @Override
                public void onFailure(Throwable t, String msg) {
                    ToastUtils.s(msg);
                }
            });
        }

    }

    @Override
    public void onClick(View v) {
        if (mMyBase == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.start_sex_rlyt:
                showSexDialog();
                break;
            case R.id.start_birthday_rlyt:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.start_height_rlyt:
                showHeightDialog();
                break;
            case R.id.start_weight_rlyt:
                // The row text must parse as a float once the unit is removed; for example
                // "62.5公斤" gives 62.5, which rounds up to 63.0 as the ruler's start.
                float w = Float.parseFloat(weight.getText().toString().replace("公斤", ""));
                w = (float) Math.ceil(w);
                showWeightDialog(w, 1);
                break;
            case R.id.start_target_weight_rlyt:
                float tw = Float.parseFloat(target_weight.getText().toString().replace("公斤", ""));
                tw = (float) Math.ceil(tw);
                showWeightDialog(tw, 2);
                break;
            case R.id.height_save_btn:
                // For example, a ruler at 170 stores 170.0 and shows "170.0厘米".
                float height_val = height_kedu.getCurrentValue();
                mMyBase.setHeight(height_val);
                height.setText(height_val + "厘米");
                bottomSheetDialog.dismiss();
                break;
            case R.id.weight_save_btn:
                float weight_val = weight_kedu.getCurrentValue();
                // weightType comes from the last showWeightDialog call, so the same button serves
                // both weight rows.
                if (weightType == 1) {
                    weight.setText(weight_val + "公斤");
                    mMyBase.setWeight(weight_val);
                } else {
                    target_weight.setText(weight_val + "公斤");
                    mMyBase.setTargetWeight(weight_val);
                }
                bottomSheetDialog.dismiss();
                break;
            default:
                break;
        }
    }

    private void showHeightDialog() {
        View v = View.inflate(this, R.layout.height_sheet_layout, null);
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        Button height_save_btn = v.findViewById(R.id.height_save_btn);
        height_kedu = v.findViewById(R.id.height_kedu);
        // The height ruler always opens at 165, unlike the weight rulers, which start from the
        // current row value.
        height_kedu.setCurrentValue(165);
        height_save_btn.setText("确定");
        height_save_btn.setOnClickListener(this);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
    }

    private void showWeightDialog(float val, int type) {
        // Stored before the sheet is shown so the shared save button knows which field to update.
        weightType = type;
        View v = View.inflate(this, R.layout.weight_sheet_layout, null);
        // Each open builds a new dialog and replaces bottomSheetDialog, so the save handlers only
        // dismiss the latest sheet.
        bottomSheetDialog = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        Button weight_save_btn = v.findViewById(R.id.weight_save_btn);
        weight_kedu = v.findViewById(R.id.weight_kedu);
        weight_kedu.setCurrentValue(val);
        weight_save_btn.setText("确定");
        weight_save_btn.setOnClickListener(this);
        bottomSheetDialog.setContentView(v);
        bottomSheetDialog.show();
    }

    private void showSexDialog() {
        // which is the selected menu item's id from bottomsheet_sex; female stores 0 and male
        // stores 1.
        new BottomSheet.Builder(this, R.style.BottomSheet_StyleDialog).title("分类性别").sheet(R.menu.bottomsheet_sex).listener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case R.id.sheet_female:
                        sex.setText("女");
                        mMyBase.setGender(0);
                        break;
                    case R.id.sheet_male:
                        sex.setText("男");
                        mMyBase.setGender(1);
                        break;
                    default:
                        break;
                }
            }
        }).show();
    }

    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(65);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The picked date becomes a millisecond timestamp string, and
                // StringUtils.stampToDate formats it; the same string is shown and stored as the
                // birthday.
                String tempTime = date.getTime() + "";
                String timeStr = StringUtils.stampToDate(tempTime);
                birthdate.setText(timeStr);
                mMyBase.setBirthday(timeStr);
            }
        });
        dialog.show();
    }
}
