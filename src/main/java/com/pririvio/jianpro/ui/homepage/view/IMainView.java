/*
 * View callback the main presenter can use to set the selected index.
 */
package com.pririvio.jianpro.ui.homepage.view;

/**
 * 首页
 */
public interface IMainView {

    void setSelectIndex(int index);
}
