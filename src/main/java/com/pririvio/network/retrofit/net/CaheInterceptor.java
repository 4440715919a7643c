/*
 * Whether the network is reachable is checked again on every call, so each request is handled by
 * the online or the offline branch as it runs.
 */
package com.pririvio.network.retrofit.net;

import android.content.Context;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 缓存拦截器（同一实例既作应用拦截器也作网络拦截器）。
 * 有网：请求总是走网络，响应带上 Cache-Control（cacheControl，如 "max-age=259200"）存进缓存；
 * 无网：请求只读缓存，按 cacheControl 决定可以用多旧的缓存。
 */
public class CaheInterceptor implements Interceptor {

    private final Context context;
    private final String cacheControl;

    public CaheInterceptor(Context context, String cacheControl) {
        this.context = context;
        this.cacheControl = cacheControl;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (CoreRetrofitNetworkUtil.isNetworkAvailable(context)) {
            // FORCE_NETWORK skips any stored copy, so an online request always goes to the server.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
            Response response = chain.proceed(request);
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, " + cacheControl)
                    .build();
        }
        request = request.newBuilder()
                .header("Cache-Control", "only-if-cached, " + cacheControl)
                .build();
        return chain.proceed(request);
    }
}
