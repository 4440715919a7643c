/*
 * Sends the home screen's HTTP requests and passes their results to GenericCallback listeners.
 * Every method builds a string parameter map and reads its endpoint path from a string resource.
 * It then sends the map through a new client from the RetrofitClinetImpl singleton, after calling
 * setRetrofitLoading(false). Each response is parsed into the type named on its ResponseCallBack,
 * then passed whole or reduced to its data field before it reaches the caller. The class keeps no
 * mutable state, so calls are independent and can run in any order. Every method returns void, so
 * results arrive only through the callbacks.
 */
package com.pririvio.jianpro.ui.homepage.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.utils.TimeUtils;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.beans.BannerData;
import com.pririvio.jianpro.ui.homepage.beans.DateWeight;
import com.pririvio.jianpro.ui.homepage.beans.HomeData;
import com.pririvio.jianpro.ui.homepage.beans.PostTypeBean;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;
import java.util.List;

public class HomeModel extends ViewModel {
    private final static String TAG = "HomeModel";

    //首页数据请求
    public void getHomeData(Context context, GenericCallback<HomeData.DataBean> callback) {
        // With no logged-in user the method returns before sending anything, so the callback gets
        // neither onSuccess nor onFailure.
        if (!GlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        // An empty parameter map still goes to executeGet; the body is parsed as HomeData, and
        // only its data field is passed on.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getHomeData),
                params, new CoreRetrofitClient.ResponseCallBack<HomeData>() {
                    @Override
                    public void onSucceess(HomeData homeData) {
                        // A null callback or a null parsed body means onSuccess is not called. A
                        // non-null body may still carry a null data field, which is passed on as
                        // it is.
                        if (callback != null && homeData != null) {
                            callback.onSuccess(homeData.data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        if (callback != null) {
                            // The throwable's own message is used as the failure text, so it can
                            // be null when the exception carries none.
                            callback.onFailure(throwable, throwable.getMessage());
                        }
                    }
                });

    }

    //开始制定计划
    public void startPlan(Context context, UserBaseBean.DataBean dataBean, int type, GenericCallback<BaseEntity<String>> callback) {
        // dataBean's getters are called directly, so dataBean must not be null; its profile fields
        // become the request fields.
        HashMap<String, String> params = new HashMap<>();
        params.put("birthday", dataBean.getBirthday());
        // Numbers are turned into strings by joining them to an empty string, so a value of 170 is
        // sent as "170".
        params.put("gender", "" + dataBean.getGender());
        params.put("height", "" + dataBean.getHeight());
        params.put("nickName", dataBean.getNickName());
        params.put("targetWeight", "" + dataBean.getTargetWeight());
        params.put("weight", "" + dataBean.getWeight());
        // type is sent in the same string form, so 2 becomes "2".
        params.put("type", "" + type);
        // The id is read from the global user info at call time, not from dataBean.
        params.put("id", GlobalBaseInfo.getUserInfo().getUserId());
        // This call posts the map through postJson, and the parsed BaseEntity is passed on whole,
        // not reduced to a nested field.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJson(context.getString(R.string.startPlan), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity<String>>() {
            @Override
            public void onSucceess(BaseEntity baseEntity) {
                if (callback != null && baseEntity != null) {
                    callback.onSuccess(baseEntity);
                }

            }

            @Override
            public void onFailure(Throwable throwable) {
                callback.onFailure(throwable, throwable.getMessage());
            }
        });


    }

    //体重记录
    public void weightDateRecord(Context context, String dateTime, float weight, GenericCallback<BaseEntity<String>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // The date string goes through TimeUtils.getSecondTime, and the string form of its result
        // becomes weightDate, so dateTime must be in the format that helper reads.
        params.put("weightDate", "" + TimeUtils.getSecondTime(dateTime));
        // The float is turned into a string with Java's float formatting, so 62.5f gives "62.5"
        // and 60f gives "60.0".
        params.put("weight", "" + weight);

// Sent with postJson; a non-null BaseEntity reaches the callback unchanged.
RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().postJson(context.getString(R.string.weightDateRecord), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
    @Override
    public void onSucceess(BaseEntity baseEntity) {
        if (callback != null && baseEntity != null) {
            callback.onSuccess(baseEntity);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        if (callback != null) {
            callback.onFailure(throwable, throwable.getMessage());
        }
    }
});
    }

    //查询 天或周 体重列表
    public void getWeightDateList(Context context, String dateTime, GenericCallback<DateWeight> callback) {
        HashMap<String, String> params = new HashMap<>();
        // dateTime is sent as dateStr exactly as given, with none of the conversion that
        // weightDateRecord applies.
        params.put("dateStr", dateTime);

        // Sent through executePost; the whole DateWeight is passed on, not a nested field.
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executePost(context.getString(R.string.getWeightDateList),
                params, new CoreRetrofitClient.ResponseCallBack<DateWeight>() {
                    @Override
                    public void onSucceess(DateWeight dateWeight) {
                        if (callback != null && dateWeight != null) {
                            callback.onSuccess(dateWeight);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    //进入下一阶段
    public void intoNextStage(Context context, String currentStage, GenericCallback<BaseEntity> callback) {
        HashMap<String, String> params = new HashMap<>();
        params.put("currentStage", currentStage);
        // The user id is read from the global user info at call time, so the request belongs to
        // whoever is logged in then.
        params.put("userId", GlobalBaseInfo.getUserInfo().getUserId());

        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executePost(context.getString(R.string.intoNextStage),
                params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity baseEntity) {
                        if (callback != null && baseEntity != null) {
                            callback.onSuccess(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // A failed request only shows a short toast; the callback is not called,
                        // so the caller gets no result on failure.
                        ToastUtils.s("数据请求失败");
                    }
                });
    }

    //重新制定计划
    public void restartPlan(Context context, GenericCallback<HomeData.DataBean> callback) {
        // Posts an empty map. The response uses HomeData, the same type as getHomeData, and is
        // reduced to its data field in the same way, so one handler can serve both calls.
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executePost(context.getString(R.string.restartPlan),
                params, new CoreRetrofitClient.ResponseCallBack<HomeData>() {
                    @Override
                    public void onSucceess(HomeData homeData) {
                        if (callback != null && homeData != null) {
                            callback.onSuccess(homeData.data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    //获取帖子所有分类列表
    public void getTopicList(Context context, GenericCallback<PostTypeBean> callback) {
        // Sent through executeGet with no parameters; the whole PostTypeBean reaches the callback.
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getTopicList),
                params, new CoreRetrofitClient.ResponseCallBack<PostTypeBean>() {
                    @Override
                    public void onSucceess(PostTypeBean bean) {
                        if (callback != null && bean != null) {
                            callback.onSuccess(bean);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }

    //首页banner数据请求
    public void getHomeBannerList(Context context,GenericCallback<List<BannerData.DataBean>> callback) {
        // Same login check as getHomeData: with no logged-in user nothing is sent and no callback
        // runs.
        if (!GlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.getHomeBannerList),
                params, new CoreRetrofitClient.ResponseCallBack<BannerData>() {
                    @Override
                    public void onSucceess(BannerData bannerData) {
                        if (callback != null && bannerData != null) {
                            // Only BannerData's data list is passed on; it may be null when the
                            // body has none.
                            callback.onSuccess(bannerData.data);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }


}
