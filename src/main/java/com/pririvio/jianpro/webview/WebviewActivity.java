/*
 * Opens a URL under a toolbar title. startActivity passes both values as intent extras, init reads
 * them back after the base class inflates web_activity_layout, and onDestroy releases the WebView.
 */
package com.pririvio.jianpro.webview;

import android.app.Activity;
import android.content.Intent;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;

/**
 * 网页页面：标题栏显示 title，打开 url。
 */
public class WebviewActivity extends BaseActivity {

    /**
     * Keys shared by startActivity and init; renaming one side alone makes the value read back as
     * null.
     */
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_TITLE = "title";

    private DWebView mWebView;

    public static void startActivity(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebviewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.web_activity_layout;
    }

    @Override
    protected void init() {
        setToolBarTitle(getIntent().getStringExtra(EXTRA_TITLE));
        mWebView = findViewById(R.id.wv_protol);
        mWebView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources; the view must not be used after this call.
        mWebView.destroy();
        super.onDestroy();
    }
}
