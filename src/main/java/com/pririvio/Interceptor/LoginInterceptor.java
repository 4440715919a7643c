package com.pririvio.Interceptor;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.jianpro.common.ARouterPath;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.log.CLogger;

/**
 * Routes whose postcard extra is ARouterPath.NEED_LOGIN need a logged-in user; all other routes
 * pass through unchanged.
 */
public class LoginInterceptor implements IInterceptor {

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {

        // A null postcard also takes the pass-through branch, so only a non-null postcard marked
        // NEED_LOGIN is checked.
        if (postcard != null && postcard.getExtra() == ARouterPath.NEED_LOGIN) {
            CLogger.i("1234","process: "+postcard.getExtra());
            // 已经登录
            if (GlobalBaseInfo.getUserInfo().isLogin()) {
                callback.onContinue(postcard);
                // 未登录，进入登录界面
            } else {
                // targetUri is written into the postcard's own extras bundle before it is copied,
                // so the login page receives it along with the original arguments.
                postcard.getExtras().putString("targetUri", postcard.getPath());
                String path = postcard.getPath();
                Bundle extras = postcard.getExtras();
                // The original navigation is interrupted; the login route gets the original extras
                // plus the requested path as "path".
                ARouter.getInstance().build(ARouterPath.LOGIN).with(extras).withString(ARouterPath.PATH, path)
                        .navigation();
                callback.onInterrupt(null);
            }
        } else {
            callback.onContinue(postcard);
        }
    }

    @Override
    public void init(Context context) {

    }
}
