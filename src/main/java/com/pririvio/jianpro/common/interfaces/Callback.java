package com.pririvio.jianpro.common.interfaces;

/**
 * 与 GenericCallback 相同的结果回调（onSuccess / onFailure）。
 */
public interface Callback<T> extends GenericCallback<T> {
}
