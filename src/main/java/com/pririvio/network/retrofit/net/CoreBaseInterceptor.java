/*
 * Copies every entry of the given map onto each outgoing request, then passes the rebuilt request
 * down the chain.
 */
package com.pririvio.network.retrofit.net;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 给每个请求加上给定的请求头。
 */
public class CoreBaseInterceptor implements Interceptor {

    private final Map<String, String> headers;

    public CoreBaseInterceptor(Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            // addHeader appends rather than replaces, so a header name the request already carries
            // is sent twice, once with each value.
            builder.addHeader(entry.getKey(), entry.getValue());
        }
        return chain.proceed(builder.build());
    }
}
