/*
 * Lists the users the current user follows, in a pull-to-refresh, load-more list. init binds the
 * layout, gets FocusModel, sets up the list and requests page 1. A refresh resets the page to 1, a
 * load-more increments it, and both go through getFocusList, which fills or extends dataBeans
 * before setLayout ends the spinner, sets the no-more state and switches the empty view. A row's
 * button goes to followOrCancel, which sends the opposite of that row's follow state. On success,
 * it posts a refresh event and reloads the list from page 1.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.SimpleDividerDecoration;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.databinding.ActivityMyFocusBinding;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.my.adapter.FocusListAdapter;
import com.pririvio.jianpro.ui.my.beans.FollowBean;
import com.pririvio.jianpro.ui.my.beans.FollowData;
import com.pririvio.jianpro.ui.my.models.FocusModel;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的关注 : paged list, page 1 replaces the rows and later pages append; a row's button unfollows.
 */
public class MyFocusActivity extends BaseActivity {
    private static final String TAG = "MyFocusActivity";

    private ActivityMyFocusBinding binding;
    private FocusModel mFocusModel;
    private FocusListAdapter mFocusListAdapter;
    /**
     * Which gesture started the pending request; it is set before each request, including the
     * reload after a follow change, and read in setLayout.
     */
    private int mLoadType = FlagBase.PULL_TO_REFRESH;
    /**
     * Last page requested, counting from 1; onLoadMore advances it before sending the request.
     */
    private int currentIndex = 1;
    /**
     * The adapter is built on this list, so it is changed in place.
     */
    private List<FollowData.RecordsBean> dataBeans = new ArrayList<>();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyFocusActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_my_focus;
    }

    @Override
    protected void init() {
        setToolBarTitle("我的关注");
        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = ActivityMyFocusBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));
        mFocusModel = ViewModelProviders.of(this).get(FocusModel.class);
        initRecyclerView();
        getFocusList(1);
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public RecyclerView.LayoutParams generateDefaultLayoutParams() {
                // Rows fill the list width and wrap their height whenever a row view arrives
                // without layout params of its own.
                return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            }
        };
        binding.myfocusXrv.setLayoutManager(layoutManager);
        binding.myfocusXrv.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dp2px(1.0F)));
        mFocusListAdapter = new FocusListAdapter(this, dataBeans);
        binding.myfocusXrv.setAdapter(mFocusListAdapter);
        // The row's text button follows or unfollows; the list is then loaded again from page 1.
        mFocusListAdapter.setOnItemClickListener(new FocusListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, FollowData.RecordsBean item, int position) {
                // The tapped record is passed on, so the request uses its own followFlag and id.
                followOrCancel(item);
            }
        });
        binding.myfocusXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = FlagBase.PULL_TO_REFRESH;
                currentIndex = 1;
                getFocusList(currentIndex);
            }

            @Override
            public void onLoadMore() {
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                currentIndex++;
                getFocusList(currentIndex);
            }
        });
    }

    /**
     * A failure keeps the rows shown, ends the spinner and stops load-more until a refresh.
     */
    private void getFocusList(int pageIndex) {
        mFocusModel.getFocusList(this, pageIndex, new GenericCallback<FollowBean>() {
            @Override
            public void onSuccess(FollowBean bean) {
                CLogger.i(TAG, ":返回数据 " + pageIndex);
                FollowData data = bean.getData();
                // Stays 0 when data is null, so size >= 0 holds in setLayout and load-more stops.
                int total = 0;
                if (data != null) {
                    total = data.getTotal();
                    List<FollowData.RecordsBean> list = data.getRecords();
                    // The clear happens only once a reply has arrived, so the old rows stay
                    // visible while a refresh or follow reload is in flight.
                    if (pageIndex == 1) {
                        dataBeans.clear();
                    }
                    if (list != null) {
                        dataBeans.addAll(list);
                    }
                }
                setLayout(total);
            }

            @Override
            public void onFailure(Throwable t, String msg) {
                // Passing the current row count as the total makes size >= total true, which is
                // how load-more is switched off.
                setLayout(dataBeans.size());
            }
        });
    }

    /**
     * flag "-1" unfollows a followed user (followFlag 1), "1" follows again.
     */
    private void followOrCancel(FollowData.RecordsBean item) {
        // Any followFlag other than 1 sends "1"; for example, 0 sends "1", while 1 sends "-1".
        String flag = item.getFollowFlag() == 1 ? "-1" : "1";
        // getId comes from FansData.RecordsBean and is the followed user's id.
        mFocusModel.followOrCancel(this, flag, item.getId(), new GenericCallback<FollowBean>() {
            @Override
            public void onSuccess(FollowBean bean) {
                // Other follow lists (FocusFragment) reload on event 4.
                RxBus2.get().post(new RxBusRefreshEvent(4));
                // The whole list is reloaded from page 1 instead of only this row being patched,
                // so the rows and paging follow the server's new state; mLoadType is reset so
                // setLayout ends the refresh spinner.
                mLoadType = FlagBase.PULL_TO_REFRESH;
                currentIndex = 1;
                getFocusList(currentIndex);
            }

            @Override
            public void onFailure(Throwable t, String msg) {

            }
        });
    }

    /**
     * Ends the running spinner, stops load-more once every row is loaded and shows frl_empty for
     * an empty list.
     */
    private void setLayout(int total) {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            binding.myfocusXrv.refreshComplete();
        } else {
            binding.myfocusXrv.loadMoreComplete();
        }
        // Example: with a total of 30 and 20 rows loaded, load-more stays on; a total of 0 or an
        // empty reply turns it off.
        binding.myfocusXrv.setNoMore(dataBeans.size() >= total);
        // A full refresh is needed because dataBeans was changed in place, with no item-level
        // notifications.
        mFocusListAdapter.notifyDataSetChanged();
        if (dataBeans.size() == 0) {
            binding.frlEmpty.setVisibility(View.VISIBLE);
            binding.myfocusXrv.setVisibility(View.GONE);
        } else {
            binding.frlEmpty.setVisibility(View.GONE);
            binding.myfocusXrv.setVisibility(View.VISIBLE);
        }
    }
}
