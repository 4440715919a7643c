/*
 * Holds one shared, static Retrofit configuration and turns it into CoreRetrofitClient objects.
 * Call init once with an Interface that supplies the base URL, extra headers and common
 * parameters. Each getInstance call then re-reads that URL and resets the loading,
 * common-parameter and state-code flags to their defaults. The chained setters write the same
 * static fields, so they go after getInstance and before newRetrofitClient, which copies the
 * current settings into a builder and attaches the status-code and result-code handlers. All
 * callers share these fields until the next getInstance resets them.
 */
package com.pririvio.network.retrofit.net;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.baselibrary.SharedPrefersUtils;
import com.pririvio.network.retrofit.api.HttpData;
import com.pririvio.network.retrofit.call.CoreBaseRetrofitCallBackResponse;
import com.pririvio.network.retrofit.call.ICallBackResultCode;
import com.pririvio.network.retrofit.call.ICallBackStatusCode;
import com.pririvio.network.retrofit.uitls.CYP_ToastUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RetrofitClinetImpl {
    private static final String TAG = "RetrofitClinetImpl"; 
    /**
     * Set by init and read for the base URL, headers and common parameters; when it is null, each
     * of those steps keeps its default.
     */
    private static Interface sInterface;
    private static boolean sHasInit; //Retrofit初始化过或者释放过    
    /**
     * Set on every getInstance call and used by newRetrofitClient, its callbacks and
     * readMetaValue, so getInstance must run before any of them.
     */
    private static Context mContext;
    private volatile static RetrofitClinetImpl instance;


    /**
     * Kept between calls: if the Interface gives no URL, the last value stored here, for instance
     * by setRetrofitBaseURL, stays in use.
     */
    private static String url = "";
    private static boolean isUseHttps = true;
    private static boolean isLoading = true;
    private static boolean isCommonParams = true;
    private static boolean isParseStateCode = false;


    private RetrofitClinetImpl() {
    }



    /**
     * 应用初始化时调用
     * @param anInterface
     */
    public static synchronized void init(Interface anInterface) {
        if (sHasInit) {
            return;
        }
        sInterface = anInterface;
    }



    /**
     * Double-checked locking on the volatile field creates a single instance, but initRetrofitSet
     * runs before that check on every call, so each call resets the flags.
     */
    public static RetrofitClinetImpl getInstance(Context context) {
        initRetrofitSet(context);
        if (instance == null) {
            synchronized (RetrofitClinetImpl.class) {
                if (instance == null) {
                    instance = new RetrofitClinetImpl();
                }
                return instance;
            }
        } else {
            return instance;
        }
    }


    private static void initRetrofitSet(Context context) {
        mContext = context;
        if (sInterface != null) {
            if (!TextUtils.isEmpty(sInterface.get_mobile_api())) {
                url = sInterface.get_mobile_api();
            }
        }

        if (TextUtils.isEmpty(url)) {
            Map<String, String> hostMap = getHostMap();
            if (hostMap != null && hostMap.size() > 0) {
                url = hostMap.get("soulUrl");
            }
        }

        isLoading = true;
        isParseStateCode = false;
        isCommonParams = true;
        if (!TextUtils.isEmpty(url) && url.startsWith("https://")) {
            isUseHttps = true;
        } else {
            isUseHttps = false;
        }
    }

    public static Map<String, String> getHostMap() {
        return null;
    }


    /**
     * 组装请求头
     */
    private Map<String, String> setHeader() {
        // HttpData headers go in first and the Interface headers second, so a key present in both
        // takes the Interface value.
        Map<String, String> headers = new HashMap<>();
        headers.putAll(HttpData.getHeader());
        if (sInterface != null) {
            headers.putAll(sInterface.getHeaders());
        }
        return headers;
    }


    /**
     * 是否开启
     *
     * @param isLoading
     * @return 当前实例
     */
    public RetrofitClinetImpl setRetrofitLoading(boolean isLoading) {
        // These setters write the static fields through this, so the change applies to every
        // caller and lasts until the next getInstance resets it.
        this.isLoading = isLoading;
        return this;
    }

    /**
     * 是否开启 添加公共参数
     *
     * @param isCommonParams
     * @return 当前实例
     */
    public RetrofitClinetImpl setRetrofitIsAddCommonParams(boolean isCommonParams) {
        this.isCommonParams = isCommonParams;
        return this;
    }

    /**
     * //是否开启 添加返回码统一解析
     *
     * @param isParseStateCode
     * @return 当前实例
     */
    public RetrofitClinetImpl setRetrofitParseStateCode(boolean isParseStateCode) {
        this.isParseStateCode = isParseStateCode;
        return this;
    }


    /**
     * http https设置切换
     *
     * @param isUseHttps
     */
    public RetrofitClinetImpl setIsUseHttps(boolean isUseHttps) {
        this.isUseHttps = isUseHttps;
        return this;
    }

    /**
     * api地址设置切换
     *
     * @param url
     */
    public RetrofitClinetImpl setRetrofitBaseURL(String url) {
        // Unlike the flags, the URL is not reset by getInstance unless the Interface supplies one,
        // and setting it here does not re-derive isUseHttps.
        this.url = url;
        return this;
    }


    public CoreRetrofitClient newRetrofitClient() {
        // Passes 0 as the connect timeout to the builder.
        return newRetrofitClient(0);
    }

    public CoreRetrofitClient newRetrofitClient(int connectTimeout) {
        Map<String, String> headers = setHeader();
        // Starts empty so that, without an Interface, the builder still gets a map.
        Map<String, String> commonParameter = new HashMap<>();
        if (sInterface != null) {
            commonParameter = sInterface.getCommonParameter();
        }
        //注入统一公共参数
        CoreRetrofitClient client = new CoreRetrofitClient.Builder(mContext, connectTimeout)
                .baseUrl(url)
                .addHeader(headers)
                .addCommonParameters(commonParameter)
                .addLoading(isLoading)
                .addIsAddCommonParams(isCommonParams)
                .addParseStateCode(isParseStateCode)
                .addIsUseHttps(isUseHttps)
                .addLog(false)//控制台日志
                .build();
        //返回码-Code统一处理
        client.setRetrofitCallBackStatusCode(new ICallBackStatusCode() {
            @Override
            public void getCallBackStatusCode(CoreBaseRetrofitCallBackResponse reponse) {
                // A fresh BaseRetrofitCallBackVM built on the shared context handles each
                // status-code response.
                BaseRetrofitCallBackVM baseRetrofitCallBackVM = new BaseRetrofitCallBackVM(mContext);
                baseRetrofitCallBackVM.onResponse(reponse);
            }
        });


        //报文头-ResultCode统一处理
        client.setRetrofitCallBackResultCode(new ICallBackResultCode() {
            @Override
            public boolean getCallBackResultCode(String resultCode, String statDescription, String msg, CoreRetrofitClient.ResponseCallBack responseCallBack) {
                Log.i("RetrofitClinetImpl", "getCallBackResultCode: " + resultCode + "--" + msg + "__" + statDescription);
                //认证码判断
                if ("200".equals(resultCode)) {
                    return true;
                }
                if (responseCallBack != null) {
                    if ("302".equals(resultCode)) {
                        return false;
                    }
                    if ("402".equals(resultCode)) {
                        boolean privateDialog = SharedPrefersUtils.getValue(AppUtils.getContext(), "PrivateDialog", false);
                        if (privateDialog) {
                            CYP_ToastUtil.showToast(" 无token，请重新登录");
                            //重新登录
                            ARouter.getInstance().build("/Login/LoginActivity").navigation();
                        }
                        return false;
                    }
                    // For any other code, e.g. "500" with msg "err", a toast is shown (skipped for
                    // "600103" and "30027"), then onFailure receives a Throwable with message
                    // "err" whose cause carries "500", and false is returned.
                    if (!"600103".equals(resultCode) && !"30027".equals(resultCode)) {
                        //统一提示-router
                        CYP_ToastUtil.showQrcodeToast(mContext, msg, statDescription);
                    }
                    //当返回码不为200时 failed返回，最重要的
                    responseCallBack.onFailure(new Throwable(msg, new Throwable(resultCode)));
                    if ("10001".equals(resultCode)) {

                    }
                    return false;
                }
                return true;
            }
        });
        return client;
    }


    /**
     * 自定义Interface
     */
    public static abstract class Interface {
        /**
         * Base URL read by initRetrofitSet on each getInstance call; an empty value keeps the
         * previous url.
         */
        public abstract String get_mobile_api();

        /**
         * 请求头
         */
        public Map<String, String> getHeaders() {
            // Default for subclasses that add no headers; setHeader merges these over the HttpData
            // headers.
            return Collections.emptyMap();
        }


        /**
         * 设置公共参数 返回一个map,最后以PUblic参数返回
         */
        public Map<String, String> getCommonParameter() {
            // Default for subclasses with no common parameters; newRetrofitClient passes the map
            // to the builder as it is.
            return Collections.emptyMap();
        }
    }

    /**
     * 获取ApplicationInfo中的meta-data的标签
     * 需要注意的是如果获取的是boolean类型,在获取时需要再获取端进行Boolean.valueOf()
     * 在manifest中使用的布尔类型其实是使用Boolean这个类进行存储的
     */
    public static String readMetaValue(String key) {
        // Uses mContext, so getInstance must have run first; any failure, such as a missing
        // package or null metaData, is logged and yields "", as does a missing key, while a
        // boolean meta-data value comes back as "true" or "false".
        String str = null;
        try {
            PackageManager packageManager = mContext.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            Object value = applicationInfo.metaData.get(key);
            if (value != null) {
                str = value.toString();
            }
        } catch (Exception e) {
            Log.e("App", e.getMessage());
        }
        if (str == null) {
            str = "";
        }
        return str;
    }

    /**
     * 读取Assets中文件内容，按行拼接成字符串
     *
     * @param fileName
     * @return
     */
    private static String getFileContentsByFileName(String fileName) {
        try {
            // Lines are joined without separators, so "a\nb" becomes "ab"; any open or read
            // failure is rethrown as a NullPointerException naming the file.
            InputStream inputStream = mContext.getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            StringBuilder stringbuilder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                stringbuilder.append(line);
            }
            reader.close();
            return stringbuilder.toString();
        } catch (Exception e) {
            throw new NullPointerException(String.format("There was an error parsing the file '%s'", fileName));
        }
    }
}
