/*
 * Keeps the login session in SharedPreferences: saveUserInfo writes the token and user code,
 * getUserInfo rebuilds a UserInfo from the same two keys, and clearUserInfo blanks twelve session
 * keys.
 */
package com.pririvio.jianpro.common;

import android.content.Context;

import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.baselibrary.UserInfo;

public class GlobalBaseInfo {

    //从sp读取信息生成userInfo
    public static UserInfo getUserInfo() {
        // With "" passed as the fallback, a user who is not logged in gets a UserInfo holding
        // empty strings rather than nulls.
        UserInfo userInfo = new UserInfo();
        userInfo.setAccessToken(SharedPrefersUtils.getValue(AppUtils.getContext(), "token", ""));
        userInfo.setUserId(SharedPrefersUtils.getValue(AppUtils.getContext(), "userCode", ""));
        return userInfo;
    }

    /**
     * Writes only token and userCode, the two keys getUserInfo reads back; every other session key
     * is left as it was.
     */
    public static void saveUserInfo(Context context, UserInfo user) {
        SharedPrefersUtils.putValue(context, "token", user.getAccessToken());

        SharedPrefersUtils.putValue(context, "userCode", user.getUserId());
    }

    /**
     * Overwrites rather than removes all twelve keys, keeping each value's type: strings get "",
     * totalMoneyY gets the string "0", and buyerDeposit, isAuth and bidPrice get the int 0.
     */
    public static void clearUserInfo(Context context) {
        SharedPrefersUtils.putValue(context, "token", "");
        SharedPrefersUtils.putValue(context, "cheniuId", "");
        SharedPrefersUtils.putValue(context, "userPhone", "");
        SharedPrefersUtils.putValue(context, "userCode", "");
        SharedPrefersUtils.putValue(context, "userName", "");
        SharedPrefersUtils.putValue(context, "pushUrl", "");
        SharedPrefersUtils.putValue(context, "pushHubName", "");
        SharedPrefersUtils.putValue(context, "totalMoneyY", "0");
        SharedPrefersUtils.putValue(context, "buyerDeposit", 0);
        SharedPrefersUtils.putValue(context, "isAuth", 0);//前台 0：未实名认证；20：审核中；30：审核通过；40：审核失败；
        SharedPrefersUtils.putValue(context, "bidPrice", 0);//0：未设置 1：已设置
        SharedPrefersUtils.putValue(context, "balanceAccountList", "");

    }

}
