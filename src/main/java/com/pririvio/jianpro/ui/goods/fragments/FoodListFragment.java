/*
 * Pages through the ingredient list from GoodModel and feeds it to FoodListAdapter inside a
 * pull-to-refresh, load-more XRecyclerView. Pull-down reloads page 1 and scrolling to the end asks
 * for the next page. Every reply, success or failure, ends in setLayout, which stops the matching
 * spinner and hands the shared records list to the adapter. In search mode the fragment loads
 * nothing by itself, turns off both gestures, and shows data only after refresh or setmGoodList.
 */
package com.pririvio.jianpro.ui.goods.fragments;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseFragment;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.SimpleDividerDecoration;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.ui.goods.adapter.FoodListAdapter;
import com.pririvio.jianpro.ui.goods.beans.GoodsBean;
import com.pririvio.jianpro.ui.goods.beans.IngredientBean;
import com.pririvio.jianpro.ui.goods.beans.IngredientData;
import com.pririvio.jianpro.ui.goods.models.GoodModel;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FoodListFragment extends BaseFragment {

    @BindView(R.id.food_list_xrv)
    XRecyclerView mRecyclerView;

    private FoodListAdapter mFoodListAdapter;
    private LinearLayoutManager mLinearLayoutManager;
    /**
     * Remembers which gesture started the current load so setLayout stops the right spinner.
     */
    private int mLoadType = FlagBase.PULL_TO_REFRESH;
    private int currentIndex = 1;
    private String mKeyWord;
    private GoodsBean goodsBean = new GoodsBean();
    /**
     * This same list object is given to the adapter, so adding to or clearing it changes what the
     * adapter shows after the next notify.
     */
    private List<IngredientData> records = new ArrayList<>();

    private boolean isSearch;

    public FoodListFragment(boolean isSearch) {
        this.isSearch = isSearch;
    }

    public FoodListFragment() {

    }

    /**
     * Replaces the shown rows with a list fetched elsewhere; that list also becomes the one later
     * pages are appended to.
     */
    public void setmGoodList(List<IngredientData> records) {
        this.records = records;
        setLayout(this.records);
    }

    @Override
    protected void init() {
        initRecyclerView();
        if (!isSearch) {
            getGoodList(1);
        }
    }

    /**
     * Runs a fresh page-1 query with the new keyword; currentIndex and mLoadType keep their
     * current values.
     */
    public void refresh(String keyWord) {
        mKeyWord = keyWord;
        getGoodList(1);
    }

    private void getGoodList(int pageIndex) {
        GoodModel.getInstance().getGoodList(getActivity(), pageIndex, 1,
                mKeyWord, new Callback<IngredientBean>() {
                    @Override
                    public void onSuccess(IngredientBean bean) {
                        if (bean != null) {
                            // Page 1 always replaces the list; an empty later page keeps the rows.
                            if (pageIndex == 1 || bean.data.getRecords().size() > 0) {
                                if (pageIndex == 1) {
                                    records.clear();
                                }
                                List<IngredientData> pageRecords = bean.getData().getRecords();
                                if (pageRecords != null && pageRecords.size() > 0) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                    if (pageIndex == 1) {
                                        records.clear();
                                    }
                                    records.addAll(pageRecords);
                                    // Stops further load-more once the rows reach the server
                                    // total. With a total of 45 and 20 rows per page, pages 1 and
                                    // 2 give 40 rows, and page 3 brings the count to 45, which
                                    // ends paging.
                                    if (records.size() >= bean.data.getTotal()) {
                                        mRecyclerView.setNoMore(true);
                                    }
                                } else if (pageRecords == null || pageRecords.size() == 0) {
                                    mRecyclerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                        // Runs even when the bean is null, so the spinner still stops.
                        setLayout(records);
                    }

                    @Override
                    public void onFailure(Throwable e, String tip) {
                        // On failure the current rows are shown again only to end the spinner; a
                        // failed load-more steps back a page, so the next one asks for it again.
                        if (pageIndex > 1) {
                            currentIndex--;
                        }
                        setLayout(records);
                    }
                });
    }

    private void initRecyclerView() {
        // The override makes each row fill the list width and take its own height instead of
        // wrapping in both directions.
        mLinearLayoutManager = new LinearLayoutManager(getActivity()) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT,
                        RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        if (isSearch) {
            mRecyclerView.setLoadingMoreEnabled(false);
            mRecyclerView.setPullRefreshEnabled(false);
        }

        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(mLinearLayoutManager);
        mRecyclerView.addItemDecoration(new SimpleDividerDecoration(getActivity(), DensityUtils.dp2px(1.0F)));
        mRecyclerView.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = FlagBase.PULL_TO_REFRESH;
                // Pull-down always restarts from page 1; the reply then clears the old rows before
                // adding new ones.
                currentIndex = 1;
                getGoodList(currentIndex);
                CLogger.i("dd", "下拉刷新");
            }

            @Override
            public void onLoadMore() {
                CLogger.i("dd", "加载更多");
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                // The page number is advanced before the request, so the reply and any failure
                // roll-back both see the new value.
                currentIndex++;
                getGoodList(currentIndex);
            }

        });
    }

    /**
     * Ends the spinner of the last gesture, then builds the adapter on the first call or hands it
     * the list on later calls, which redraws every row.
     */
    public void setLayout(List<IngredientData> mGoodsList) {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            mRecyclerView.refreshComplete();
        } else {
            mRecyclerView.loadMoreComplete();
        }
        if (mFoodListAdapter == null) {
            mFoodListAdapter = new FoodListAdapter(getActivity(), mGoodsList);
            mRecyclerView.setAdapter(mFoodListAdapter);
        } else {
            mFoodListAdapter.updateListView(mGoodsList);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_food;
    }
}
