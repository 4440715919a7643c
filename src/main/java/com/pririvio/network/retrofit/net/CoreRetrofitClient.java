/*
 * Wraps Retrofit and OkHttp so Android code can send GET, POST, DELETE, JSON and upload requests
 * and get typed results through a callback. Builder sets up the OkHttpClient (timeouts,
 * interceptors, disk cache, cookies, TLS) and builds a Retrofit, storing it and the generic API
 * proxy in static fields that every instance then uses. Each request method first checks the
 * network and may show a loading dialog on an Activity context. It then merges common parameters
 * and reads the response type from the callback's generic interface. The call runs on the io
 * thread, and RetrofitSubscriber reads the body on the main thread, checks its code with
 * parseResultCode, then Gson-parses it into that type for onSucceess. build() must run before any
 * request.
 */
package com.pririvio.network.retrofit.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.pririvio.network.R;
import com.pririvio.network.retrofit.api.CoreIBaseRetrofitApi;
import com.pririvio.network.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.pririvio.network.retrofit.call.ICallBackResultCode;
import com.pririvio.network.retrofit.call.ICallBackStatusCode;
import com.pririvio.network.retrofit.uitls.CYP_ToastUtil;
import com.pririvio.network.retrofit.uitls.CommonDialogUtils;
import com.pririvio.network.utils.LoadingDialog;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.FlowableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.Proxy;
import java.net.SocketTimeoutException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.CertificatePinner;
import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import org.json.JSONException;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Instances come only from Builder.build(), because the constructor is private. Per-request state
 * (the current subscriber and the loading dialog) lives in instance fields, so overlapping
 * requests on one instance replace each other's references. The Retrofit object and the API proxy
 * are static and shared by every instance.
 */
public class CoreRetrofitClient{
    private static final String TAG = "CoreRetrofitClient";
    /**
     * Static, and written by each build(), so every instance, including ones built earlier, sends
     * through the proxy of the most recently built Retrofit.
     */
    private static CoreIBaseRetrofitApi apiManager;
    private static Retrofit retrofit;
    /**
     * Only an Activity context gets a loading dialog. A null context skips both the network check
     * and the dialog.
     */
    private Context mContext;
    private Boolean isLoading = true;
    /**
     * When true and a status handler is set, onNext also passes the parsed response to
     * ICallBackStatusCode after onSucceess.
     */
    private Boolean isParseStateCode = false;
    /**
     * Gates merging mCommonParameter into each request's own parameters in the request methods; no
     * interceptor does this merge.
     */
    private Boolean isAddCommonParams = true;
    private ICallBackStatusCode mCallBackStatusCode;
    private ICallBackResultCode mCallBackResultCode;
    /**
     * Replaced by every request method, so it holds only the subscriber of the latest request.
     */
    private RetrofitSubscriber baseSubscriber;
    /**
     * Assigned inside a runOnUiThread runnable and read or dismissed by onErrorReturn and
     * RetrofitSubscriber, all sharing this one field.
     */
    private LoadingDialog mLoadingDialog = null;
    private Flowable<ResponseBody> downObservable;
    /**
     * Comes from Builder.addCommonParameters. A null or empty map means nothing is merged.
     */
    private Map<String,String> mCommonParameter;
    private Map<String, Flowable<ResponseBody>> downMaps = new HashMap<String, Flowable<ResponseBody>>() {};

    /**
     * Writes the static apiManager again with the proxy that build() has just stored there.
     */
    private CoreRetrofitClient(Builder builder, CoreIBaseRetrofitApi retrofitApi) {
        this.mContext = builder.context;
        this.isLoading = builder.bLoading;
        this.isParseStateCode = builder.bParseStateCode;
        this.isAddCommonParams = builder.bIsAddCommonParams;
        this.mCommonParameter = builder.parameters;
        this.apiManager = retrofitApi;
    }

    /**
     * create you ApiService
     * Create an implementation of the API endpoints defined by the {@code service} interface.
     */
    public <T> T create(final Class<T> service) {
        // Uses the static Retrofit, so the base URL and client are those of the most recent
        // build().
        return retrofit.create(service);
    }

    /**
     * Subscribes on the io thread and delivers results on the main thread.
     * @param observable
     * @param <T>
     * @return
     */
    public <T> T call(Flowable<T> observable, DisposableSubscriber<T> subscriber) {
        // The caller's subscriber receives the raw items: there is no network check, dialog,
        // result-code check or Gson parsing. The return value is always null.
        observable.compose(schedulersTransformer).subscribe(subscriber);
        return null;
    }

