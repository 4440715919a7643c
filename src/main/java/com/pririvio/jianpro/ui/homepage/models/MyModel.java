/*
 * Sends account, profile, article, app-update and file-upload requests and reports their results
 * through GenericCallback listeners. Most methods fill a string map and call executeGet on a new
 * client from the RetrofitClinetImpl singleton, taking the endpoint path from a string resource.
 * userUpdate and getUserCollectList instead post a JSONObject. The static upLoadPic sends a
 * multipart body and parses the raw response itself. Some methods pass the parsed bean on whole,
 * while others first reduce it to its data field. The class keeps no mutable state; the user id
 * and token are read from the global user info at call time.
 */
package com.pririvio.jianpro.ui.homepage.models;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririvio.baselibrary.UserBean;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.homepage.beans.ArticleBean;
import com.pririvio.jianpro.ui.homepage.beans.ArticleDetailBean;
import com.pririvio.jianpro.ui.homepage.beans.ArticleDetailData;
import com.pririvio.jianpro.ui.homepage.beans.MineBean;
import com.pririvio.jianpro.ui.homepage.beans.PhoneCodeBean;
import com.pririvio.jianpro.ui.homepage.beans.UserBaseBean;
import com.pririvio.jianpro.ui.my.beans.UpdateBean;
import com.pririvio.network.retrofit.net.CoreBaseSubscriber;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;
import com.pririvio.network.retrofit.uitls.CYP_ToastUtil;
import com.pririvio.network.retrofit.uitls.RetrofitResponseStringFormatUtils;
import com.pririvio.network.utils.AppInfoHelper;

