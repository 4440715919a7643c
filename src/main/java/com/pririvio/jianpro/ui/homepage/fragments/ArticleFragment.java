/*
 * Shows a paged list of articles in an XRecyclerView: the user's collected articles when the
 * constructor flag is true, otherwise the user's own articles. init gets MyModel, sets up the list
 * and requests page 1. Pull-to-refresh restarts at page 1, and load-more requests the next page.
 * Each page's records go into dataBeans, and setLayout then ends the loading animation, sets the
 * no-more flag and refreshes the adapter. mLoadType and currentIndex are shared between the
 * listener and the callbacks and decide which animation ends and which page is asked for next.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.SimpleDividerDecoration;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.homepage.adapter.ArticleListAdapter;
import com.pririvio.jianpro.ui.homepage.beans.ArticleBean;
import com.pririvio.jianpro.ui.homepage.beans.ArticleData;
import com.pririvio.jianpro.ui.homepage.models.MyModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 文章
 */
public class ArticleFragment extends BaseFragment {
    @BindView(R.id.article_xrv)
    XRecyclerView mRecyclerView;

    @BindView(R.id.frl_empty)
    FrameLayout frl_empty;
      private MyModel mMyModel;
    private LinearLayoutManager mLinearLayoutManager;
    private ArticleListAdapter mArticleListAdapter;
    /**
     * Starts as pull-to-refresh so the first load from init ends the refresh animation rather than
     * the load-more one.
     */
    private int mLoadType = FlagBase.PULL_TO_REFRESH;
    private static final String TAG = "ArticleFragment";
    private boolean isCollection;
    /**
     * Next page to request, counted from 1; onLoadMore raises it and loadFailed lowers it after a
     * failed load-more.
     */
    private int currentIndex=1;
    /**
     * Rows accumulated across pages. The adapter is built over this same list, so it is changed in
     * place and never reassigned.
     */
    private List<ArticleData> dataBeans= new ArrayList<>();;

    public ArticleFragment() {
    }
    /**
     * Passing true makes every request fetch collected articles; the no-argument constructor
     * leaves it false.
     */
    public ArticleFragment(boolean isCollection) {
        this.isCollection = isCollection;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_article;
    }

    @Override
    protected void init() {
        mMyModel = ViewModelProviders.of(this).get(MyModel.class);
        initRecyclerView();
        getMyArticleList(1);
    }

