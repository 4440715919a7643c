/*
 * Shows the app's name and version: the base activity inflates activity_about, then init sets the
 * toolbar title and fills one text view.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.network.utils.AppInfoHelper;

/**
 * 关于：显示应用名称和版本号。
 */
public class AboutActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_about;
    }

    @Override
    protected void init() {
        setToolBarTitle("关于");
        TextView textView = findViewById(R.id.about_version_tv);
        // Builds two lines: the app_name string, then "版本 " followed by the version name that
        // AppInfoHelper reports.
        textView.setText(getString(R.string.app_name) + "\n版本 " + AppInfoHelper.getAppVersionName());
    }
}
