/*
 * Both the constructor and onResponse have empty bodies, so calling them has no effect and the
 * given context is not kept.
 */
package com.pririvio.network.retrofit.net;

import android.content.Context;

import com.pririvio.network.retrofit.call.CoreBaseRetrofitCallBackResponse;

/**
 * 返回码统一处理（只在开启 setRetrofitParseStateCode 时调用）。
 * 应用的返回码已由 RetrofitClinetImpl 的 ResultCode 回调统一处理，这里不再另做处理。
 */
public class BaseRetrofitCallBackVM {

    public BaseRetrofitCallBackVM(Context context) {
    }

    public void onResponse(CoreBaseRetrofitCallBackResponse response) {
    }
}
