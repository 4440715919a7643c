/*
 * Static, app-wide holder for the application Context, a list of live activities, a
 * foreground/background flag and assorted settings such as location names, codes and flags. init
 * must run first: it stores the application context and clears changeCarMp. When it is given the
 * Application itself, it also registers lifecycle callbacks that keep the activity list and the
 * started-activity count current. Those callbacks drive getTopactivity, getSecondActivity and
 * isBackground, and on a return from background they call the listener set through
 * setRefreshBundle. The other settings are plain static fields; several of their getters turn null
 * into an empty string.
 */
package com.pririvio.baselibrary;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Objects;

public class AppUtils {
    private static Context context;
    /**
     * The newest created activity sits at index 0 because onActivityCreated uses offerFirst.
     * Destroyed activities are removed, so the order follows creation, not focus.
     */
    private static LinkedList<Activity> mExistedActivitys = new LinkedList<>();
    private static Activity topactivity, secondActivity;
    /**
     * 判断是否在后台的参数
     */
    private static boolean isBackground;
    /**
     * 记录已启动Activity的个数
     */
    private static int activityCount = 0;

    /**
     * Only static members are meant to be used, so even reflective construction fails here.
     */
    private AppUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 初始化工具类
     *
     * @param context 上下文
     */
    public static void init(Context context) {
        // Keeps the application context rather than the argument, so an Activity passed here is
        // not held.
        AppUtils.context = context.getApplicationContext();
        changeCarMp.clear();
        // Lifecycle tracking is registered only when the argument is the Application instance; any
        // other Context leaves the activity list and the background flag untouched.
        if (context instanceof Application) {
            Application application = (Application) context;
            Log.e("Test", "onActivityCreated:111111");
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    //添加到在LinkedList在做处理
                    mExistedActivitys.offerFirst(activity);
                    setmExistedActivitys(mExistedActivitys);
                }

                // Counts started activities. A start while isBackground is true means the app came
                // back from background: for example, the count went from 1 to 0 in
                // onActivityStopped and now goes from 0 to 1, which fires the refresh listener
                // once.
                @Override
                public void onActivityStarted(Activity activity) {
                    //记录已启动Activity的个数
                    activityCount++;
                    //检测当前程序是否在后台
                    if (isBackground) {
                        Log.i("ddsds", "activityCount:后台到前台" + activityCount);
                        // The refresh listener is optional; without setRefreshBundle, a return to
                        // the foreground only resets the flag.
                        if (mRefreshBundle != null) {
                            mRefreshBundle.refreshBundle();
                            mRefreshBundle.refreshRecommendGroup();
                        }
                    } else {
                        Log.i("ddsds", "activityCount:第一次加载" + activityCount);
                    }

                    //将是否在后台更改为false
                    isBackground = false;
                    Log.i("ddsds", "activityCount:" + activityCount);
                }

                @Override
                public void onActivityResumed(Activity activity) {

                }


                @Override
                public void onActivityPaused(Activity activity) {
                }

                // Each stop undoes one start, so the count reaches zero only when no started
                // activity remains, and that marks the app as in background.
                @Override
                public void onActivityStopped(Activity activity) {
                    //已启动Activity的个数减一
                    activityCount--;
                    //如果个数为零，则为后台
                    if (activityCount == 0) {
                        setIsBackground(true);
                    }
                    Log.i("ddsds", "activityCount:" + activityCount);
                }

                @Override
                public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
                }

