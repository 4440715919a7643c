/*
 * Shows recipes from GoodModel.getRecipesList in a two-column XRecyclerView, in one of three
 * modes: a stage listing, search (loaded only through refresh with a keyword), or favourites
 * (collection). Pull-to-refresh and load-more set mLoadType and the field currentIndex, then call
 * getGoodList or getGoodListCollection. Their callbacks fill the shared dataBeans list and pass it
 * to setLayout. setLayout ends the loading indicator that mLoadType names, turns paging off once
 * the list reaches the total, and creates or updates the RecipesAdapter. A login event on RxBus2
 * reloads page 1 outside search mode.
 */
package com.pririvio.jianpro.ui.goods;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pririvio.baselibrary.RxBusLoginEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.rxbus2.annotation.Subscribe;
import com.pririvio.jianpro.ui.goods.adapter.RecipesAdapter;
import com.pririvio.jianpro.ui.goods.beans.GoodsBean;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.pririvio.jianpro.ui.goods.models.GoodModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class RecipesListFragment extends BaseFragment {
    @BindView(R.id.good_list_xrv)
    XRecyclerView mRecyclerView;
    @BindView(R.id.frl_empty)
    FrameLayout frl_empty;
    private LinearLayoutManager mLinearLayoutManager;
    private RecipesAdapter mRecipesAdapter;
    /**
     * FlagBase.PULL_TO_REFRESH or SCROLL_LOAD_MORE, after the last gesture. setLayout uses this to
     * choose which loading indicator to end.
     */
    private int mLoadType = FlagBase.PULL_TO_REFRESH;
    /**
     * The 1-based page number. onLoadMore advances it, onRefresh resets it to 1, and a failed
     * request for a page above 1 steps it back.
     */
    private int currentIndex = 1;
    private GoodsBean goodsBean = new GoodsBean();
    /**
     * The accumulated records handed to the adapter. A non-empty page 1 clears it, and later pages
     * append to it.
     */
    List<RecipesData.RecordsBean> dataBeans = new ArrayList<>();
    /**
     * Sent as the stage argument with every request. refresh(String) forces it to 1.
     */
    private int stage;
    private boolean isSearch;
    private boolean isCollection;
    /**
     * Sent only by getGoodList. It stays null until refresh(String) sets it.
     */
    private String mKeyWord;

    public RecipesListFragment(int stage) {
        this.stage = stage;
    }
    public RecipesListFragment() {
    }
    public RecipesListFragment(boolean isSearch,boolean isCollection) {
        this.isSearch = isSearch;
        this.isCollection = isCollection;
    }

    /**
     * Replaces the list with the caller's own list object, so later page loads clear and append to
     * that same object. Passing its size as the total makes setLayout turn paging off at once.
     */
    public void setmGoodList(List<RecipesData.RecordsBean> mGoodList) {
        this.dataBeans = mGoodList;
        setLayout(dataBeans, dataBeans.size());
    }

    /**
     * 搜索刷新  接口
     */
    public void refresh(String mKeyWord) {
        // Only the keyword and stage change here; the field currentIndex and mLoadType keep their
        // values while page 1 is requested.
        this.mKeyWord = mKeyWord;
        stage = 1;
        getGoodList(1);
    }

    @Override
    protected void init() {
        // Registers for RxBusLoginEvent, so a login event reloads the first page of the favourites
        // in collection mode and of the recipes in the other non-search modes.
        RxBus2.get().register(this);
        initRecyclerView();
        // Collection mode takes precedence over the search flag. Search mode loads nothing until
        // refresh(String) supplies a keyword.
        if (isCollection) {
            getGoodListCollection(1);
            return;
        }
        if (!isSearch) {
            getGoodList(1);
        }
    }

    @Subscribe
    public void onRxBusLoginEvent(RxBusLoginEvent event) {
        // A null event is ignored. Otherwise the same mode choice as init applies, so search
        // results are not reloaded on login.
        if (event == null) {
            return;
        }
        if (isCollection) {
            getGoodListCollection(1);
        } else if (!isSearch) {
            getGoodList(1);
        }

    }


    /**
     * 收藏
     */
    private void getGoodListCollection(final int currentIndex) {
        // In this method isCollection is always true and the keyword is empty. The parameter
        // currentIndex shadows the field, so the callback tests the page that was requested, while
        // onFailure writes the field explicitly.
        GoodModel.getInstance().getRecipesList(getActivity(), isCollection, currentIndex,
                stage, "", new Callback<RecipesData>() {

                    @Override
                    public void onSuccess(RecipesData data) {
                        // Page 1 replaces the list and later pages append. With a total of 25 and
                        // pages of 10, the third page brings the size to 25, and setLayout turns
                        // paging off.
                        if (data != null && data.getRecords().size() > 0) {
                            if (currentIndex == 1) {
                                dataBeans.clear();
                            }
                            dataBeans.addAll(data.getRecords());
                            frl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            setLayout(dataBeans, data.getTotal());
                        } else {
                            // An empty page shows the empty view only when nothing is listed yet.
                            // Otherwise the list is redrawn with its own size as the total, which
                            // ends paging.
                            if (dataBeans == null || dataBeans.size() == 0) {
                                frl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            } else {
                                setLayout(dataBeans, dataBeans.size());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed load-more steps back a page, so the next one asks for it again;
                        // the spinner ends and paging stays on.
                        if (currentIndex > 1) {
                            RecipesListFragment.this.currentIndex--;
                        }
                        setLayout(dataBeans, Integer.MAX_VALUE);
                    }
                });
    }


    private void getGoodList(final int currentIndex) {
        // The collection flag is always false here, and mKeyWord is null unless refresh(String)
        // has set it.
        GoodModel.getInstance().getRecipesList(getActivity(), false, currentIndex,
                stage, mKeyWord, new Callback<RecipesData>() {

                    @Override
                    public void onSuccess(RecipesData data) {
                        if (data != null && data.getRecords().size() > 0) {
                            if (currentIndex == 1) {
                                dataBeans.clear();
                            }
                            dataBeans.addAll(data.getRecords());
                            frl_empty.setVisibility(View.GONE);
                            mRecyclerView.setVisibility(View.VISIBLE);
                            // This compares only this page's record count with the total, so it
                            // ends paging when a single page already holds every record.
                            if (data.getRecords().size() >= data.getTotal()) {
                                mRecyclerView.setNoMore(true);
                            }
                            setLayout(dataBeans, data.getTotal());
                        } else {
                            // Search mode has paging disabled, so an empty result drops any
                            // earlier results and shows the empty view.
                            if (isSearch) {
                                dataBeans.clear();
                                frl_empty.setVisibility(View.VISIBLE);
                                mRecyclerView.setVisibility(View.GONE);
                            } else {
                                if (dataBeans == null || dataBeans.size() == 0) {
                                    frl_empty.setVisibility(View.VISIBLE);
                                    mRecyclerView.setVisibility(View.GONE);
                                } else {
                                    setLayout(dataBeans, dataBeans.size());
                                }
                            }
                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A failed load-more steps back a page, so the next one asks for it again;
                        // the spinner ends and paging stays on.
                        if (currentIndex > 1) {
                            RecipesListFragment.this.currentIndex--;
                        }
                        setLayout(dataBeans, Integer.MAX_VALUE);
                    }
                });
    }


    /**
     * 初始化列表
     */
    private void initRecyclerView() {
        // Despite the field's type, this is a two-column grid. The default layout params make each
        // child fill its cell's width and wrap its height.
        mLinearLayoutManager = new GridLayoutManager(getActivity(), 2) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        // With both gestures off in search mode, only refresh(String) can load data.
        if (isSearch) {
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }

        // The list does not take part in nested scrolling with a scrolling parent.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);

        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                // Setting mLoadType first makes setLayout end the refresh indicator rather than
                // the load-more one.
                mLoadType = FlagBase.PULL_TO_REFRESH;  //下拉刷新
                currentIndex = 1;
                if (isCollection) {
                    getGoodListCollection(currentIndex);
                } else {
                    getGoodList(currentIndex);
                }

                CLogger.i("dd", "下拉刷新");
            }

            @Override
            public void onLoadMore() {
                CLogger.i("dd", "加载更多");
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                // The page advances before the request. If it fails, the failure handler steps it
                // back, so the next scroll asks for the same page again.
                currentIndex++;
                if (isCollection) {
                    getGoodListCollection(currentIndex);
                } else {
                    getGoodList(currentIndex);
                }
            }
        });
    }


    /**
     * Ends the indicator that mLoadType names, then sets no-more once the list holds at least
     * total items. Integer.MAX_VALUE therefore never stops paging. The adapter is built on the
     * first call; later calls pass the list to updateListView.
     */
    public void setLayout(List<RecipesData.RecordsBean> recordsBeans, int total) {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        if (recordsBeans != null && recordsBeans.size() >= total) {
            mRecyclerView.setNoMore(true);
        }
        if (mRecipesAdapter == null) {
            mRecipesAdapter = new RecipesAdapter(getActivity(), recordsBeans);
            mRecyclerView.setAdapter(mRecipesAdapter);
        } else {
            mRecipesAdapter.updateListView(recordsBeans);
        }

    }

    /**
     * The layout must contain the good_list_xrv and frl_empty views that the binding looks up.
     */
    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_good_one;
    }


}
