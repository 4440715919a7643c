/*
 * Singleton that reports a shared post to the server. getInstance creates the one instance lazily
 * with double-checked locking. shareRecord sends the post id through executeGet on a new client
 * from RetrofitClinetImpl. It passes on the parsed BaseEntity only when both the body and the
 * callback are non-null.
 */
package com.pririvio.jianpro.ui.homepage.models;

import android.content.Context;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.ui.goods.models.SearchModel;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.HashMap;

public class ShareRecord {
    /**
     * volatile makes sure other threads see the fully built instance when they skip the locked
     * block.
     */
    private volatile static ShareRecord instance;

    /**
     * Private, so instances come only from getInstance.
     */
    private ShareRecord() {
    }

    public static ShareRecord getInstance() {
        if (instance == null) {
            synchronized (SearchModel.class) {
                // The second null check stops a thread that waited for the lock from building a
                // second instance.
                if (instance == null) {
                    instance = new ShareRecord();
                }
                return instance;
            }
        }
        return instance;
    }

    //记录帖子分享
    public void shareRecord(Context context, String postId, GenericCallback<BaseEntity> callback) {

        HashMap<String, String> params = new HashMap<>();
        // postId is the only parameter sent.
        params.put("postId", postId);
        RetrofitClinetImpl.getInstance(context).setRetrofitLoading(false).newRetrofitClient().executeGet(context.getString(R.string.shareRecord),
                params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
                    @Override
                    public void onSucceess(BaseEntity baseEntity) {
                        if (callback != null && baseEntity != null) {
                            callback.onSuccess(baseEntity);
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {

                    }
                });
    }
}
