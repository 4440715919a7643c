package com.pririvio.bean;

import com.pririvio.network.retrofit.call.CoreBaseRetrofitCallBackResponse;

/**
 * 通用返回体 {"code":"200","msg":"...","data":...}; code is a String, "200" means success.
 * The fields are public because callers read response.code / response.data directly.
 */
public class BaseEntity<T> extends CoreBaseRetrofitCallBackResponse {

    public String code;
    public String msg;
    public T data;

    /**
     * code is a String, so compare it with equals("200"), not ==.
     */
    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
