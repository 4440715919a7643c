/*
 * Hook given a task type, result code, error message and response callback; it returns a boolean.
 */
package com.pririvio.network.retrofit.call;

import com.pririvio.network.retrofit.net.CoreRetrofitClient;

public interface ICallBackResultCode {

    boolean getCallBackResultCode(String taskType, String code, String errMessage, CoreRetrofitClient.ResponseCallBack responseCallBack);
}
