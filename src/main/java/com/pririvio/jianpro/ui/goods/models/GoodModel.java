/*
 * Sends the goods screens' network requests and passes their replies to the caller's Callback.
 * Each method builds a string map of parameters, resolves the endpoint path from string resources
 * and runs the request through a Retrofit client. Success maps to onSuccess, and a non-null error
 * maps to onFailure with a fixed message. getGoodList and getRecipesList return at once when no
 * user is logged in, so neither callback fires in that case.
 */
package com.pririvio.jianpro.ui.goods.models;

import android.content.Context;

import cn.hutool.core.util.StrUtil;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.ui.goods.beans.GoodSearchBean;
import com.pririvio.jianpro.ui.goods.beans.IngredientBean;
import com.pririvio.jianpro.ui.goods.beans.RecipesBean;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

public class GoodModel {

    private static volatile GoodModel instance;

    private GoodModel() {

    }

    /**
     * Lazily creates the single shared instance; the volatile field and the second null check
     * under the lock keep two threads from both constructing it.
     */
    public static GoodModel getInstance() {
        if (instance == null) {
            synchronized (SearchModel.class) {
                if (instance == null) {
                    instance = new GoodModel();
                }
            }
        }
        return instance;
    }

    public void getGoodList(final Context context, int currentIndex, int flag, String keyWord, final Callback<IngredientBean> callback) {
        if (!GlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        //搜索数据
        map.put("keyword", StrUtil.isEmpty(keyWord) ? "" : keyWord);
        map.put("pageIndex", "" + currentIndex);
        // Twenty rows per page here, against ten in getRecipesList.
        map.put("pageSize", "20");
        map.put("stage", "" + flag);
        String url = context.getString(R.string.getPageList);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient()
                .executeGet(url, map, new CoreRetrofitClient.ResponseCallBack<IngredientBean>() {

            @Override
            public void onSucceess(IngredientBean entity) {
                callback.onSuccess(entity);
            }

            @Override
            public void onFailure(Throwable response) {
                // A null error is dropped, and the caller gets no callback for that request.
                if (response != null) {
                    CLogger.i(context, response.getMessage());
                    callback.onFailure(response, "网络异常，请稍后再试");
                }

            }
        });
    }

    public void getRecipesList(final Context context, boolean isCollect, int currentIndex, int flag, String keyWord, final Callback<RecipesData> callback) {
        if (!GlobalBaseInfo.getUserInfo().isLogin()) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        String url = context.getString(R.string.getRecipesList);
        // Collected recipes come from a different endpoint and are scoped by the logged-in user's
        // id; the remaining parameters are shared by both queries.
        if (isCollect) {
            url = context.getString(R.string.getUserCollectList);
            map.put("userId", GlobalBaseInfo.getUserInfo().getUserId());
        }
        // Unlike getGoodList, the keyword goes out as given, without the empty-string fallback.
        map.put("keyword", keyWord);
        map.put("pageIndex", "" + currentIndex);
        map.put("pageSize", "10");
        map.put("type", "3");
        map.put("stage", "" + flag);
        // Points the client at the base URL from the goods_base_url metadata entry, and posts the
        // parameters as JSON rather than as a query string.
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL(RetrofitClinetImpl.readMetaValue("goods_base_url")).newRetrofitClient()
                .executePostJson(url, map, new CoreRetrofitClient.ResponseCallBack<RecipesBean>() {

            @Override
            public void onSucceess(RecipesBean entity) {
                // Only the data part of the reply reaches the caller.
                callback.onSuccess(entity.getData());
            }

            @Override
            public void onFailure(Throwable response) {
                if (response != null) {
                    CLogger.i(context, response.getMessage());
                    callback.onFailure(response, "网络异常，请稍后再试");
                }

            }
        });
    }

    /**
     * Fetches the user's search history; unlike the two list queries, it has no login check.
     */
    public void goodSearch(final Context context, final Callback<GoodSearchBean.DataBean> callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", GlobalBaseInfo.getUserInfo().getUserId());
        String url = context.getString(R.string.getSearchHistory);
        RetrofitClinetImpl.getInstance(context).setRetrofitBaseURL(RetrofitClinetImpl.readMetaValue("goods_base_url")).newRetrofitClient()
                .executeGet(url, map, new CoreRetrofitClient.ResponseCallBack<GoodSearchBean>() {

            @Override
            public void onSucceess(GoodSearchBean entity) {
                callback.onSuccess(entity.getData());
            }

            @Override
            public void onFailure(Throwable response) {
                if (response != null) {
                    CLogger.i(context, response.getMessage());
                    callback.onFailure(response, "网络异常，请稍后再试");
                }

            }
        });
    }

}
