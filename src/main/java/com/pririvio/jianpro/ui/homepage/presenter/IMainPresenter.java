/*
 * Contract for the main screen: permission request, pager setup, and back-key handling that
 * reports whether the key was consumed.
 */
package com.pririvio.jianpro.ui.homepage.presenter;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;

public interface IMainPresenter {

    void getPermissions();

    void initTabLayout(ViewPager mViewpager);

    boolean goBack(int keyCode, KeyEvent event);
}
