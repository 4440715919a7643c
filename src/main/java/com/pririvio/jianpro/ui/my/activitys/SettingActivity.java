/*
 * Settings screen: each row gets a click handler that opens the about page, clears the cache,
 * checks for an app update, opens the user agreement or privacy page in a web view, or asks for
 * confirmation before logging out or deleting the account. Server calls go through the MyModel
 * view model created in init, and its callbacks decide what happens next. Logout and account
 * deletion share the same success path: post a logout event on RxBus2, clear stored user info,
 * then end the process.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.MineView;
import com.pririvio.jianpro.common.dialog.SDialog;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ClearCacheHelper;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.pririvio.jianpro.ui.my.beans.UpdateBean;
import com.pririvio.jianpro.webview.WebviewActivity;
import com.xuexiang.xupdate.XUpdate;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xutil.file.FileUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "SettingActivity";

    /**
     * Filled in by SettingActivity_ViewBinding from the layout; logout_tv is a plain TextView
     * while every other row is a MineView.
     */
    @BindView(R.id.logout_tv)
    TextView logout_tv;
    @BindView(R.id.about_tv)
    MineView about_tv;
    @BindView(R.id.update_tv)
    MineView update_tv;
    @BindView(R.id.miv_clear_cache)
    MineView miv_clear_cache;
    @BindView(R.id.logoff_tv)
    MineView logoff_tv;
    @BindView(R.id.yinsi_tv)
    MineView yinsi_tv;
    @BindView(R.id.yonghu_tv)
    MineView yonghu_tv;


    private ClearCacheHelper mClearCacheHelper;

    private MyModel myCYPModel;


    @Override
    protected int bindLayoutID() {
        return R.layout.activity_setting;
    }

    @Override
    protected void init() {
        setToolBarTitle("设置");

        // The view model is scoped to this activity through ViewModelProviders, and the update
        // check, logout and account deletion on this screen all go through it.
        myCYPModel = ViewModelProviders.of(this).get(MyModel.class);

        mClearCacheHelper = new ClearCacheHelper(this);

        about_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AboutActivity.startActivity(SettingActivity.this);
            }
        });

        // Routed to this activity's own onClick, which dispatches on the view id.
        miv_clear_cache.setOnClickListener(this);

        //更新
        update_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server for the latest version details; the callback turns them into an
                // XUpdate UpdateEntity.
                myCYPModel.getAppUpdateDetail(SettingActivity.this, new GenericCallback<UpdateBean.DataBean>() {
                    @Override
                    public void onSuccess(UpdateBean.DataBean bean) {
                        UpdateEntity updateEntity = new UpdateEntity();
                        if (bean != null) {
                            updateEntity.setHasUpdate(true);
                            // An updateStatus of "2" makes the update forced; "1", any other value
                            // and null all leave it optional.
                            updateEntity.setForce("1".equals(bean.getUpdateStatus()) ? false
                                    : "2".equals(bean.getUpdateStatus()) ? true : false);
                            // versionCode arrives as a string, and Integer.parseInt throws
                            // NumberFormatException if it is null or not a plain integer.
                            updateEntity.setVersionCode(Integer.parseInt(bean.getVersionCode()));
                            updateEntity.setVersionName(bean.getVersionName());
                            updateEntity.setDownloadUrl(bean.getDownloadUrl());
                            updateEntity.setUpdateContent(bean.getModifyContent());
                        } else {
                            // A null bean means no update is available, so the entity carries
                            // hasUpdate false and content text saying that no update is needed.
                            updateEntity.setHasUpdate(false);
                            updateEntity.setForce(false);
                            updateEntity.setUpdateContent("不需要更新");
                        }
                        // Hands the prepared entity straight to XUpdate, with background
                        // downloading allowed.
                        XUpdate.newBuild(SettingActivity.this)
                                .supportBackgroundUpdate(true)
                                .build()
                                .update(updateEntity);
                    }

                    @Override
                    public void onFailure(Throwable throwable, String message) {
                        // Failures are only logged, and the user gets no message.
                        CLogger.i(TAG, ": " + message);
                    }
                });
            }
        });

        logout_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Two-button confirmation without a countdown: the left button cancels, and only
                // the right button calls loginOut.
                SDialog sDialog = new SDialog.Builder()
                        .setSingleButton(false)
                        .setWithCountDown(false)
                        .setTitle("退出登录")
                        .setContent("确定要退出登录？").setContentGravity(Gravity.CENTER)
                        .setLeftText("取消")
                        .setRightText("确认")
                        .create();
                sDialog.show(getSupportFragmentManager(), "txt_logout");
                sDialog.setOnSDialogClickListener(new SDialog.OnSDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        loginOut();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        logoff_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same dialog shape as logout, with a longer left-aligned warning; only
                // confirming calls loginOff.
                SDialog sDialog = new SDialog.Builder()
                        .setSingleButton(false)
                        .setWithCountDown(false)
                        .setTitle("注销账号")
                        .setContent("注销账号后该账号将无法登录，相应信息也会永久删除，确认要注销吗？").setContentGravity(Gravity.LEFT)
                        .setLeftText("取消")
                        .setRightText("确认")
                        .create();
                sDialog.show(getSupportFragmentManager(), "txt_logout");
                sDialog.setOnSDialogClickListener(new SDialog.OnSDialogClickListener() {
                    @Override
                    public void onConfirm() {
                        loginOff();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });

        yonghu_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hosted user agreement page in the in-app web view, passing the page
                // title.
                WebviewActivity.startActivity(SettingActivity.this,"https://www.app-site.example/admin/img/yhxy.html","用户协议");
            }
        });

        yinsi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WebviewActivity.startActivity(SettingActivity.this,"https://www.app-site.example/admin/img/yszc.html","隐私");
            }
        });
    }

    /**
     * 清除所有缓存
     */
    public static void clearAllCache(Context context) {
        // Deletes the internal cache directory, and deletes the external one only when external
        // storage is mounted, because getExternalCacheDir can return null when that storage is
        // unavailable.
        FileUtils.deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            FileUtils.deleteDir(context.getExternalCacheDir());
        }
    }

    /**
     * The server logout runs first, and local state is cleared only on success; on failure the
     * server's message is toasted and the user stays logged in.
     */
    private void loginOut() {
        myCYPModel.logOutEvent(this, new GenericCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                CLogger.i(TAG, "退出账号: ");
                ToastUtils.s("成功退出账号");
                // System.exit ends the process, so posting the logout event and clearing user info
                // have to come before it.
                RxBusLoginEvent loginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGOUT);
                RxBus2.get().post(loginEvent);
                GlobalBaseInfo.clearUserInfo(AppUtils.getContext());
                //退出APP
                System.exit(0);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                ToastUtils.s(SettingActivity.this, message);
            }
        });
    }
    /**
     * Follows the same flow as loginOut but calls the account deletion request; on success it
     * posts the same logout status and clears local user info the same way.
     */
    private void loginOff(){
        myCYPModel.logOffEvent(this, new GenericCallback<BaseEntity<String>>() {
            @Override
            public void onSuccess(BaseEntity<String> entity) {
                CLogger.i(TAG, "注销账号: ");
                ToastUtils.s("成功注销账号");
                RxBusLoginEvent loginEvent = new RxBusLoginEvent(RxBusLoginEvent.STATUS_LOGOUT);
                RxBus2.get().post(loginEvent);
                GlobalBaseInfo.clearUserInfo(AppUtils.getContext());
                //退出APP
                System.exit(0);
                finish();
            }

            @Override
            public void onFailure(Throwable throwable, String message) {
                ToastUtils.s(SettingActivity.this, message);
            }
        });
    }
    /**
     * Plain launch with no extras, because this screen reads no input from its intent.
     */
    public static void startActivity(Activity activity) {

        Intent intent = new Intent(activity, SettingActivity.class);
        activity.startActivity(intent);

    }


    @Override
    public void onClick(View view) {
        // Only the cache row is registered with this listener, and the id check keeps any other
        // view from triggering a clear.
        int id = view.getId();
        /*
         * 清除缓存
         * */
        if (id == R.id.miv_clear_cache) {
            // Uses ClearCacheHelper's static clearAllCache, and the toast is shown unconditionally
            // without checking any result.
            ClearCacheHelper.clearAllCache(this);
            ToastUtils.s("缓存本地数据清除成功");
        }
    }
}
