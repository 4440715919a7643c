/*
 * Holds the MVP view from attach until dettach, plus an optional context kept through a
 * WeakReference so the presenter does not keep it alive.
 */
package com.pririvio.jianpro.basemvp;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * 描述：MVP模式的Presenter的基类
 *
 */
public abstract class BasePresenter<T> {
    /**
     * View接口类型的引用
     */
    public T mView;

    protected WeakReference<Context> contextWeakReference;

    public BasePresenter(){}

    public BasePresenter(Context context){
        contextWeakReference = new WeakReference<Context>(context);
    }

    public void attach(T mView) {
        this.mView = mView;
    }

    public void dettach() {
        this.mView = null;
    }
}
