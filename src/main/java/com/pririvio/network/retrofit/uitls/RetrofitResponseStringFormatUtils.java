/*
 * Normalizes JSON response bodies so that code/msg and resultCode/StateDescription carry the same
 * values, whichever of those pairs, or ErrorCode/ErrorMessage, the server sent.
 */
package com.pririvio.network.retrofit.uitls;

import android.util.Log;

import okhttp3.ResponseBody;

import org.json.JSONObject;

public class RetrofitResponseStringFormatUtils {
    private static final String TAG = "RetrofitResponseStringF";

    /**
     * 根据不同后台决定是否需要返回码统一格式化
     */
    public static String responseBodyFormat(ResponseBody responseBody) {
        // On any failure the method returns what it has: the raw body text if JSON parsing failed,
        // or "" if reading the body failed.
        String string = "";
        try {
            byte[] bytes = responseBody.bytes();
            // new String(bytes) decodes with the platform default charset.
            string = new String(bytes);
            Log.i(TAG, "ResponseBody --> :" + string);

            JSONObject jsonObject = new JSONObject(string);
            //返回码处理
            if (jsonObject.has("msg") && jsonObject.has("code")) {
                // Example: {"code":0,"msg":"ok"} gains resultCode 0 and StateDescription "ok".
                jsonObject.put("resultCode", jsonObject.opt("code"));
                jsonObject.put("StateDescription", jsonObject.opt("msg"));
            }

            //ErrorCode 返回码处理
            if (jsonObject.has("ErrorCode") && jsonObject.has("ErrorMessage")) {
                // ErrorCode/ErrorMessage overwrite all four keys, e.g.
                // {"ErrorCode":5,"ErrorMessage":"bad"} ends with code and resultCode 5 and msg and
                // StateDescription "bad".
                jsonObject.put("code", jsonObject.opt("ErrorCode"));
                jsonObject.put("resultCode", jsonObject.opt("ErrorCode"));
                jsonObject.put("msg", jsonObject.opt("ErrorMessage"));
                jsonObject.put("StateDescription", jsonObject.opt("ErrorMessage"));
            }


            //返回码处理
            if (jsonObject.has("resultCode") && jsonObject.has("StateDescription")) {
                // Runs last so that resultCode/StateDescription, including values set above, are
                // copied back into code/msg.
                jsonObject.put("code", jsonObject.opt("resultCode"));
                jsonObject.put("msg", jsonObject.opt("StateDescription"));
            }
            string = jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return string;
    }


}
