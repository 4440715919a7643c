// Stand-in for the XUI library (com.xuexiang.xui.adapter.simple.AdapterItem), written from the app's calls.
package com.xuexiang.xui.adapter.simple;

/**
 * 简单列表的一项（标题）。
 */
public class AdapterItem {

    private final String mTitle;

    public AdapterItem(String title) {
        mTitle = title;
    }
}
