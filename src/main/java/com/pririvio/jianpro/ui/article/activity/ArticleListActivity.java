/*
 * Screen that only sets its toolbar title and inflates activity_article; startActivity launches it
 * without extras.
 */
package com.pririvio.jianpro.ui.article.activity;

import android.app.Activity;
import android.content.Intent;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;

public class ArticleListActivity extends BaseActivity {

    @Override
    protected void init() {
        setToolBarTitle("更多");

    }

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, ArticleListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_article;
    }
}
