/*
 * Screen that loads one article by the id in the intent's "BUNDLE" extra, shows its title and
 * content, and toggles its favourite state from the toolbar's right icon. init reads the id,
 * creates MyModel and starts the detail request; a successful result is kept in mMyModel's partner
 * field mArticleDetailData, which the toolbar toggle reads and updates after each server reply.
 * setCollectionIcon repaints the icon from the stored collect flag, so the icon follows the local
 * copy rather than a fresh fetch.
 */
package com.pririvio.jianpro.ui.article.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.homepage.beans.ArticleDetailData;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.luck.picture.lib.tools.DoubleUtils;

public class ArticleDetailActivity extends BaseActivity {
    @BindView(R.id.article_title_tv)
    TextView article_title_tv;
    @BindView(R.id.article_content_tv)
    TextView article_content_tv;

    /**
     * Stays null when the intent carries no bundle, and is still passed to the detail request.
     */
    private String id;
    /**
     * Null until the fetch succeeds with a result; until then a toolbar tap does nothing.
     */
    private ArticleDetailData mArticleDetailData;
    private MyModel mMyModel;

    @Override
    protected void init() {
        setToolBarTitle("减肥知识");
        // The key must match the one startActivity writes.
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            id = bundle.getString("id");
        }
        mMyModel = ViewModelProviders.of(this).get(MyModel.class);
        getArticleDetail();
        // Starts with the plain icon; setCollectionIcon repaints it from the fetched flag.
        setToolbarRightIcon(R.mipmap.icon_collection);
    }

    @Override
    protected void onClickToolbarRightIcon() {
        super.onClickToolbarRightIcon();
        Bundle bundle = new Bundle();
        bundle.putString("searchType", "Foods");
        // A tap that follows another too quickly is dropped, so one press cannot send two
        // requests.
        if (DoubleUtils.isFastDoubleClick())
            return;
        if (mArticleDetailData!=null){
            // Any flag other than 1 counts as not collected, so -1 after a cancel sends addCollect
            // again, while 1 sends cancelCollect.
            if (mArticleDetailData.getCollectFlag() != 1) {
                PostModel.getInstance().addCollect(ArticleDetailActivity.this, mArticleDetailData.getId(), "2", new Callback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        ToastUtils.s("收藏成功");
                        // Local state changes only after the server confirms; for example a count
                        // of 5 becomes 6 and flag 1 turns the icon red.
                        mArticleDetailData.setCollectCount(mArticleDetailData.getCollectCount() + 1);
                        mArticleDetailData.setCollectFlag(1);
                        setCollectionIcon(mArticleDetailData.getCollectFlag());
                    }

                    @Override
                    public void onFailure(Throwable e, String msg) {
                        // The local flag, count and icon stay as they were.
                        ToastUtils.s("网络错误");
                    }
                });
            } else {
                PostModel.getInstance().cancelCollect(ArticleDetailActivity.this, mArticleDetailData.getId(), "2", new Callback<BaseEntity>() {
                    @Override
                    public void onSuccess(BaseEntity data) {
                        // Cancel stores -1 rather than 0; both read as not collected, so the icon
                        // goes back to plain and a count of 6 becomes 5.
                        mArticleDetailData.setCollectFlag(-1);
                        mArticleDetailData.setCollectCount(mArticleDetailData.getCollectCount() - 1);
                        setCollectionIcon(mArticleDetailData.getCollectFlag());
                    }

                    // A failed cancel shows a message and leaves the red icon.
                    @Override
                    public void onFailure(Throwable e, String msg) {
                        ToastUtils.s("网络错误");
                    }
                });
            }
        }

    }

    private void getArticleDetail() {

        mMyModel.getUserArticleDetail(this, id, new GenericCallback<ArticleDetailData>() {
            @Override
            public void onSuccess(ArticleDetailData result) {
                // A null result leaves the earlier data and views untouched.
                if (result != null) {
                    mArticleDetailData = result;
                    article_content_tv.setText(result.getContent());
                    article_title_tv.setText(result.getTitle());
                    setCollectionIcon(mArticleDetailData.getCollectFlag());
                }
            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.s("网络错误");
            }
        });
    }

    /**
     * Only flag 1 shows the red icon; every other value, including 0 and -1, shows the plain one.
     */
    private void setCollectionIcon(int flag) {
        if (flag == 1) {
            toolbarRightIv.setImageResource(R.mipmap.icon_collection_red);
        } else {
            toolbarRightIv.setImageResource(R.mipmap.icon_collection);
        }
    }

    /**
     * The caller's bundle is wrapped under "BUNDLE", and init reads its "id" string.
     */
    public static void startActivity(Activity activity, Bundle id) {
        Intent intent = new Intent(activity, ArticleDetailActivity.class);
        intent.putExtra("BUNDLE", id);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_article_detail;
    }
}
