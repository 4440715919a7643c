/*
 * Base fragment that inflates the subclass layout named by setLayoutResourceID, binds views with
 * ButterKnife and calls init. It also offers helpers that overlay an empty layout on that content
 * or replace it. It keeps the attaching activity as mContext and unregisters itself from RxBus2
 * when destroyed.
 */
package com.pririvio.jianpro.basemvp;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.ButterKnife;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.rxbus2.RxBus2;

public abstract class BaseFragment extends Fragment {
    private View mContentView;
    private LayoutInflater mLayoutInflater;
    protected FragmentActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any exception from inflating, binding or init is printed and swallowed, so the fragment
        // may return a null or partly set up view.
        try {
            this.mLayoutInflater = inflater;
            mContentView = inflater.inflate(setLayoutResourceID(), container, false);
            ButterKnife.bind(this, mContentView);
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return mContentView;
    }

    protected abstract void init();

    protected abstract int setLayoutResourceID();

    /**
     * data为空未使用的界面
     */
    protected void setEmptyView() {
        // The root view must be a ViewGroup. Its first child becomes INVISIBLE, keeping its space,
        // and the empty layout is appended after it, so two calls add two copies.
        ViewGroup contentGroup = (ViewGroup) mContentView;
        if (contentGroup != null && contentGroup.getChildCount() > 0) {
            contentGroup.getChildAt(0).setVisibility(View.INVISIBLE);
        }
        mLayoutInflater.inflate(R.layout.empty_layout, contentGroup, true);
    }

    /**
     * data为空定义view
     */
    protected void setEmptyDefine(int res) {
        ViewGroup contentGroup = (ViewGroup) mContentView;
        if (contentGroup != null && contentGroup.getChildCount() > 0) {
            contentGroup.getChildAt(0).setVisibility(View.INVISIBLE);
        }
        mLayoutInflater.inflate(res, contentGroup, true);
    }

    /**
     * 切换到正常界面
     */
    protected void setContentView(int layoutId){
        ViewGroup contentGroup = (ViewGroup) mContentView;
        // Removes every child, including an empty overlay, before inflating the new layout.
        contentGroup.removeAllViews();
        mLayoutInflater.inflate(layoutId, contentGroup, true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Assumes the host is a FragmentActivity; any other Context fails this cast.
        mContext = (FragmentActivity) context;
    }

    protected void onClickTryAgain() {
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, so subclasses that never registered are skipped.
        if(RxBus2.get().hasRegistered(this)){
            RxBus2.get().unregister(this);
        }
    }

    public View getContentView() {
        return mContentView;
    }

    public Context getMContext(){
        return mContext;
    }
}
