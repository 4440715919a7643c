/*
 * Async result callback: onSuccess with the data, or onFailure with the cause and a message.
 */
package com.pririvio.jianpro.common.interfaces;

/**
 * 异步请求的结果回调。
 */
public interface GenericCallback<T> {

    void onSuccess(T data);

    void onFailure(Throwable throwable, String message);
}