import java.io.File;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MyModel extends ViewModel {
    private static final String TAG = "MycypModel";

    /**
     * Sends the phone number as the mobile parameter and passes the whole PhoneCodeBean on.
     * mCallBack is called without a null check, so the caller must supply one.
     */
    public void sendMsgCode(Context context, String phone, GenericCallback<PhoneCodeBean> mCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", phone);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.sendMsgCode), params, new CoreRetrofitClient.ResponseCallBack<PhoneCodeBean>() {
            @Override
            public void onSucceess(PhoneCodeBean codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    /**
     * params is a raw Map handed straight to executeGet, so the caller chooses every login field.
     * On failure the throwable's message is also shown as a toast before the callback is told.
     */
    public void login(Context context, Map  params, GenericCallback<UserBean> mCallBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.userLogin), params, new CoreRetrofitClient.ResponseCallBack<UserBean>() {
            @Override
            public void onSucceess(UserBean codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean);
            }


            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                ToastUtils.s(throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    /**
     * Sends no parameters; the parsed BaseEntity is passed on unchanged.
     */
    public void logOutEvent(Context context, GenericCallback<BaseEntity<String>> mCallBack) {
        HashMap<String, String> params = new HashMap<>();
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.userLogout), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
            @Override
            public void onSucceess(BaseEntity codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    public void logOffEvent(Context context, GenericCallback<BaseEntity<String>> mCallBack) {
        Map<String, String> params = new HashMap<>();
        // The access token is read from the global user info at call time and sent as the token
        // parameter.
        params.put("token", GlobalBaseInfo.getUserInfo().getAccessToken());
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.userOff), params, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
            @Override
            public void onSucceess(BaseEntity codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }
    /**
     * params is passed through untouched; only MineBean's data field reaches the callback.
     */
    public void getMineInfo(Context context, Map params, GenericCallback<MineBean.DataBean> mCallBack) {
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.getMyInfo), params, new CoreRetrofitClient.ResponseCallBack<MineBean>() {
            @Override
            public void onSucceess(MineBean codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });
    }

    /**
     * Looks up one user by the given userId and passes on only the DataBean inside the response.
     */
    public void getUserDetail(Context context, String userId, GenericCallback<UserBaseBean.DataBean> mCallBack) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.getUserDetail), params, new CoreRetrofitClient.ResponseCallBack<UserBaseBean>() {
            @Override
            public void onSucceess(UserBaseBean codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    public void userUpdate(Context context, UserBaseBean.DataBean params, GenericCallback<BaseEntity<String>> mCallBack) {
        JSONObject jsonObject = null;
        try {
            // The bean is turned into JSON by Gson and read back into a JSONObject, so the body
            // keys are exactly the field names Gson writes for UserBaseBean.DataBean.
            jsonObject = new JSONObject(new Gson().toJson(params));
            CLogger.i("交易大厅", "requestTradingHallData: json:" + jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // postJsonObject sends that object as the request body, and the whole BaseEntity comes
        // back to the caller.
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postJsonObject(context.getString(R.string.userUpdate), jsonObject, new CoreRetrofitClient.ResponseCallBack<BaseEntity>() {
            @Override
            public void onSucceess(BaseEntity codeBean) {
                CLogger.i(TAG, "phoneCodeBean");
                mCallBack.onSuccess(codeBean);
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    /**
     * 根据分页查询我的收藏
     */

    public void getUserCollectList(Context context, String page, String type, GenericCallback<ArticleBean> mCallBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pageIndex", "" + page);
        // The page size is fixed at 10 and every value is a string. Page "2" with type "1" gives a
        // body holding pageIndex "2", pageSize "10", type "1" and the current user id.
        params.put("pageSize", "" + 10);
        params.put("type", type);
        params.put("userId", GlobalBaseInfo.getUserInfo().getUserId());

        // new JSONObject(Map) copies the entries, so the values stay JSON strings rather than
        // numbers.
        JSONObject json = new JSONObject(params);

        RetrofitClinetImpl.getInstance(context).newRetrofitClient().postJsonObject(context.getString(R.string.getUserCollectList), json, new CoreRetrofitClient.ResponseCallBack<ArticleBean>() {
            @Override
            public void onSucceess(ArticleBean articleBean) {
                // A null parsed body becomes a failure with a bare Throwable and the fixed
                // network-error text, so once the response callback runs the caller always hears
                // back.
                if (articleBean != null) {
                    mCallBack.onSuccess(articleBean);
                }else {
                    mCallBack.onFailure(new Throwable(), "网络错误");

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                // Transport failures keep the original throwable but replace its message with the
                // same fixed text, so the caller can show one string for every failure.
                mCallBack.onFailure(throwable, "网络错误");

            }
        });
    }

    //根据分页查询所有帖子
    public void getUserArticleList(Context context, boolean isCollect, String page, String keyword, GenericCallback<ArticleBean.DataBean> mCallBack) {
        HashMap<String, String> params = new HashMap<>();
        String url = context.getString(R.string.getArticleList);
        // With isCollect true the endpoint switches to the collect list, and the user id and type
        // "2" are added. Otherwise the article list is searched by keyword alone. For example,
        // isCollect false, page "3" and keyword "run" send keyword run, pageIndex 3 and pageSize
        // 10 to getArticleList.
        if (isCollect) {
            url = context.getString(R.string.getUserCollectList);
            params.put("userId", GlobalBaseInfo.getUserInfo().getUserId());
            params.put("type", "2");
        }
        params.put("keyword", keyword);
        params.put("pageIndex", "" + page);
        params.put("pageSize", "" + 10);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(url, params, new CoreRetrofitClient.ResponseCallBack<ArticleBean>() {
            @Override
            public void onSucceess(ArticleBean articleBean) {

                // Only the data field is passed on; when it is null, the caller gets a failure
                // with the fixed network-error text instead.
                if (articleBean.getData() != null) {
                    mCallBack.onSuccess(articleBean.getData());
                }else {
                    mCallBack.onFailure(new Throwable(), "网络错误");

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mCallBack.onFailure(throwable, "网络错误");

            }
        });
    }

    //根据id查询文章详情
    public void getUserArticleDetail(Context context, String id, GenericCallback<ArticleDetailData> mCallBack) {
        HashMap<String, String> params = new HashMap<>();
        // Fetches one article by id. A null data field is reported as a failure with the fixed
        // network-error text; otherwise the ArticleDetailData is passed on.
        params.put("id", id);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.getArticleDetail), params, new CoreRetrofitClient.ResponseCallBack<ArticleDetailBean>() {
            @Override
            public void onSucceess(ArticleDetailBean detailBean) {

                if (detailBean.getData() != null) {
                    if (detailBean.getData() != null) {
                        mCallBack.onSuccess(detailBean.getData());
                    }else {
                        mCallBack.onFailure(new Throwable(), "网络错误");

                    }
                }else {
                    mCallBack.onFailure(new Throwable(), "网络错误");

                }
            }

            @Override
            public void onFailure(Throwable throwable) {
                mCallBack.onFailure(throwable, "网络错误");

            }
        });
    }

    /**
     * 更新app
     */

    public void getAppUpdateDetail(Context context, GenericCallback<UpdateBean.DataBean> mCallBack) {
        Map<String, String> params = new HashMap<>();
        AppInfoHelper.getAppVersionCode();
        String name = AppInfoHelper.getAppVersionName();
        params.put("versionCode", name);
        params.put("versionName", name.replace(".",""));
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().executeGet(context.getString(R.string.appUpdate), params, new CoreRetrofitClient.ResponseCallBack<UpdateBean>() {
            @Override
            public void onSucceess(UpdateBean codeBean) {
                CLogger.i(TAG, "phoneCodeBean");

                if(codeBean.getData()!=null){

                    // Dots are removed from the server's versionCode before the caller sees it, so
                    // "1.2.3" arrives as "123"; the bean is changed in place.
                    String versionCode = codeBean.getData().getVersionCode().replace(".","");
                    codeBean.getData().setVersionCode(versionCode);
                }
                // onSuccess runs even when data is null, so the callback must handle a null
                // DataBean.
                mCallBack.onSuccess(codeBean.getData());
            }

            @Override
            public void onFailure(Throwable throwable) {
                CLogger.i(TAG, throwable.getMessage());
                mCallBack.onFailure(throwable, throwable.getMessage());

            }
        });

    }

    /*******************   文件上传    *******************/

    public static void upLoadPic(Context context, File f, GenericCallback<BaseEntity<String>> callback) {
        // Static, so a caller needs no model instance. The text-field map stays empty, and the
        // file part is the only content.
        Map<String, String> map = new HashMap<String, String>();
        // The whole file becomes the body of a part typed multipart/form-data; OkHttp reads the
        // file when the body is written, so it must still exist then.
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), f);
        Map<String, RequestBody> files = new HashMap<>();
        // The part key closes the name quote and adds a filename attribute. A header written as
        // name="<key>" therefore reads name="file"; filename="photo.jpg" for a file called
        // photo.jpg.
        files.put("file\"; filename=\"" + f.getName(), requestFile);
        RetrofitClinetImpl.getInstance(context).newRetrofitClient().upload(context.getString(R.string.fileUpload), map, files, new CoreBaseSubscriber<ResponseBody>() {
            @Override
            public void onNext(ResponseBody responseBody) {

                try {
                    // The raw body is read to a string and parsed here with a TypeToken, because a
                    // plain BaseEntity.class would lose the String type argument to erasure.
                    String json = RetrofitResponseStringFormatUtils.responseBodyFormat(responseBody);
                    CLogger.d(TAG, "upLoadPic: " + json);

                    Type type = new TypeToken<BaseEntity<String>>() {
                    }.getType();

                    BaseEntity<String> response = new Gson().fromJson(json, type);
                    // Success means the code field equals the string "200". Any other code shows
                    // the server's message and reaches onFailure.
                    if ("200".equals(response.code)) {

                        callback.onSuccess(response);
                    }else {
                        CYP_ToastUtil.showToast(response.msg);
                        callback.onFailure(new Throwable(response.msg), response.msg);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    callback.onFailure(e, e.getMessage());
                }


            }

            @Override
            public void onError(Throwable t) {
                // The base subscriber's onError runs first; then the callback gets the throwable
                // and its message.
                super.onError(t);
                callback.onFailure(t, t.getMessage());
            }
        });

    }
}
