/*
 * Sends network requests through RetrofitClinetImpl and relays the results to GenericCallback
 * instances. The requests are a paged fans list for the current user, creation of a personal plan
 * from profile fields, recording a weight for the current moment, and fetching weight records for
 * a month. Each method builds a string map of parameters, takes its endpoint path from string
 * resources, and creates a new client with the loading flag switched off. Success is forwarded
 * only when both the callback and the response are non-null, so a null response reaches neither
 * callback method. Failures pass the throwable and its message.
 */
package com.pririvio.jianpro.ui.my.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.ui.homepage.beans.HomeData;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.my.beans.FansBean;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * <p>
 * 粉丝列表models
 */
public class FansModel extends ViewModel {
    /**
     * Unused.
     */
    private final static String TAG = FansModel.class.getSimpleName();

    /**
     * 粉丝列表GET方式
     *
     * @param context
     * @param callback
     */
    public void getFansList(Context context, int pageIndex, GenericCallback<FansBean> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The page size is fixed at 10, and pageIndex is sent as text, so 3 becomes "3". The user
        // id is read from GlobalBaseInfo at the moment of the call.
        params.put("pageSize", "10");
        params.put("pageIndex", "" + pageIndex);
        params.put("userId", GlobalBaseInfo.getUserInfo().getUserId());
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executeGet(context.getString(R.string.getFansList), params, new CoreRetrofitClient.ResponseCallBack<FansBean>() {
                    @Override
                    public void onSucceess(FansBean entity) {
                        if (callback != null && entity != null) {
                            callback.onSuccess(entity);
                        }
                    }

                    // Errors reach the callback's onFailure.
                    @Override
                    public void onFailure(Throwable e) {
                        if (callback != null) {
                            // e.getMessage() can be null, and the callback receives it unchanged.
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
        // Numeric profile fields are turned into strings by concatenation, so a height of 170 is
        // sent as "170". The id comes from the logged-in user, not from userBaseDetail.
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


    /**
     * 体重记录
     *
     * @param weight
     */
    public void weightDateRecord(Context context, float weight, GenericCallback<BaseEntity<String>> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        // The record is stamped with the current moment in epoch milliseconds, so the caller
        // cannot choose the date. The float weight is sent in its Java string form, so 62.5f
        // becomes "62.5".
        long time = Calendar.getInstance().getTimeInMillis();
        params.put("weightDate", "" + time);
        params.put("weight", "" + weight);
        // The JSONObject takes its entries from the map, and since every value there is a String,
        // both fields go out as JSON strings rather than numbers.
        JSONObject jsonObject = new JSONObject(params);
        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .postJsonObject(context.getString(R.string.weightDateRecord), jsonObject, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity entity) {
                        if (callback != null && entity != null) {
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


    /**
     * 体重查询，根据月份
     *
     * @param context
     */
    public void getWeightDateList(Context context, String month, GenericCallback<HomeData.DataBean> callback) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("dateStr", month);

        RetrofitClinetImpl.getInstance(context)
                .setRetrofitLoading(false)
                .newRetrofitClient()
                .executePost(context.getString(R.string.getWeightDateList), params, new CoreRetrofitClient.ResponseCallBack<HomeData>() {
                    @Override
                    public void onSucceess(HomeData entity) {
                        if (callback != null && entity != null) {
                            // Only the data part of the HomeData response reaches the callback,
                            // not the whole envelope.
                            callback.onSuccess(entity.data);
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