                @Override
                public void onActivityDestroyed(Activity activity) {
                    Log.e("Test", "onActivityDestroyed:" + activity.getLocalClassName());
                    if (mExistedActivitys == null || activity == null) {
                        return;
                    }

                    // Removal keeps getTopactivity from returning a destroyed activity; the
                    // next-newest activity shifts to index 0.
                    mExistedActivitys.remove(activity);
                }
            });
        }
    }

    /**
     * 获取ApplicationContext
     *
     * @return Context
     */
    public static Context getContext() {
        // Fails fast with a message when init has not run; getString and isAppDebug read the field
        // directly without this check.
        Objects.requireNonNull(context, "u should init first");
        return context;
    }

    public static String getString(int id) {
        return context.getResources().getString(id);
    }

    public static boolean isAppDebug() {
        if (TextUtils.isEmpty(context.getPackageName())) {
            return false;
        }

        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), 0);
            // FLAG_DEBUGGABLE mirrors the installed package's debuggable setting; a failed package
            // lookup is printed and treated as not debuggable.
            return info != null && (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }

    public static String getSdkHeaderVersion() {
        return sdkHeaderVersion;
    }

    public static void setSdkHeaderVersion(String sdkHeaderVersion) {
        AppUtils.sdkHeaderVersion = sdkHeaderVersion;
    }

    private static String sdkHeaderVersion;


    /**
     * 检查对象不为null并返回该对象
     *
     * @param obj
     * @param <T>
     * @return
     */
    public static <T> T checkNotNull(T obj) {
        if (obj == null) {
            throw new NullPointerException();
        }
        return obj;
    }


    /**
     * 自定义分享实现
     */
    private static boolean definedShare = false;

    public static boolean isDefinedShare() {
        return definedShare;
    }

    public static void setDefinedShare(boolean isDefinedShare) {
        definedShare = isDefinedShare;
    }

    //Appcode
    private static String appCode;

    public static String getAppCode() {
        return appCode;
    }

    public static void setAppCode(String appCode) {
        AppUtils.appCode = appCode;
    }

    private static String location;

    public static String getLocation() {
        return location;
    }

    public static void setLocation(String location) {
        AppUtils.location = location;
    }

    private static String adCode;

    public static String getAdCode() {
        // Null becomes an empty string here, while getAppCode and getLocation return whatever was
        // stored, including null.
        return adCode == null ? "" : adCode;
    }

    public static void setAdCode(String adCode) {
        AppUtils.adCode = adCode;
    }

    private static boolean bProduce = false;//是否是生产环境

    /**
     * Returns the most recently created live activity, and falls back to the value stored by
     * setTopactivity only when the list is empty.
     */
    public static Activity getTopactivity() {
        if (mExistedActivitys != null && mExistedActivitys.size() > 0) {
            return mExistedActivitys.get(0);
        }
        return topactivity;
    }

    public static LinkedList<Activity> getmExistedActivitys() {
        return mExistedActivitys == null ? new LinkedList<>() : mExistedActivitys;
    }

    public static void setmExistedActivitys(LinkedList<Activity> mExistedActivitys) {
        AppUtils.mExistedActivitys = mExistedActivitys;
    }

    /**
     * Index 1 is the activity created just before the top one. With fewer than two tracked
     * activities, this returns the setTopactivity value instead.
     */
    public static Activity getSecondActivity() {
        if (mExistedActivitys != null && mExistedActivitys.size() > 1) {
            return mExistedActivitys.get(1);
        }
        return topactivity;
    }

    public static void setTopactivity(Activity topactivity) {
        AppUtils.topactivity = topactivity;
    }

    /**
     * 判断应用是否在后台的标识
     *
     * @return
     */
    public static boolean isBackground() {
        return isBackground;
    }

    /**
     * 设置是否在后台
     *
     * @param background
     */
    public static void setIsBackground(boolean background) {
        isBackground = background;
    }

    //当前定位的城市名
    private static String locationCityName;

    /* 获取当前城市名
     *
     * @return
     */
    public static String getLocationCityName() {
        return locationCityName == null ? "" : locationCityName;
    }

    /**
     * 设置当前城市名
     */
    public static void setLocationCityName(String locationCityName) {
        AppUtils.locationCityName = locationCityName;
    }

    //当前定位的省份名
    private static String locationProvinceName;

    /* 获取当前省份名
     *
     * @return
     */
    public static String getLocationProvinceName() {
        return locationProvinceName == null ? "" : locationProvinceName;
    }

    /**
     * 设置当前省份名
     */
    public static void setLocationProvinceName(String locationProvinceName) {
        AppUtils.locationProvinceName = locationProvinceName;
    }

    //当前定位的城市code
    private static String locationCityCode;

    /**
     * 设置当前市code
     */
    public static void setLocationCityCode(String locationCityCode) {
        AppUtils.locationCityCode = locationCityCode;
    }

    /**
     * 获取当前市code
     */
    public static String getLocationCityCode() {
        return locationCityCode == null ? "" : locationCityCode;
    }


    /**
     * Supplied from outside through setClearToken; clearUserToken does nothing until it is set.
     */
    private static IclearToken clearToken;

    public static void setClearToken(IclearToken clearToken) {
        AppUtils.clearToken = clearToken;
    }

    public interface IclearToken {
        void clearToken();
    }

    /**
     * Only onActivityStarted calls this listener, and only on a background-to-foreground
     * transition.
     */
    private static refreshBundle mRefreshBundle;

    public static void setRefreshBundle(refreshBundle r) {
        mRefreshBundle = r;
    }

    public interface refreshBundle {
        void refreshBundle();

        void refreshRecommendGroup();//刷新推荐群列表
    }

    public static void clearUserToken() {
        if (clearToken != null)
            clearToken.clearToken();
    }

    /**
     * Public shared map that init empties, so its entries do not survive a later init call.
     */
    public static HashMap<String, String> changeCarMp = new HashMap<>();

    public static boolean isbProduce() {
        return bProduce;
    }

    public static void setbProduce(boolean bProduce) {
        AppUtils.bProduce = bProduce;
    }


}
