/*
 * Shows the signed-in user's profile (avatar, nickname, gender, birthday) and lets the user edit
 * it locally before saving. init loads the profile through MyModel into mMyBase. The avatar
 * picker, nickname sheet, gender sheet and date picker each write into that one bean and update
 * their row, and taps are ignored until the load has succeeded. A new avatar goes through a
 * permission request, a gallery pick, Luban compression and an upload, and only the resulting URL
 * lands in mMyBase. The toolbar save, also triggered by the toolbar back, sends the whole bean to
 * the server, posts a refresh event and closes the screen.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.cocosw.bottomsheet.BottomSheet;
import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;
import com.pririvio.baselibrary.RxBusPictureEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.MineView;
import com.pririvio.jianpro.common.StringUtils;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.GlideEngine;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.network.retrofit.uitls.CYP_ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class MyInfoActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "MyInfoActivity";
    @BindView(R.id.miv_message_settings)
    MineView miv_message_settings;
    @BindView(R.id.miv_myinfo_sex)
    MineView miv_myinfo_sex;
    @BindView(R.id.miv_myinfo_birthday)
    MineView miv_myinfo_birthday;
    @BindView(R.id.miv_myinfo_nikename)
    MineView miv_myinfo_nikename;
    private MyModel myModel;
    private UserBaseBean.DataBean mMyBase;
    private List<LocalMedia> mSelectList = new ArrayList<>();
    ImageView imageViewIcon;
    private BottomSheetDialog nickNameSheet;
    private EditText nickname_edit;


    /**
     * Starts the screen with no extras; the profile is later fetched for the globally stored user
     * id, not passed in.
     */
    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyInfoActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void init() {
        setToolBarTitle("我的资料");
        setToobarRightText("保存");
        // ViewModelProviders scopes the model to this activity, so the same instance is returned
        // while the screen lives, across configuration changes.
        myModel = ViewModelProviders.of(this).get(MyModel.class);
        // Registering lets onRxBusPictureEvent receive RxBusPictureEvent posts; this screen
        // never unregisters, so the registration outlives it unless the base class undoes it.
        RxBus2.get().register(this);
        miv_message_settings.setOnClickListener(this);
        miv_myinfo_sex.setOnClickListener(this);
        miv_myinfo_birthday.setOnClickListener(this);
        miv_myinfo_nikename.setOnClickListener(this);
        // The load is asynchronous; until its onSuccess sets mMyBase and imageViewIcon, clicks are
        // ignored and loadImageIcon must not run.
        getMyBaseInfo();
    }

    /**
     * Handles pictures announced by other screens over RxBus2: the avatar row shows the image
     * circle-cropped, and once the profile is loaded its URL becomes the cover to save; an event
     * arriving before the load only changes the picture on screen.
     */
    @Subscribe
    public void onRxBusPictureEvent(RxBusPictureEvent rxBusPictureEvent) {
        // A null event or an empty URL leaves the current avatar unchanged.
        if (rxBusPictureEvent==null||"".equals(rxBusPictureEvent.getImgUrl()))return;
        miv_message_settings.getMine_right_icon().setVisibility(View.VISIBLE);
        Glide.with(this).load(rxBusPictureEvent.getImgUrl()).circleCrop()
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(miv_message_settings.getMine_right_icon());
        CLogger.i("", "登录了，刷新数据");
        if (mMyBase != null) {
            mMyBase.setCoverUrl(rxBusPictureEvent.getImgUrl());
        }
    }

    @Override
    public void onClick(View v) {
        // Every edit goes into mMyBase, so taps before the profile has loaded are ignored.
        if (mMyBase == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.miv_message_settings:
                pickAvatar();
                break;
            case R.id.miv_myinfo_sex:
                showSexDialog();
                break;
            case R.id.miv_myinfo_birthday:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.miv_myinfo_nikename:
                showNickNameDialog();
                break;
            // The nickname sheet's save button reuses this listener; the sheet opens only once
            // the profile has loaded.
            case R.id.nickname_save_btn:
                // The text is taken as typed, including an empty string, and stays local until the
                // toolbar save.
                String nickName = nickname_edit.getText().toString();
                miv_myinfo_nikename.setRightText(nickName);
                mMyBase.setNickName(nickName);
                nickNameSheet.dismiss();
                break;
        }
    }

    private void pickAvatar() {
        // One combined answer for all of PERMISSIONS, so the gallery opens once per tap.
        new RxPermissions(this)
                .requestEachCombined(PERMISSIONS)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // With requestEachCombined, granted is true only when every permission in
                        // PERMISSIONS was granted; in the other two branches the outcome is only
                        // logged and nothing opens.
                        if (permission.granted) {
                            CLogger.i(TAG, "同意: ");
                            // 188 is the request code that onActivityResult checks;
                            // maxSelectNum(1) limits the pick to a single image.
                            PictureSelector.create(MyInfoActivity.this)
                                    .openGallery(PictureMimeType.ofImage())
                                    .loadImageEngine(GlideEngine.createGlideEngine())
                                    .maxSelectNum(1)
                                    .forResult(188);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            CLogger.i(TAG, "没有同意，但是没有选中不在提示: ");
                        } else {
                            CLogger.i(TAG, "用户拒绝了，并且选中了不在提醒: ");
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored; only the first selected item is
        // used, which is the only one the picker allows.
        if (resultCode == RESULT_OK) {
            if (requestCode == 188) {
                List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                upLoadPic(new File(localMedia.get(0).getRealPath()));
            }
        }
    }

    /**
     * Compresses the picked image with Luban, uploads the compressed file, and on success turns
     * the returned path into a full URL kept in mMyBase; the server profile changes only when the
     * user saves.
     */
    private void upLoadPic(File originFile) {
        CLogger.d(TAG, "picture : " + originFile.getAbsolutePath() + " / " + originFile.length());
        // ignoreBy(100) sets the size below which Luban passes the file through without
        // compressing it.
        Luban.with(this)
                .load(originFile)
                .ignoreBy(100)
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        CLogger.d(TAG, "picture : LUban" + file.getAbsolutePath() + " / " + file.length());
                        MyModel.upLoadPic(MyInfoActivity.this, file, new GenericCallback<BaseEntity<String>>() {
                            @Override
                            public void onSuccess(BaseEntity<String> data) {
                                if (data != null && mMyBase != null) {
                                    // The server returns a relative path in data; the host read
                                    // from the metadata key picture_host is prefixed, so a host
                                    // "h/" and a path "a.jpg" give "h/a.jpg".
                                    String coverUrl = RetrofitClinetImpl.readMetaValue("picture_host") + data.data;
                                    CLogger.d(TAG, coverUrl);
                                    mMyBase.setCoverUrl(coverUrl);
                                    loadImageIcon();
                                }
                            }

                            // An upload failure is silent: the old cover URL and picture stay.
                            @Override
                            public void onFailure(Throwable throwable, String message) {
                            }
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        CYP_ToastUtil.showToast("图片压缩失败");
                        finish();
                    }
                }).launch();

    }


    /**
     * 保存我的信息 到服务器
     */
    @Override
    protected void onClickToolbarRightText() {
        // Nothing is sent before the profile has loaded; the whole bean, with all local edits,
        // goes out in one update.
        if (mMyBase != null) {
            myModel.userUpdate(this, mMyBase, new GenericCallback<BaseEntity<String>>() {
                @Override
                public void onSuccess(BaseEntity<String> data) {
                    CLogger.i(TAG, "数据保存成功: ");
                    // Posting RxBusRefreshEvent(1) lets subscribers elsewhere reload the profile
                    // before this screen closes.
                    RxBus2.get().post(new RxBusRefreshEvent(1));
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable, String message) {
                    CYP_ToastUtil.showToast("保存失败");
                }
            });
        }
    }

    @Override
    protected void onClickToolbarLeft() {
        // Leaving via the toolbar back also saves; the save request is asynchronous, so super runs
        // without waiting for its result.
        onClickToolbarRightText();
        super.onClickToolbarLeft();
    }

    /**
     * 获取我的基本信息
     */
    private void getMyBaseInfo() {
        // The user id comes from GlobalBaseInfo's stored user info, so a signed-in user is
        // expected here.
        myModel.getUserDetail(this, GlobalBaseInfo.getUserInfo().getUserId(), new GenericCallback<UserBaseBean.DataBean>() {
            @Override
            public void onSuccess(UserBaseBean.DataBean data) {
                CLogger.i(TAG, ": " + data.toString());
                mMyBase = data;
                miv_myinfo_nikename.setRightText(mMyBase.getNickName());
                // Gender 0 shows the female label and any other value the male label, matching the
                // 0 and 1 that the gender sheet writes.
                miv_myinfo_sex.setRightText(mMyBase.getGender() == 0 ? "女" : "男");
                miv_myinfo_birthday.setRightText(mMyBase.getBirthday());
                // The avatar view is looked up here, just before its first use, and loadImageIcon
                // reuses it after uploads.
                imageViewIcon = miv_message_settings.findViewById(R.id.mine_right_icon);
                loadImageIcon();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                CYP_ToastUtil.showToast("获取资料失败");
            }
        });
    }

    /**
     * 显示头像
     */
    private void loadImageIcon() {
        // Reads both mMyBase and imageViewIcon, so it may run only after getMyBaseInfo has
        // succeeded; the placeholder shows while the image loads.
        Glide.with(this)
                .load(mMyBase.getCoverUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .placeholder(R.mipmap.yonghu)
                .into(imageViewIcon);
    }

    /**
     * Storage and camera permissions, requested together by pickAvatar before the gallery opens.
     */
    static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * dialog 昵称
     */
    private void showNickNameDialog() {
        View view = View.inflate(this, R.layout.nickname_sheet_layout, null);
        // A fresh sheet and EditText are created on every open, replacing nickNameSheet and
        // nickname_edit used by the save branch in onClick.
        nickNameSheet = new BottomSheetDialog(this, R.style.BottomSheetDialog);
        Button nicknameSaveBtn = view.findViewById(R.id.nickname_save_btn);
        nickname_edit = view.findViewById(R.id.nickname_edit);
        nicknameSaveBtn.setText("确定");
        // The button routes to onClick under nickname_save_btn, which reads nickname_edit from
        // this sheet.
        nicknameSaveBtn.setOnClickListener(this);
        nickNameSheet.setContentView(view);
        nickNameSheet.show();
    }

    /**
     * 显示性别
     */
    private void showSexDialog() {
        // which is the id of the tapped menu item, not its position; any other id leaves the
        // gender unchanged.
        new BottomSheet.Builder(this, R.style.BottomSheet_StyleDialog).title("分类性别")
                .sheet(R.menu.bottomsheet_sex)
                .listener(new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case R.id.sheet_female:
                                miv_myinfo_sex.setRightText("女");
                                mMyBase.setGender(0);
                                break;
                            case R.id.sheet_male:
                                miv_myinfo_sex.setRightText("男");
                                mMyBase.setGender(1);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * 选择生日
     */
    private void showDatePickDialog(DateType type) {
        DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(65);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                // The date's epoch milliseconds are passed as a string to StringUtils.stampToDate,
                // and its result is both shown and stored as the birthday.
                String s = StringUtils.stampToDate(date.getTime() + "");
                miv_myinfo_birthday.setRightText(s);
                mMyBase.setBirthday(s);
            }
        });
        dialog.show();
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_my_info;
    }
}
