/*
 * Holds the config file name and location, the three environment ids and the request-result
 * message codes.
 */
package com.pririvio.jianpro.common;

import com.pririvio.baselibrary.AppUtils;

public class Constant {

    //配置文件名及存放路径
    static final String CONFIG_FILENAME = "config.ini";
    /**
     * Built once when the class first loads, so AppUtils.getContext() must already return a
     * context by then; the trailing slash lets CONFIG_FILENAME be appended directly.
     */
    static final String PROPERTY_FILE_PATH = "/data/data/" + AppUtils.getContext().getApplicationInfo().processName + "/shared_prefs/";

    //环境：开发、生产、预生产
    public static final int DEV_ENV = 1;
    public static final int PROD_ENV = 2;
    public static final int PRE_ENV = 3;

    //请求结果消息
    public static final int MSG_REQUEST_SUCCESS = 0x001;
    public static final int MSG_REQUEST_FAILED = 0x002;
    public static final int MSG_REQUEST_SUCCESS_WX = 0x010;

}
