/*
 * Base for RxJava Flowable subscribers where subclasses supply only onNext. Errors are logged with
 * their stack trace under one tag, and completion does nothing.
 */
package com.pririvio.network.retrofit.net;

import android.util.Log;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * 只需实现 onNext 的订阅者；出错只记日志，完成时不做事。
 */
public abstract class CoreBaseSubscriber<T> extends DisposableSubscriber<T> {

    private static final String TAG = "CoreBaseSubscriber";

    @Override
    public void onError(Throwable t) {
        Log.e(TAG, "onError: " + t.getMessage(), t);
    }

    @Override
    public void onComplete() {
    }
}
