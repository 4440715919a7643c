/*
 * Sends requests for the follow feature through RetrofitClinetImpl with the loading flag off and
 * reports back through GenericCallback. The requests are a paged list of followed accounts for the
 * current user, a follow or unfollow toggle for one user, and plan creation from profile fields.
 * Every method builds a string parameter map, reads its endpoint path from string resources, and
 * forwards success only when both the callback and the response are non-null. Failures pass the
 * throwable and its message.
 */
package com.pririvio.jianpro.ui.my.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.my.beans.FollowBean;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

/**
 * <p>
 * 我的关注列表models
 */
public class FocusModel extends ViewModel {
    /**
     * Unused.
     */
    private final static String TAG = FocusModel.class.getSimpleName();

    /**
     * 关注列表GET方式
     *
     * @param context
     * @param callback
     */
    public void getFocusList(Context context, int pageIndex, GenericCallback<FollowBean> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Returns ten records per page. pageIndex is sent as decimal text, and the user id is
        // taken from GlobalBaseInfo when the call is made.
        params.put("pageSize", "10");
        params.put("pageIndex", "" + pageIndex);
        params.put("userId", GlobalBaseInfo.getUserInfo().getUserId());
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.getFollowList), params, new CoreRetrofitClient.ResponseCallBack<FollowBean>() {
                    @Override
                    public void onSucceess(FollowBean entity) {
                        if (callback != null && entity != null) {
                            callback.onSuccess(entity);
                        }
                    }

                    // Failures reach the callback's onFailure.
                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onFailure(e, e.getMessage());
                        }
                    }
                });
    }

    /**
     * 关注用户接口 切换
     * @param context
     * @param callback
     */
    public void followOrCancel(Context context, String state, String followUserId,GenericCallback<FollowBean> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // state is passed through as the flag value without any check on its content. Because
        // concatenation is applied to a String, a null state is sent as the text "null".
        params.put("flag", ""+state);
        params.put("followUserId", followUserId);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.followOrCancel), params, new CoreRetrofitClient.ResponseCallBack<FollowBean>() {
                    @Override
                    public void onSucceess(FollowBean entity) {
                        if (callback != null && entity != null) {
                            callback.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            // When a callback is set, a failure always reaches it, whereas success
                            // also requires a non-null response.
                            callback.onFailure(e, e.getMessage());
                        }
                    }
                });
    }


    /**
     * 创建个人订阅计划接口
     *
     * @param userBaseDetail
     */
    public void startPlan(Context context, UserBaseBean.DataBean userBaseDetail, GenericCallback<BaseEntity<String>> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // Builds the same parameter set as FansModel.startPlan. Numeric fields are converted by
        // string concatenation, so a weight of 60 becomes "60", and id is the logged-in user's id.
        params.put("birthday", userBaseDetail.getBirthday());
        params.put("gender", "" + userBaseDetail.getGender());
        params.put("height", "" + userBaseDetail.getHeight());
        params.put("nickName", userBaseDetail.getNickName());
        params.put("targetWeight", "" + userBaseDetail.getTargetWeight());
        params.put("weight", "" + userBaseDetail.getWeight());
        params.put("id", GlobalBaseInfo.getUserInfo().getUserId());
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .postJson(context.getString(R.string.startPlan), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity<String>>() {
                    @Override
                    public void onSucceess(BaseEntity<String> entity) {
                        if (callback != null && entity != null) {
                            // The callback gets the whole envelope (code, msg, data).
                            callback.onSuccess(entity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            callback.onFailure(e, e.getMessage());
                        }
                    }
                });
    }

}
