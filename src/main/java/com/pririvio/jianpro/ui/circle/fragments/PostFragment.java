/*
 * Shows a paged, pull-to-refresh list of posts in an XRecyclerView, filtered by a circle type, a
 * user id and an optional keyword. newInstance stores those in arguments that onCreate reads back.
 * init then registers on RxBus2, sets up the list and loads page 1, except in search mode, which
 * waits for refresh with a keyword. Every load, whether pull refresh, load more, a bus event or a
 * public refresh call, goes through getPostList. Its reply updates dataBeans in place, and
 * setLayout ends the spinner and builds or notifies the adapter. Refresh event 2 makes every
 * registered instance reload page 1.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.SimpleDividerDecoration;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.beans.PostBean;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class PostFragment extends BaseFragment {
    private static final String TAG = "PostFragment";

    private              PostListAdapter         mPostListAdapter;
    @BindView(R.id.circle_list_xrv)
    XRecyclerView                                mRecyclerView;
    @BindView(R.id.frl_empty)
    FrameLayout                                  frl_empty;
    private              LinearLayoutManager mLinearLayoutManager;
    /**
     * mLoadType decides which spinner setLayout and onFailure end. mCurrentIndex is the last page
     * requested, counted from 1.
     */
    private int                    mLoadType     = FlagBase.PULL_TO_REFRESH;
    private int                    mCurrentIndex = 1;
    /**
     * Only cleared or appended to and never reassigned, so the list passed to the adapter in
     * setLayout remains the same object.
     */
    private List<PostData> dataBeans = new ArrayList<>();

    private PostListAdapter.CircleEnum mCircleEnum;
    private String                     mUserId;
    private boolean                    isSearch;

    /**
     * newInstance uses this empty constructor. The other constructors set fields directly, but
     * onCreate overwrites mUserId, mCircleEnum and isSearch whenever arguments are present.
     */
    public PostFragment() {
    }


    public PostFragment(PostListAdapter.CircleEnum mCircleEnum) {
        this.mCircleEnum = mCircleEnum;
    }

    public PostFragment(String mUserId) {
        this.mUserId = mUserId;
    }

    public PostFragment(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public static PostFragment newInstance(String userId) {
        return newInstance(userId, PostListAdapter.CircleEnum.Null);
    }

    public static PostFragment newInstance(String userId, PostListAdapter.CircleEnum circleEnum) {
        return newInstance(userId, circleEnum, false);
    }

    /**
     * The keys "userId", "CircleEnum" and "searchType" must match the ones onCreate reads.
     */
    public static PostFragment newInstance(String userId, PostListAdapter.CircleEnum circleEnum, boolean searchType) {
        PostFragment fragment = new PostFragment();
        Bundle bundle = new Bundle();
        bundle.putString("userId", userId);
        bundle.putSerializable("CircleEnum", circleEnum);
        bundle.putBoolean("searchType", searchType);
        fragment.setArguments(bundle);
        return fragment;
    }


    /**
     * Does not reload; callers follow it with refresh, as FocusFragment does.
     */
    public void setUserID(String mUserId) {
        this.mUserId = mUserId;
    }

    /**
     * Reloads at once. The adapter keeps the circle type it was created with, because setLayout
     * builds it only once.
     */
    public void setCircleEnum(PostListAdapter.CircleEnum circleEnum){
        this.mCircleEnum=circleEnum;
        getPostList(1);
    }


    public void refresh() {
        getPostList(1);
    }

    private String mKeyWord;

    /**
     * The keyword is kept for later loads, so load more and bus refreshes search with it as well.
     */
    public void refresh(String mKeyWord) {
        this.mKeyWord = mKeyWord;
        getPostList(1);
    }


    public void refresh(boolean isSearch, String mKeyWord) {
        this.isSearch = isSearch;
        this.mKeyWord = mKeyWord;
        getPostList(1);
    }

    @Override
    protected void init() {
        RxBus2.get().register(this);
        initRecyclerView();
        // In search mode nothing loads until refresh gets a keyword, and the empty view is hidden
        // so a prompt is not shown before any search.
        if (!isSearch) {
            getPostList(1);
        } else {
            if (frl_empty != null) {
                frl_empty.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mUserId = getArguments().getString("userId");
            mCircleEnum = (PostListAdapter.CircleEnum) getArguments().getSerializable("CircleEnum");
            isSearch = getArguments().getBoolean("searchType");
        }

    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event){
        if ((event != null) && event.getId() == RxBusLoginEvent.STATUS_LOGIN) {
            // Login also broadcasts refresh event 2, so every PostFragment, this one included,
            // reloads page 1 there as well as here.
            RxBus2.get().post(new RxBusRefreshEvent(2));
            getPostList(1);
        }
    }

    @Subscribe
    public void onRxBusRefreshEvent(RxBusRefreshEvent event){
        if ((event != null) && event.getId()== 2) {
            CLogger.i(TAG, "刷新数据了: ");
            // Reloads from page 1, as a pull refresh does.
            getPostList(1);
        }
    }

    private void getPostList(int currentIndex) {
        // A detached fragment has no activity to pass to PostModel, so no request is made.
        if (getActivity() == null) {
            return;
        }
        // Every page 1 load is a refresh: paging starts again from it, and its reply ends the
        // refresh spinner.
        if (currentIndex == 1) {
            mLoadType = FlagBase.PULL_TO_REFRESH;
            mCurrentIndex = 1;
        }
        // The callback captures currentIndex, so the reply checks the page it asked for rather
        // than the current value of mCurrentIndex.
        PostModel.getInstance().getPostList(getActivity(), mCircleEnum, mUserId, currentIndex, mKeyWord, new Callback<PostBean.DataBean>() {
            @Override
            public void onSuccess(PostBean.DataBean dataBean) {
                if (dataBean != null) {
                    CLogger.i(TAG, ":返回数据 " + dataBean);
                    List<PostData> records = dataBean.getRecords();
                    // With total 25 and pages bringing 10, 10 and 5 records, dataBeans reaches 25
                    // on page 3 and setNoMore stops further load more.
                    if (records != null && records.size() > 0) {
                        frl_empty.setVisibility(View.GONE);
                        mRecyclerView.setVisibility(View.VISIBLE);
                        if (currentIndex==1) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(records);
                        if (dataBeans.size()>=dataBean.getTotal()) {
                            mRecyclerView.setNoMore(true);
                        }
                    } else {
                        // An empty result in search mode or on page 1 clears stale items and shows
                        // the empty view; otherwise existing items stay on screen.
                        if (isSearch || currentIndex == 1) {
                            dataBeans.clear();
                            frl_empty.setVisibility(View.VISIBLE);
                            mRecyclerView.setVisibility(View.GONE);
                        } else if (dataBeans==null||dataBeans.size()==0){
                            frl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Runs for empty records too, so the spinner ends and the total check repeats
                    // with the server's count.
                    setLayout(dataBeans, dataBean.getTotal());
                } else {
                    // A null reply empties the list and shows the empty view. The size check that
                    // follows always passes after the clear.
                    dataBeans.clear();
                    if (dataBeans==null||dataBeans.size()==0) {
                        mRecyclerView.refreshComplete();
                        frl_empty.setVisibility(View.VISIBLE);
                        mRecyclerView.setVisibility(View.GONE);
                    }
                }

            }

            @Override
            public void onFailure(Throwable e, String msg) {
                ToastUtils.s("错误信息:" + msg);
                // The spinner ends and a failed page is asked for again on the next load more;
                // items already shown stay.
                if (mLoadType == FlagBase.PULL_TO_REFRESH) {
                    mRecyclerView.refreshComplete();
                } else {
                    mRecyclerView.loadMoreComplete();
                    // If page 3 fails, the index drops back to 2, so the next scroll asks for page
                    // 3 again.
                    mCurrentIndex--;
                }
                // The empty view appears only when nothing has been loaded; otherwise earlier
                // pages stay visible.
                if (dataBeans.size() == 0) {
                    frl_empty.setVisibility(View.VISIBLE);
                    mRecyclerView.setVisibility(View.GONE);
                }

            }
        });
    }

    public void setLayout(List<PostData> list, int total) {
        // Ends whichever spinner started the request; mLoadType is set by the loading listener and
        // by page 1 loads.
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }

        if (list != null) {
            // A total of 0 with an empty list also counts as no more.
            if (list.size() >= total) {
                mRecyclerView.setNoMore(true);
            }
        }

        // The adapter is built on the first reply with the current activity, list and circle type,
        // and later replies only notify it of changes.
        if (mPostListAdapter == null) {
            mPostListAdapter = new PostListAdapter(getActivity(), list, mCircleEnum);
            mRecyclerView.setAdapter(mPostListAdapter);
        } else {
            mPostListAdapter.notifyDataSetChanged();
        }
    }


    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_circle;
    }

    private void initRecyclerView() {
        // Default item params are full width and wrap content height, so each post row spans the
        // list.
        mLinearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }

        };
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        // An 8 dp divider, converted to pixels, goes between items.
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), DensityUtils.dp2px(8.0F)));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = FlagBase.PULL_TO_REFRESH;
                mCurrentIndex = 1;
                getPostList(mCurrentIndex);
                CLogger.i("dd", "下拉刷新");
                // Broadcasting refresh event 2 makes the other registered post lists reload page 1
                // as well.
                RxBus2.get().post(new RxBusRefreshEvent(2));
            }

            @Override
            public void onLoadMore() {
                CLogger.i("dd", "加载更多");
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                // The page index rises before the request and is rolled back on failure.
                mCurrentIndex++;
                getPostList(mCurrentIndex);

            }
        });
    }
}