    /**
     * Runs the upstream on the io scheduler and observes it on the main thread.
     */
    final FlowableTransformer schedulersTransformer = new FlowableTransformer() {
        @Override
        public Publisher apply(Flowable upstream) {
            // In RxJava the subscribeOn closest to the source picks the subscription thread, so
            // the request runs on io. observeOn then moves onNext, onError and onComplete to the
            // main thread, where RetrofitSubscriber touches the dialog and the callback.
            return upstream.subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Subscription>() {
                        @Override
                        public void accept(Subscription disposable) throws Exception {

                        }
                    })
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * The type arguments of the callback's generic interfaces, the first being the response type
     * @param types
     * @return
     */
    private List<Type> getTypeArguments(Type[] types) {
        // Collects each type argument of every parameterized interface, and for an argument that
        // is itself parameterized, its own arguments right after it. Example: new
        // ResponseCallBack<BaseResp<User>>(){} gives [BaseResp<User>, User], and the request
        // methods use element 0, BaseResp<User>.
        Type finalNeedType;
        Log.d(TAG, "types size: " + types.length);
        List<Type> typeList = new ArrayList<Type>();
        // A lambda, or a class whose implemented interface carries no type arguments, yields an
        // empty list. The request methods then return without sending anything, after calling
        // the callback's onFailure.
        for (Type type : types) {
            System.out.println("  " + type);
            // Raw interfaces such as Serializable add nothing. With several generic interfaces the
            // order follows the declaration: implements Comparable<Foo>, ResponseCallBack<User>
            // gives [Foo, User], so element 0 is Foo.
            if (type instanceof ParameterizedType) {
                Type[] p_types = ((ParameterizedType) type).getActualTypeArguments();
                Log.d(TAG, "TypeArgument: ");
                for (Type p_type : p_types) {
                    finalNeedType = p_type;
                    Log.d(TAG, "childType:" + finalNeedType);
                    typeList.add(finalNeedType);
                    // Only one level is flattened: BaseResp<List<User>> adds List<User> but not
                    // User.
                    if (p_type instanceof ParameterizedType) {
                        Type p_c_types[] = ((ParameterizedType) p_type).getActualTypeArguments();
                        for (Type c_type : p_c_types) {
                            typeList.add(c_type);
                            Log.d(TAG, "type:" + finalNeedType);
                        }
                    }
                }
            }

        }
        return typeList;
    }

    /**
     * post json
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T postJson(String urlPath, Map<String, String> params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            // When offline, nothing is sent. The user sees a toast and the callback's onFailure
            // runs synchronously on the caller's thread, before this method returns null.
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }

        // runOnUiThread runs the runnable at once when already on the UI thread and posts it
        // otherwise, so mLoadingDialog is set either before the next line or later on the main
        // thread.
        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        // Writes into the caller's map, and common values replace same-named keys. Example: params
        // {page=1, token=a} with common {token=b} become {page=1, token=b}.
        if (isAddCommonParams && params != null && mCommonParameter != null && mCommonParameter.size()>0) {
            params.putAll(mCommonParameter);
        }
        // getGenericInterfaces lists only interfaces declared directly by the callback's own
        // class, not those inherited from a superclass.
        Type[] types = callBack.getClass().getGenericInterfaces();
        // getTypeArguments runs up to three times here on the same input. Each call rebuilds and logs
        // the same list.
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        // Element 0 is the type that Gson later parses the whole body into in
        // RetrofitSubscriber.onNext.
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        // Every map value is a String, so the JSON carries strings: {page=1} is sent as
        // {"page":"1"}, not {"page":1}.
        org.json.JSONObject jsonObject = new org.json.JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // onErrorReturn turns any transport or HTTP error into a normal text body starting with
        // "emptyResponseBody->". The subscriber's onError is therefore not reached for these
        // errors. onNext then gets this text, and parseResultCode hands it to onFailure.
        apiManager.executeJsonPost(urlPath, body).onErrorReturn(new Function<Throwable, ResponseBody>() {
            @Override
            public ResponseBody apply(Throwable throwable) throws Exception {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                // Example: a timeout whose message is "timeout" becomes the body
                // "emptyResponseBody->timeout". It has no "code" substring, so parseResultCode
                // calls onFailure with a Throwable carrying that text. A null message yields
                // "emptyResponseBody->null".
                return ResponseBody.create(MediaType.parse("text/plain"), "emptyResponseBody->" + throwable.getMessage());
            }
        }).compose(schedulersTransformer).subscribe(baseSubscriber);

        return null;
    }

    /**
     * post json by JsonObject
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T postJsonObject(String urlPath, org.json.JSONObject params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }
        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity)mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        // Adds common entries to the caller's JSONObject and replaces any same-named keys. Null
        // keys are skipped, and a null value becomes the string "null" through concatenation. The
        // common values are stored as strings, while the caller's own values keep their JSON
        // types.
        if (isAddCommonParams && mCommonParameter != null && mCommonParameter.size()>0) {
            for (Map.Entry<String, String> entry : mCommonParameter.entrySet()) {
                Object key = entry.getKey();
                Object val = entry.getValue();
                if (key != null) {
                    try {
                        params.put(key+"", val+"");
                    } catch (org.json.JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        // params must not be null here: unlike the map-based methods, nothing checks it before
        // toString().
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), params.toString());
        apiManager.executeJsonPost(urlPath, body).onErrorReturn(new Function<Throwable, ResponseBody>() {
            @Override
            public ResponseBody apply(Throwable throwable) throws Exception {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                return ResponseBody.create(MediaType.parse("text/plain"), "emptyResponseBody->" + throwable.getMessage());
            }
        }).compose(schedulersTransformer).subscribe(baseSubscriber);

        return null;
    }

    /**
     * get request
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T executeGet(String urlPath,Map<String, String> params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }
        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        if (isAddCommonParams && params != null && mCommonParameter != null && mCommonParameter.size()>0) {
            params.putAll(mCommonParameter);
        }
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        // Same flow as postJson, except the map is passed as is to the API's executeGet instead of
        // being wrapped in a JSON body.
        apiManager.executeGet(urlPath, params).onErrorReturn(new Function<Throwable, ResponseBody>() {
            @Override
            public ResponseBody apply(Throwable throwable) throws Exception {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                return ResponseBody.create(MediaType.parse("text/plain"), "emptyResponseBody->" + throwable.getMessage());
            }
        }).compose(schedulersTransformer).subscribe(baseSubscriber);

        return null;
    }

    /**
     * delete request
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T executeDelete(String urlPath,Map<String, String> params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }
        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        if (isAddCommonParams && params != null && mCommonParameter != null && mCommonParameter.size()>0) {
            params.putAll(mCommonParameter);
        }
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        // Same flow as executeGet, sent through the API's executeDelete.
        apiManager.executeDelete(urlPath, params).onErrorReturn(new Function<Throwable, ResponseBody>() {
            @Override
            public ResponseBody apply(Throwable throwable) throws Exception {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                return ResponseBody.create(MediaType.parse("text/plain"), "emptyResponseBody->" + throwable.getMessage());
            }
        }).compose(schedulersTransformer).subscribe(baseSubscriber);

        return null;
    }

    /**
     * post request
     *
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T executePost(String urlPath, Map<String, String> params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }
        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        if (isAddCommonParams && params != null && mCommonParameter != null && mCommonParameter.size()>0) {
            params.putAll(mCommonParameter);
        }
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        // Same flow as executeGet, sent through the API's executePost with the map.
        apiManager.executePost(urlPath, params).onErrorReturn(new Function<Throwable, ResponseBody>() {
            @Override
            public ResponseBody apply(Throwable throwable) throws Exception {
                if (mLoadingDialog != null) {
                    CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                }
                return ResponseBody.create(MediaType.parse("text/plain"), "emptyResponseBody->" + throwable.getMessage());
            }
        }).compose(schedulersTransformer).subscribe(baseSubscriber);

        return null;
    }

    /**
     * post json
     *
     * @param urlPath
     * @param params
     * @param callBack
     * @param <T>
     * @return
     */
    public <T> T executePostJson(String urlPath, Map<String, String> params, final ResponseCallBack<T> callBack) {
        //check net connection
        if (mContext != null && !CoreRetrofitNetworkUtil.isNetworkAvailable(mContext)) {
            CYP_ToastUtil.showToast(mContext, mContext.getString(R.string.check_net_connection));
            callBack.onFailure(new Throwable(mContext.getString(R.string.check_net_connection)));
            return null;
        }

        if (mContext != null && (mContext instanceof Activity) && isLoading) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mLoadingDialog = CommonDialogUtils.showsCLoadingDialog(mContext, mContext.getString(R.string.common_loading_loadingmsg));
                }
            });
        }
        if (isAddCommonParams && params != null && mCommonParameter != null && mCommonParameter.size()>0) {
            params.putAll(mCommonParameter);
        }
        Type[] types = callBack.getClass().getGenericInterfaces();
        if (getTypeArguments(types) == null || getTypeArguments(types).size() == 0) {
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            callBack.onFailure(new Throwable("no response type on " + callBack.getClass()));
            return null;
        }
        Type finalNeedType = getTypeArguments(types).get(0);
        Log.d(TAG, "Type -->: " + types[0]);
        baseSubscriber = new RetrofitSubscriber<T>(mContext, finalNeedType, callBack);
        org.json.JSONObject jsonObject = new org.json.JSONObject(params);
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // There is no onErrorReturn here, so transport and HTTP errors reach
        // RetrofitSubscriber.onError, which dismisses the dialog and passes the original Throwable
        // to onFailure.
        apiManager.executeJsonPost(urlPath, body)
                .compose(schedulersTransformer)
                .subscribe(baseSubscriber);

        return null;
    }

    /**
     * upload files and parameters
     *
     * @param url
     * @param params
     * @param subscriber
     * @param <T>
     * @return
     */
    public <T> T upload(String url, Map<String, String> params, Map<String, RequestBody> fileMap, DisposableSubscriber<T> subscriber) {
        // Only schedules the upload. Network check, dialog, common parameters and body parsing are
        // left to the caller's subscriber.
        apiManager.uploadFiles(url, params, fileMap).compose(schedulersTransformer).subscribe(subscriber);
        return null;
    }

    /**
     * Test Flowable that emits two items and then an error.
     *
     * @return
     */
    private Flowable<String> createObserver() {
        // Emits "onNext:1" and "onNext:2" for i = 1 and 2, then signals an error once i reaches 3.
        return Flowable.create(new FlowableOnSubscribe<String>() {
            @Override
            public void subscribe(FlowableEmitter<String> sub) throws Exception {
                for (int i = 1; i <= 6; i++) {
                    if (i < 3) {
                        sub.onNext("onNext:" + i);
                    } else {
                        sub.onError(new Throwable("Throw error"));
                    }
                }

            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * installs the platform default https SSLSocketFactory
     *
     * @param builder
     */
    private static void setTrustManager(OkHttpClient.Builder builder) {
        // Uses the first X509TrustManager from the platform's default factory and builds a TLS
        // context around it. If no such manager exists or any security exception is thrown, the
        // builder keeps the socket factory it already had.
        SSLContext sslContext = null;
        try {
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system's default trust store.
            tmf.init((KeyStore) null);
            X509TrustManager xtm = null;
            for (TrustManager tm : tmf.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    xtm = (X509TrustManager) tm;
                    break;
                }
            }
            if (xtm == null) {
                return;
            }
            final TrustManager[] trustManagers = new TrustManager[]{xtm};
            sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, trustManagers, new SecureRandom());

            // The two-argument form hands OkHttp the trust manager together with the factory, so
            // it need not look the trust manager up itself.
            builder.sslSocketFactory(sslContext.getSocketFactory(), xtm);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (KeyManagementException e) {
            e.printStackTrace();
        } catch (KeyStoreException e) {
            e.printStackTrace();
        }

    }

    /**
     * Compiles the pattern on every call and replaces only its first match. Example: regex "^/",
     * replacement "" and "/api/user" give "api/user".
     */
    private String replaceFirstWord(String regex, String replacement, String str) {
        Pattern pattern = Pattern.compile(regex);
        System.out.println("initial String: " + str);
        return pattern.matcher(str).replaceFirst(replacement);
    }

    /**
     * Returns true when the configured ICallBackResultCode accepts the response, or when none is
     * set. A body without a code (an error text, say) is handed to the callback's onFailure.
     */
    private boolean parseResultCode(String result, ICallBackResultCode iCallBackResultCode, final ResponseCallBack callback) {
        // Handles every failure itself by calling onFailure, except when the result-code handler
        // returns false. In that case the handler was given the callback and decides what it
        // hears.
        try {
            // Empty bodies, bodies without the substring "code" and bodies that are not JSON
            // objects are failures.
            if (TextUtils.isEmpty(result) || !result.contains("code")) {
                callback.onFailure(new Throwable(result));
                return false;
            }

            final org.json.JSONObject json = new org.json.JSONObject(result);
            // org.json's getString turns a number into text, so {"code":200} yields "200". A body
            // that contains "code" only inside another key, such as {"errcode":1}, makes getString
            // throw and ends in onFailure.
            final String code = json.getString("code");
            // Without a "traceId" key the handler gets the code value in its place, and without
            // "msg" an empty string.
            String traceId = code;
            if (json.has("traceId")) {
                traceId = json.getString("traceId");
            }
            String msg = "";
            if (json.has("msg")) {
                msg = json.getString("msg");
            }

            if (null != iCallBackResultCode) {
                return iCallBackResultCode.getCallBackResultCode(code, traceId, msg, callback);
            }
            // With no result-code handler set, any JSON object that has a "code" key counts as
            // success.
            return true;
        } catch (JSONException e) {
            e.printStackTrace();
            // The Throwable carries the raw body as its message and the JSONException as its
            // cause.
            callback.onFailure(new Throwable(result, e));
        }
        return false;
    }

    /**
     * Parses the response body and passes the result to the callback.
     *
     * @param <T>
     */
    private class RetrofitSubscriber<T> extends DisposableSubscriber<ResponseBody> {
        /**
         * Inner, non-static class: it reads the outer mLoadingDialog, mContext, the handlers and
         * isParseStateCode when the response arrives. Setting a handler after the request starts
         * therefore still affects that response.
         */
        private ResponseCallBack<T> callBack;
        /**
         * The Gson target taken from element 0 of getTypeArguments. The request methods never pass
         * null here.
         */
        private Type finalNeedType;

        public RetrofitSubscriber(Context context, Type finalNeedType, ResponseCallBack<T> callBack) {
            this.callBack = callBack;
            this.finalNeedType = finalNeedType;
        }

        @Override
        public void onComplete() {
            // Dismisses again after onNext. It runs on the main thread because of
            // schedulersTransformer.
            if (mLoadingDialog != null) {
                CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            }
        }

        @Override
        public void onError(Throwable e) {
            // For the methods that use onErrorReturn, upstream errors arrive in onNext as text
            // instead. executePostJson's errors arrive here.
            CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
            if (e instanceof ConnectException) {
                Log.e(TAG, "onError --> :ConnectException->"+e.getMessage());
            } else if (e instanceof HttpException) {
                Log.e(TAG, "onError --> :HttpException->"+e.getMessage());
            } else if (e instanceof SocketTimeoutException) {
                Log.e(TAG, "onError --> :SocketTimeoutException->"+e.getMessage());
            } else {
                Log.e(TAG, "onError --> :other->"+e.getMessage());
            }
            try {
                e.printStackTrace();
                if (mLoadingDialog != null) {
                    // Drops the reference so that later checks in this instance see no dialog.
                    mLoadingDialog = null;
                }
                if (callBack != null) {
                    callBack.onFailure(e);
                    Log.e(TAG, "onError --> :"+e.getMessage());
                }
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }

        @Override
        public void onNext(ResponseBody body) {
            // If the Activity is finishing, the dialog reference is dropped without a dismiss
            // call. For a non-Activity context the reference is simply cleared.
            if (mLoadingDialog != null) {
                if (mContext instanceof Activity) {
                    if (!((Activity) mContext).isFinishing()) {
                        CommonDialogUtils.dismissLoadingDialog(mLoadingDialog);
                    } else {
                        mLoadingDialog = null;
                    }
                } else {
                    mLoadingDialog = null;
                }
            }

            try {
                if (callBack != null) {
                    try {
                        if (finalNeedType != null) {
                            // string() reads the whole body, and a body can be read only once. The
                            // same text therefore feeds parseResultCode and both Gson parses.
                            String result = body.string();

                            // Success requires the result-code handler, when one is set, to
                            // return true.
                            if (!parseResultCode(result, mCallBackResultCode, callBack)) {
                                return;
                            }

                            // onSucceess runs before the status handler. If Gson or onSucceess
                            // throws, the catch below calls onFailure, so one callback can receive
                            // onSucceess and then onFailure.
                            callBack.onSucceess(new Gson().fromJson(result, finalNeedType));
                            // the response bean must extend CoreBaseRetrofitCallBackResponse when state code parsing is on
                            if (isParseStateCode && mCallBackStatusCode != null) {
                                // The bean is parsed a second time and cast. A type that is not a
                                // CoreBaseRetrofitCallBackResponse throws ClassCastException,
                                // which reaches onFailure after onSucceess has already run.
                                final CoreBaseRetrofitCallBackResponse resultState = new Gson().fromJson(result, finalNeedType);
                                mCallBackStatusCode.getCallBackStatusCode(resultState);
                            }
                        } else {
                            callBack.onSucceess((T) body);
                        }
                    } catch (Exception ee) {
                        ee.printStackTrace();
                        if (callBack != null) {
                            callBack.onFailure(ee);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (callBack != null) {
                    callBack.onFailure(e);
                }
            }
        }
    }

    public static final class Builder {

        /**
         * 10 × 1024 × 1024 = 10485760 bytes as the size limit of the shared disk cache.
         */
        private static final long caheMaxSize = 10 * 1024 * 1024;
        private static final int DEFAULT_MAXIDLE_CONNECTIONS = 10;
        /**
         * Together with DEFAULT_MAXIDLE_CONNECTIONS, the default pool keeps up to 10 idle
         * connections, each for 10 seconds.
         */
        private static final long DEFAULT_KEEP_ALIVEDURATION = 10;
        /**
         * Seconds. Used for connect, read and write unless overridden, and restored by passing -1
         * to connectTimeout or writeTimeout.
         */
        private static final int DEFAULT_TIMEOUT = 60;

        private Proxy proxy;
        private Boolean isLog = false;
        private Context context;
        private Retrofit.Builder retrofitBuilder;
        private OkHttpClient.Builder okhttpBuilder;

        private File httpCacheDirectory;
        private ConnectionPool connectionPool;
        /**
         * Used when baseUrl() is never called.
         */
        private String baseUrl = "http://192.168.106.122:8080/";
        private Converter.Factory converterFactory;
        private CallAdapter.Factory callAdapterFactory;
        private List<Converter.Factory> converterFactories = new ArrayList<>();
        private List<CallAdapter.Factory> adapterFactories = new ArrayList<>();
        private Executor callbackExecutor;
        private Call.Factory callFactory;
        private OkHttpClient okHttpClient;
        private boolean validateEagerly;
        private CoreRetrofitCookieManger cookieManager;
        private Map<String, String> parameters;
        private Map<String, String> headers;
        private SSLSocketFactory sslSocketFactory;
        private HostnameVerifier hostnameVerifier;
        private CertificatePinner certificatePinner;
        private List<InputStream> certificateList;
        private Cache cache = null;
        /**
         * Static, so builders whose cache folder is the same reuse one Cache object across build()
         * calls.
         */
        private static Cache sharedCache;

        /**
         * timeout is in milliseconds, and only a positive value also turns off connection-failure
         * retry. Timeouts not set otherwise are 60 seconds.
         */
        public Builder(Context context, int timeout) {
            // Example: Builder(ctx, 15000) gives a 15 s read timeout, 60 s connect and write
            // timeouts, and no retry on connection failure. Builder(ctx, 0) keeps 60 s everywhere
            // and OkHttp's default retry.
            okhttpBuilder = new OkHttpClient.Builder();
            okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                    .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            if (timeout > 0) {
                okhttpBuilder.readTimeout(timeout, TimeUnit.MILLISECONDS);
                boolean isRetry = false;
                okhttpBuilder.retryOnConnectionFailure(isRetry);
            }
            retrofitBuilder = new Retrofit.Builder();
            this.context = context;
        }
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder client(OkHttpClient client) {
            retrofitBuilder.client(CoreNullUtils.checkNotNull(client, "client == null"));
            return this;
        }

        public Builder callFactory(Call.Factory factory) {
            this.callFactory = CoreNullUtils.checkNotNull(factory, "factory == null");
            return this;
        }

        /**
         * @param timeoutSeconds timeout in seconds
         * @return Builder
         */
        public Builder connectTimeout(int timeoutSeconds) {
            // Seconds. -1 restores the 60 s default.
            return connectTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }
        public Builder writeTimeout(int timeoutSeconds) {
            return writeTimeout(timeoutSeconds, TimeUnit.SECONDS);
        }

        /**
         * Enables the body-level logging interceptor.
         *
         * @param islog
         * @return
         */
        public Builder addLog(boolean islog) {
            isLog = islog;
            return this;
        }

        private Boolean bLoading = true;
        /**
         * When false, the client never shows a loading dialog.
         */
        public Builder addLoading(boolean bLoading) {
            this.bLoading = bLoading;
            return this;
        }

        private Boolean bParseStateCode = false;
        public Builder addParseStateCode(boolean bParseStateCode) {
            this.bParseStateCode = bParseStateCode;
            return this;
        }

        private Boolean bIsAddCommonParams = true;
        public Builder addIsAddCommonParams(boolean bIsAddCommonParams) {
            this.bIsAddCommonParams = bIsAddCommonParams;
            return this;
        }

        private Boolean bIsUseHttps = false;
        /**
         * Only takes effect in build() when no custom SSLSocketFactory was given: then the
         * platform default trust manager is installed.
         */
        public Builder addIsUseHttps(boolean bIsUseHttps) {
            this.bIsUseHttps = bIsUseHttps;
            return this;
        }

        /**
         * Set a proxy for JsonHttpClient.
         *
         * @param proxy the proxy.
         * @return Builder
         */
        public Builder proxy(Proxy proxy) {
            okhttpBuilder.proxy(CoreNullUtils.checkNotNull(proxy, "proxy == null"));
            return this;
        }

        /**
         * Set the default write timeout for new connections. A value of 0 means no timeout.
         *
         */
        public Builder writeTimeout(int writeTimeout, TimeUnit unit) {
            // -1 stands for the 60 s default whatever the unit is: writeTimeout(-1, MILLISECONDS)
            // still gives 60 seconds. 0 passes through to OkHttp, where it means no timeout.
            if (writeTimeout != -1) {
                okhttpBuilder.writeTimeout(writeTimeout, unit);
            } else {
                okhttpBuilder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            }
            return this;
        }

        public Builder connectionPool(ConnectionPool connectionPool) {
            Objects.requireNonNull(connectionPool, "connectionPool == null");
            this.connectionPool = connectionPool;
            return this;
        }

        public Builder connectTimeout(int connectTimeout, TimeUnit timeUnit) {
            if (connectTimeout != -1) {
                okhttpBuilder.connectTimeout(connectTimeout, timeUnit);
            } else {
                okhttpBuilder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
            }
            return this;
        }


        public Builder baseUrl(String baseUrl) {
            this.baseUrl = CoreNullUtils.checkNotNull(baseUrl, "baseUrl == null");
            return this;
        }

        public Builder addConverterFactory(Converter.Factory factory) {
            // One slot: a later call replaces an earlier factory. build() falls back to
            // GsonConverterFactory when it is unset.
            converterFactory = factory;
            return this;
        }
        public Builder addCallAdapterFactory(CallAdapter.Factory factory) {
            // One slot as well. build() falls back to RxJava2CallAdapterFactory, which the
            // Flowable-returning API needs.
            callAdapterFactory = factory;
            return this;
        }
        public Builder addHeader(Map<String, String> headers) {
            // Each call appends another CoreBaseInterceptor built from the map. addParameters
            // builds the same interceptor type from its map.
            okhttpBuilder.addInterceptor(new CoreBaseInterceptor(CoreNullUtils.checkNotNull(headers, "header == null")));
            return this;
        }

        public Builder addParameters(Map<String, String> parameters) {
            okhttpBuilder.addInterceptor(new CoreBaseInterceptor(CoreNullUtils.checkNotNull(parameters, "parameters == null")));
            return this;
        }

        public Builder addCommonParameters(Map<String, String> parameters) {
            // No null check. build() copies this map into the client, and the request methods
            // merge it when isAddCommonParams is true.
            this.parameters = parameters;
            return this;
        }
        public Builder addInterceptor(Interceptor interceptor) {
            okhttpBuilder.addInterceptor(CoreNullUtils.checkNotNull(interceptor, "interceptor == null"));
            return this;
        }

        public Builder callbackExecutor(Executor executor) {
            callbackExecutor = CoreNullUtils.checkNotNull(executor, "executor == null");
            return this;
        }

        public Builder validateEagerly(boolean validateEagerly) {
            this.validateEagerly = validateEagerly;
            return this;
        }

        public Builder cookieManager(CoreRetrofitCookieManger cookieManager) {
            Objects.requireNonNull(cookieManager, "cookieManager == null");
            this.cookieManager = cookieManager;
            return this;
        }

        public Builder addSSLSocketFactory(SSLSocketFactory sslFactory) {
            this.sslSocketFactory = sslFactory;
            return this;
        }
        public Builder addHostnameVerifier(HostnameVerifier hostnameVerifier) {
            this.hostnameVerifier = hostnameVerifier;
            return this;
        }
        public Builder addCertificatePinner(CertificatePinner certificatePinner) {
            this.certificatePinner = certificatePinner;
            return this;
        }

        /**
         * @param certificate
         * @param hosts
         * @return
         */
        public Builder addSSL(String[] hosts, int[] certificate) {

            Objects.requireNonNull(hosts, "hosts == null");
            Objects.requireNonNull(certificate, "ids == null");

            // In build() this factory and verifier replace OkHttp's defaults, and the custom
            // factory also prevents setTrustManager from running.
            this.addSSLSocketFactory(CoreRetrofitHttpsFactroy.getSSLSocketFactory(context, certificate));
            this.addHostnameVerifier(CoreRetrofitHttpsFactroy.getHostnameVerifier(hosts));

            return this;
        }

        public Builder addNetworkInterceptor(Interceptor interceptor) {
            okhttpBuilder.addNetworkInterceptor(interceptor);
            return this;
        }
        public Builder addCache(Cache cache) {
            // 259200 s = 3 × 86400 s, three days of max-age.
            return addCacheAge(cache, 259200); // 3 day
        }

        public Builder addCacheAge(Cache cache, int maxAge) {
            // Example: addCacheAge(cache, 600) passes the directive "max-age=600".
            return addCache(cache, String.format("max-age=%d", maxAge));
        }

        public Builder addCacheStale(Cache cache, int maxStale) {
            return addCache(cache, String.format("max-stale=%d", maxStale));
        }

        public Builder addCache(Cache cache, String cacheControl) {
            // One interceptor instance goes into both the application and the network chain. Each
            // call adds another pair and replaces the stored cache.
            CaheInterceptor interceptor = new CaheInterceptor(context, cacheControl);
            this.addInterceptor(interceptor).addNetworkInterceptor(interceptor);
            this.cache = cache;
            return this;
        }

        // Retrofit config
        public CoreRetrofitClient build() {
            // Order matters here: converter and adapter defaults, logging and TLS are applied
            // first. The cache, pool and cookies follow, then the OkHttpClient is built and the
            // static Retrofit and API proxy are set.
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            if (okhttpBuilder == null) {
                throw new IllegalStateException("okhttpBuilder required.");
            }

            if (retrofitBuilder == null) {
                throw new IllegalStateException("retrofitBuilder required.");
            }
            retrofitBuilder.baseUrl(baseUrl);
            if (converterFactory == null) {
                converterFactory = GsonConverterFactory.create();
            }
            retrofitBuilder.addConverterFactory(converterFactory);
            if (callAdapterFactory == null) {
                callAdapterFactory = RxJava2CallAdapterFactory.create();
            }
            retrofitBuilder.addCallAdapterFactory(callAdapterFactory);


            // log interceptor
            if (isLog) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                // As a network interceptor it logs the bytes actually sent and received, bodies
                // included.
                this.okhttpBuilder.addNetworkInterceptor(logging);
            }
            if (sslSocketFactory != null) {
                this.okhttpBuilder.sslSocketFactory(sslSocketFactory);
            }
            if (hostnameVerifier!=null){
                this.okhttpBuilder.hostnameVerifier(hostnameVerifier);
            }
            // The default cache folder is "cyp_retrofit_cache" under the app's cache directory.
            if (httpCacheDirectory == null && context.getCacheDir() != null) {
                httpCacheDirectory = new File(context.getCacheDir(), "cyp_retrofit_cache");
            }
            if (bIsUseHttps && sslSocketFactory == null) {
                setTrustManager(this.okhttpBuilder);
            }
            try {
                // Clients on one folder share one Cache: two instances there fight over its files.
                if (cache == null) {
                    // A new Cache is created only when none exists yet or the folder differs from
                    // the shared one. Two builds on the same folder get the same object.
                    if (sharedCache == null || !sharedCache.directory().equals(httpCacheDirectory)) {
                        sharedCache = new Cache(httpCacheDirectory, caheMaxSize);
                    }
                    cache = sharedCache;
                }
            } catch (Exception e) {
                Log.e(TAG, "OKHttp Could not create http cache ---> " + e);
            }
            // cache stays null if creating it threw. OkHttp accepts null here and then caches no
            // responses.
            this.okhttpBuilder.cache(cache);
            //add cache
            this.addCache(cache);

            // connection pool
            if (connectionPool == null) {
                // Used only when connectionPool() was not called.
                connectionPool = new ConnectionPool(DEFAULT_MAXIDLE_CONNECTIONS, DEFAULT_KEEP_ALIVEDURATION, TimeUnit.SECONDS);
            }
            this.okhttpBuilder.connectionPool(connectionPool);
            // proxy
            if (proxy != null) {
                this.okhttpBuilder.proxy(proxy);
            }
            if (cookieManager == null) {
                // Without a cookieManager call, cookies go through a CoreRetrofitCookieManger
                // built on the builder's context.
                cookieManager = new CoreRetrofitCookieManger(context);
            }
            this.okhttpBuilder.cookieJar(cookieManager);
            if (callFactory != null) {
                retrofitBuilder.callFactory(callFactory);
            }

            // Each build() creates a new OkHttpClient from the same okhttpBuilder, which keeps
            // every interceptor added so far.
            okHttpClient = okhttpBuilder.build();

            retrofitBuilder.client(okHttpClient);

            retrofit = retrofitBuilder.build();
            // Both statics are replaced here, which also changes the proxy and Retrofit used by
            // instances built earlier.
            apiManager = retrofit.create(CoreIBaseRetrofitApi.class);
            return new CoreRetrofitClient(this, apiManager);
        }
    }

    public void setRetrofitCallBackStatusCode(ICallBackStatusCode callBackStatusCode) {
        // Read when a response arrives, so it can be set after build() and still apply to requests
        // already in flight.
        this.mCallBackStatusCode = callBackStatusCode;
    }
    public void setRetrofitCallBackResultCode(ICallBackResultCode callBackResultCode) {
        // Returning false from this handler stops onSucceess for that response. parseResultCode
        // then does not call onFailure, so the handler must report the failure through the
        // callback it receives.
        this.mCallBackResultCode = callBackResultCode;
    }

    /**
     * Callback for request success and failure.
     *
     * @param <T>
     */
    public interface ResponseCallBack<T> {
        /**
         * For the request methods this runs on the main thread with the body parsed into the
         * callback's first type argument.
         */
        void onSucceess(T response);

        /**
         * Called on the main thread for response and parse failures, and synchronously on the
         * caller's thread when offline or when the callback has no generic type argument.
         */
        void onFailure(Throwable e);
    }
}
