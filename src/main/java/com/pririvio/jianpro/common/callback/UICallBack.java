/*
 * Callback through which results reach the UI as a status code (the constants below), a type
 * string and a payload object.
 */
package com.pririvio.jianpro.common.callback;

public interface UICallBack {

    int ERROR = -1;
    int OK = 0;
    int NO_DATA = 1;

    int OTHER_DEVICE_LOGIN = 3;
    int OTHER_LOGIN = 5;
    String ERROR_MSG = "请求失败";


    void onResponse(int code, String type, Object o);

}
