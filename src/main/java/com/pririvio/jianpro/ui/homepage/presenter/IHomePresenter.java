/*
 * Contract for home-screen requests: each send or get method takes a Context to run with, while
 * showWarmPopGuide takes a popup, a title view, the current view, a message and a click listener.
 */
package com.pririvio.jianpro.ui.homepage.presenter;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

public interface IHomePresenter {

    void getJuheRequest(Context mContext);

    void getPermissions();

    void sendUserStatusRequest(Context context);

    void sendOperateInfoRequest(Context context);

    void sendNoticeInfoRequest(Context context);

    void sendVoucherRequest(Context context);

    void sendVoucherOut(Context mContext);

    void showWarmPopGuide(Context mContext, PopupWindow mPop, View mTitleView, View currentView, String warmMessage, View.OnClickListener onClickListener);
}
