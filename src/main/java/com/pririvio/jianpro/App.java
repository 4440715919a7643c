/*
 * Application startup: initializes utility libraries, configures the network client with a base
 * URL and per-request headers, then starts ARouter. If ARouter's normal startup finds no
 * interceptor service, the route tables are registered by reflection and its post-init step is
 * rerun.
 */
package com.pririvio.jianpro;

import android.app.Application;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.service.InterceptorService;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.UserInfo;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;
import com.xuexiang.xutil.XUtil;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.Map;

/**
 * 应用入口：初始化工具类、网络层（接口地址取自 manifest 的 meta-data "api_base_url"，登录后带上 token 请求头）和路由。
 */
public class App extends Application {

    /** 路由表：ARouter 自带的与本应用签入的生成类 */
    private static final String[] ROUTE_CLASSES = {
            "com.alibaba.android.arouter.routes.ARouter$$Root$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Providers$$arouterapi",
            "com.alibaba.android.arouter.routes.ARouter$$Root$$app",
            "com.alibaba.android.arouter.routes.ARouter$$Interceptors$$app",
    };

    @Override
    public void onCreate() {
        super.onCreate();
        AppUtils.init(this);
        XUtil.init(this);
        RetrofitClinetImpl.init(new RetrofitClinetImpl.Interface() {
            @Override
            public String get_mobile_api() {
                return RetrofitClinetImpl.readMetaValue("api_base_url");
            }

            @Override
            public Map<String, String> getHeaders() {
                // The user is read each time headers are requested, so a login or logout changes
                // the token header without re-initializing the client.
                UserInfo userInfo = GlobalBaseInfo.getUserInfo();
                return userInfo.isLogin() ? Collections.singletonMap("token", userInfo.getAccessToken())
                        : Collections.<String, String>emptyMap();
            }
        });
        // Routing starts after the network client is configured.
        initRouter();
    }

    /**
     * ARouter 通过扫描 dex 找路由表；找不到时（如在 JVM 上运行）按类名注册签入的路由表，
     * 并重建拦截器服务，使 LoginInterceptor 生效。
     */
    private void initRouter() {
        ARouter.init(this);
        // A registered interceptor service means the normal route scan worked, so nothing more is
        // needed.
        if (ARouter.getInstance().navigation(InterceptorService.class) != null) {
            return;
        }
        try {
            // register and afterInit are private library methods reached by reflection; a missing
            // or renamed method fails here with ReflectiveOperationException.
            Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
            register.setAccessible(true);
            for (String name : ROUTE_CLASSES) {
                register.invoke(null, name);
            }
            // Rerun so the interceptor service is created from the now-registered tables.
            Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
            afterInit.setAccessible(true);
            afterInit.invoke(null);
        } catch (ReflectiveOperationException e) {
            // Startup fails loudly rather than running without routes.
            throw new IllegalStateException("cannot register ARouter routes", e);
        }
    }
}