    /**
     * The parameter shadows the field, so each callback tests the page number it was called with,
     * not a later value of the field.
     */
    private void getMyArticleList(int currentIndex){
        if(isCollection){
            mMyModel.getUserCollectList(getActivity(), currentIndex + "","2", new GenericCallback<ArticleBean>() {
                @Override
                public void onSuccess(ArticleBean data) {
                    if (data != null) {
                        CLogger.i(TAG, ":返回数据 " + data);
                        List<ArticleData> list = data.getData().getRecords();
                        if (list != null && list.size() > 0) {
                            frl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // Page 1 replaces the rows; later pages append. For example, with
                            // total 25 and 10 rows a page, page 3 brings the list to 25 and
                            // setNoMore(true) stops further load-more.
                            if (currentIndex == 1) {
                                dataBeans.clear();
                            }
                            dataBeans.addAll(list);
                            if (dataBeans.size() >= data.getData().getTotal()) {
                                mRecyclerView.setNoMore(true);
                            }
                        } else {
                            // An empty page leaves loaded rows showing; the empty view appears
                            // only when nothing has been loaded at all.
                            if (dataBeans == null || dataBeans.size() == 0) {
                                frl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                        // Runs for empty and non-empty pages alike, so the loading animation ends
                        // on every non-null response.
                        setLayout(dataBeans, data.getData().getTotal());
                    } else {
                        // A null response discards every loaded row and swaps the list for the
                        // empty view.
                        dataBeans.clear();
                        if (dataBeans == null || dataBeans.size() == 0) {
                            mRecyclerView.refreshComplete();
                            frl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    // Failures show the server message and hand cleanup to loadFailed.
                    ToastUtils.s("错误信息:" + errorMsg);
                    loadFailed();
                }
            });
        }else {
            // Same handling as the collection branch, except the callback receives the page object
            // directly instead of an envelope.
            mMyModel.getUserArticleList(getActivity(), false, currentIndex + "", "", new GenericCallback<ArticleBean.DataBean>() {
                @Override
                public void onSuccess(ArticleBean.DataBean data) {
                    if (data != null) {
                        CLogger.i(TAG, ":返回数据 " + data);
                        List<ArticleData> list = data.getRecords();
                        if (list != null && list.size() > 0) {
                            frl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            if (currentIndex == 1) {
                                dataBeans.clear();
                            }
                            dataBeans.addAll(list);
                            if (dataBeans.size() >= data.getTotal()) {
                                mRecyclerView.setNoMore(true);
                            }
                        } else {
                            if (dataBeans == null || dataBeans.size() == 0) {
                                frl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            }
                        }
                        setLayout(dataBeans, data.getTotal());
                    } else {
                        dataBeans.clear();
                        if (dataBeans == null || dataBeans.size() == 0) {
                            mRecyclerView.refreshComplete();
                            frl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    ToastUtils.s("错误信息:" + errorMsg);
                    loadFailed();
                }
            });
        }

    }
    /**
     * A failed request ends its loading animation and asks for the same page on the next
     * load-more; rows already loaded stay on screen.
     */
    private void loadFailed() {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
            currentIndex--;
        }
        // Only when no rows survive does the empty view replace the list.
        if (dataBeans.size() == 0) {
            frl_empty.setVisibility(View.VISIBLE);
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    /**
     * Ends whichever animation the current load type started, then gives the adapter a new list
     * through updateListView. Unlike the callbacks, it toggles only the empty view and leaves the
     * list's visibility as it is.
     */
    public void refreshData(List<ArticleData> list) {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        mArticleListAdapter.updateListView(list);
        if (null == list || list.size() == 0) {
            frl_empty.setVisibility(View.VISIBLE);
        } else {
            frl_empty.setVisibility(View.GONE);
        }
    }

    private void initRecyclerView() {
        // Overrides the default item layout params so each row fills the width and wraps its own
        // height.
        mLinearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        // Creating the adapter only when none exists keeps the one built over dataBeans; setLayout
        // has the same guard.
        if (mArticleListAdapter == null) {
            mArticleListAdapter = new ArticleListAdapter(getActivity(),dataBeans);
            mRecyclerView.setAdapter(mArticleListAdapter);
        }
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), DensityUtils.dp2px(16f), Color.parseColor("#F8F8F8")));

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting the load type before the request lets the callback end the matching
                // animation, and restarting from page 1 makes the callback clear old rows.
                mLoadType = FlagBase.PULL_TO_REFRESH;
                currentIndex=1;
                getMyArticleList(currentIndex);
                CLogger.i("dd", "下拉刷新");
            }

            @Override
            public void onLoadMore() {
                CLogger.i("dd", "加载更多");
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                // The page number goes up before the request; loadFailed takes it back.
                currentIndex++;
                getMyArticleList(currentIndex);
            }
        });
    }

    /**
     * Ends the animation chosen by mLoadType, marks the list finished once the row count reaches
     * total, and redraws the adapter. The total check also runs when an empty page arrives; for
     * example, total 0 with an empty list gives 0 >= 0, so load-more is switched off.
     */
    public void setLayout(List<ArticleData> list ,int total) {

        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        if(list!=null&&list.size()>=total){
            mRecyclerView.setNoMore(true);
        }
        // The adapter normally exists from initRecyclerView, so this branch usually only sends a
        // change notice for the edited dataBeans.
        if (mArticleListAdapter == null) {
            mArticleListAdapter = new ArticleListAdapter(getActivity(),list);
            mRecyclerView.setAdapter(mArticleListAdapter);
        } else {
            mArticleListAdapter.notifyDataSetChanged();
        }
    }
}
