/*
 * Declares only the layout-inflation constructor (Context, AttributeSet), so it is created from
 * XML, and that constructor is where it also enables DOM storage.
 */
package com.pririvio.jianpro.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 应用内网页（协议、隐私页）：开启 JavaScript，页面内的链接在本 WebView 里打开。
 */
public class DWebView extends WebView {

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        setWebViewClient(new WebViewClient());
    }
}
