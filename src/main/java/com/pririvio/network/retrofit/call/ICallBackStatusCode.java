/*
 * Receives a whole callback response object so its status can be examined.
 */
package com.pririvio.network.retrofit.call;

public interface ICallBackStatusCode {

    void getCallBackStatusCode(CoreBaseRetrofitCallBackResponse datacallbackResponse);
}
