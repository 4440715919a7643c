package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.network.utils.AppInfoHelper;

/**
 * 关于：显示应用名称和版本号。没有布局文件，文字在代码里加进 BaseActivity 的内容区。
 */
public class AboutActivity extends BaseActivity {

    public static void startActivity(Activity activity) {
        activity.startActivity(new Intent(activity, AboutActivity.class));
    }

    /**
     * 1111：BaseActivity 不加载任何布局，内容在 init 里添加。
     */
    @Override
    protected int bindLayoutID() {
        return 1111;
    }

    @Override
    protected void init() {
        setToolBarTitle("关于");
        TextView textView = new TextView(this);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        textView.setText(getString(R.string.app_name) + "\n版本 " + AppInfoHelper.getAppVersionName());
        ViewGroup content = findViewById(R.id.content_normal);
        content.addView(textView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
