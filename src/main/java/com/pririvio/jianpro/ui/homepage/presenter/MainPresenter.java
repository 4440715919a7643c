/*
 * Main-screen presenter that sets up the tab pager, asks for runtime permissions and handles the
 * back key. initTabLayout must run before goBack can switch tabs, since goBack reads the pager it
 * stores. After permissions are answered, goLogin may open the login route depending on a stored
 * flag and login state. Each constructor call also overwrites a static instance and context, so
 * getInstance hands back the most recently built presenter.
 */
package com.pririvio.jianpro.ui.homepage.presenter;

import android.Manifest;
import android.os.Process;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.jianpro.basemvp.BasePresenter;
import com.pririvio.jianpro.common.ARouterPath;
import com.pririvio.jianpro.common.DataGenerator;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.ui.homepage.adapter.TabFragmentPagerAdapter;
import com.pririvio.jianpro.ui.homepage.view.IMainView;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.xuexiang.xutil.tip.ToastUtils;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * @描述: 主页业务逻辑
 */
public class MainPresenter extends BasePresenter<IMainView> implements IMainPresenter {

    private int selectIndex;
    /**
     * Time of the last back press that showed the exit toast; starting at 0 makes the first press
     * on tab 0 always show the toast.
     */
    private long firstclickTime = 0L;
    private static final String TAG = "MainPresenter";
    private ViewPager viewPager;

    static final String PERMISSIONS[] = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE
    };

    private List<Fragment> mFragments;
    private FragmentPagerAdapter mFragmentPagerAdapter;
    private FragmentActivity mContext;
    /**
     * Set by every constructor call, so it always points at the newest presenter rather than the
     * first.
     */
    private static volatile MainPresenter instance;  //单例
    private static FragmentActivity sContext;  //Context上下文
    private ViewPager mViewPager;

    /**
     * Besides storing the activity, this replaces the static instance and sContext used by
     * getInstance.
     */
    public MainPresenter(FragmentActivity context) {
        super(context);
        mContext = context;
        sContext = context;
        instance = this;
    }

    public int getSelectIndex() {
        return selectIndex;
    }


    //获取单例
    public static MainPresenter getInstance() {
        if (instance == null) {
            synchronized (MainPresenter.class) {
                if (instance == null) {
                    instance = new MainPresenter(sContext);
                }
            }
        } else {
            return instance;
        }
        return instance;
    }


    /**
     * The pager is kept in both mViewPager and viewPager; goBack reads viewPager.
     */
    @Override
    public void initTabLayout(ViewPager mViewpager) {
        mViewPager = mViewpager;
        mFragments = DataGenerator.getTabFragments();
        // 创建主页适配器
        mFragmentPagerAdapter = new TabFragmentPagerAdapter(mContext.getSupportFragmentManager(), mFragments);
        mViewpager.setAdapter(mFragmentPagerAdapter);
        // The off-screen limit equals the fragment count, so with 4 tabs all 4 fragments stay
        // alive while swiping.
        mViewpager.setOffscreenPageLimit(mFragments.size());
        viewPager = mViewpager;
    }

    //  点击两次退出
    @Override
    public boolean goBack(int keyCode, KeyEvent event) {
        // Decides in order: off tab 0 it animates back to tab 0; on tab 0 a press within 2000 ms
        // of the last toast ends the process; otherwise it toasts and restarts the timer. Example:
        // toast at t=10000, next press at 11500 gives 1500 < 2000 and exits, while a press at
        // 12500 toasts again. Every path consumes the key.
        long secondclickTime = System.currentTimeMillis();
        if (viewPager != null && viewPager.getCurrentItem() != 0) {
            viewPager.setCurrentItem(0, true);
            return true;
        } else if (secondclickTime - firstclickTime < 2000) {
            Process.killProcess(Process.myPid());
            System.exit(0);
        } else {
            ToastUtils.toast("再次点击退出程序", Toast.LENGTH_SHORT);
            firstclickTime = System.currentTimeMillis();
        }
        return true;

    }

    /**
     * Opens the login route only when the stored "PrivateDialog" flag is true (false if never
     * saved) and the current user is not logged in.
     */
    private void goLogin() {
        if(SharedPrefersUtils.getValue(AppUtils.getContext(),"PrivateDialog",false) && !GlobalBaseInfo.getUserInfo().isLogin()) {
            ARouter.getInstance().build(ARouterPath.LOGIN).navigation();
        }
    }

    /**
     * Every outcome (granted, denied with rationale, denied permanently) calls goLogin; only the
     * log message differs.
     */
    @Override
    public void getPermissions() {
        RxPermissions rxPermissions = new RxPermissions(mContext);
        // requestEachCombined emits one answer for all five permissions, so goLogin runs once per
        // request.
        rxPermissions.requestEachCombined(PERMISSIONS).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    CLogger.i(TAG, "同意: ");
                    goLogin();
                } else if (permission.shouldShowRequestPermissionRationale) {
                    CLogger.i(TAG, "没有同意，但是没有选中不在提示: ");
                    //没有选中不在提示，拒绝了
                    goLogin();
                } else {
                    goLogin();
                    //拒绝了，并且选中了不在提醒
                    CLogger.i(TAG, "用户拒绝了，并且选中了不在提醒: ");
                }
            }
        });

    }
}
