/*
 * Declares Retrofit endpoints that take a caller-supplied relative path, which is put whole into
 * the {url} template, so one interface serves any endpoint; encoded=true keeps slashes in that
 * path unescaped. Most methods return an RxJava Flowable of the raw ResponseBody and leave parsing
 * to the caller. executeRetrofitGet returns a Retrofit Call instead, and downloadFile takes its
 * full address through @Url.
 */
package com.pririvio.network.retrofit.api;

import io.reactivex.Flowable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface CoreIBaseRetrofitApi {


    /**
     * Default server root; Retrofit requires a base URL to end with a slash so that relative paths
     * resolve against it.
     */
    String BASE_URL = "http://192.168.106.122:8080/";

    String RETROFIT_TAG = "CypRetrofitLog";

    /**
     * 普通的访问
     *
     * @param url          url地址
     * @param queryMap key参数
     */
    @GET("{url}")
    Flowable<ResponseBody> executeGet(@Path(value = "url", encoded = true) String url,
                                      @QueryMap(encoded = true) Map<String, String> queryMap);

    /**
     * Unlike executeGet, these query values are not marked encoded, so Retrofit URL-encodes them
     * itself.
     */
    @DELETE("{url}")
    Flowable<ResponseBody> executeDelete(@Path(value = "url", encoded = true) String url,
                                         @QueryMap() Map<String, String> queryMap);

    /**
     * 普通的访问
     *
     * @param url          url地址
     * @param fieldKeyMap key参数
     */
    @FormUrlEncoded
    @POST("{url}")
    Flowable<ResponseBody> executePost(@Path(value = "url", encoded = true) String url,
                                       @FieldMap() Map<String, String> fieldKeyMap);

    @PUT("{url}")
    Flowable<ResponseBody> executePut(@Path(value = "url", encoded = true) String url,
                                      @QueryMap() Map<String, String> queryMap);


    /**
     * 通过retrofit的get请求
     */
    @GET("{url}")
    Call<Object> executeRetrofitGet(@Path(value = "url", encoded = true) String path,
                                    @QueryMap(encoded = true) Map<String, String> queryMap);

    /**
     * 下载的方法
     *
     * @param fileUrl 下载的url地址
     */
    @Streaming
    @GET
    Flowable<ResponseBody> downloadFile(@Url String fileUrl);


    /**
     * 上传的方法
     *
     * @param path  链接
     * @param queryMap 其他参数
     * @param files    上传文件
     */
    @Multipart
    @POST("{url}")
    Flowable<ResponseBody> uploadFiles(@Path(value = "url", encoded = true) String path, @QueryMap Map<String, String> queryMap, @PartMap Map<String, RequestBody> files);


    /**
     * The fixed headers declare JSON, so the caller must build the RequestBody from JSON text that
     * is already serialized.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("{url}")
    Flowable<ResponseBody> executeJsonPost(@Path(value = "url", encoded = true) String url,
                                           @Body RequestBody jsonStr);


}
