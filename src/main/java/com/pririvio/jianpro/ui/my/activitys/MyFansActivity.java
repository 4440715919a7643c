/*
 * Lists the current user's fans in a pull-to-refresh, load-more list. init binds the layout, gets
 * FansModel, sets up the list and requests page 1. A refresh resets the page to 1, a load-more
 * increments it, and both go through getFansList. Each reply fills or extends dataBeans, the list
 * the adapter was built on. setLayout then ends whichever spinner mLoadType names, sets the
 * no-more state from the server total and switches between the list and the empty view.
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
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.FlagBase;
import com.pririvio.jianpro.common.SimpleDividerDecoration;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.databinding.ActivityMyFansBinding;
import com.pririvio.jianpro.ui.my.adapter.FansListAdapter;
import com.pririvio.jianpro.ui.my.beans.FansBean;
import com.pririvio.jianpro.ui.my.beans.FansData;
import com.pririvio.jianpro.ui.my.models.FansModel;
import com.xuexiang.xui.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝 : paged list, page 1 replaces the rows and later pages append.
 */
public class MyFansActivity extends BaseActivity {
    private static final String TAG = "MyFansActivity";

    private ActivityMyFansBinding binding;
    private FansModel mFansModel;
    private FansListAdapter mFansListAdapter;
    /**
     * Which gesture started the pending request; it is set before each request and read in
     * setLayout to end the matching spinner.
     */
    private int mLoadType = FlagBase.PULL_TO_REFRESH;
    /**
     * Last page requested, counting from 1; onLoadMore advances it before sending the request.
     */
    private int currentIndex = 1;
    /**
     * The adapter is built on this list, so it is changed in place.
     */
    private List<FansData.RecordsBean> dataBeans = new ArrayList<>();

    public static void startActivity(Activity activity) {
        Intent intent = new Intent(activity, MyFansActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_my_fans;
    }

    @Override
    protected void init() {
        setToolBarTitle("我的粉丝");
        // The layout was inflated into the base frame's content_normal; its last child is ours.
        ViewGroup contentNormal = findViewById(R.id.content_normal);
        binding = ActivityMyFansBinding.bind(contentNormal.getChildAt(contentNormal.getChildCount() - 1));
        mFansModel = ViewModelProviders.of(this).get(FansModel.class);
        initRecyclerView();
        getFansList(1);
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
        binding.myfansXrv.setLayoutManager(layoutManager);
        binding.myfansXrv.addItemDecoration(new SimpleDividerDecoration(this, DensityUtils.dp2px(1.0F)));
        mFansListAdapter = new FansListAdapter(this, dataBeans);
        binding.myfansXrv.setAdapter(mFansListAdapter);
        binding.myfansXrv.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                mLoadType = FlagBase.PULL_TO_REFRESH;
                currentIndex = 1;
                getFansList(currentIndex);
            }

            @Override
            public void onLoadMore() {
                mLoadType = FlagBase.SCROLL_LOAD_MORE;
                currentIndex++;
                getFansList(currentIndex);
            }
        });
    }

    /**
     * A failure keeps the rows shown, ends the spinner and stops load-more until a refresh.
     */
    private void getFansList(int pageIndex) {
        mFansModel.getFansList(this, pageIndex, new GenericCallback<FansBean>() {
            @Override
            public void onSuccess(FansBean bean) {
                CLogger.i(TAG, ":返回数据 " + pageIndex);
                FansData data = bean.getData();
                // Stays 0 when data is null, so size >= 0 holds in setLayout and load-more stops.
                int total = 0;
                if (data != null) {
                    total = data.getTotal();
                    List<FansData.RecordsBean> list = data.getRecords();
                    // The clear happens only once a reply has arrived, so the old rows stay
                    // visible while a refresh is in flight.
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
     * Ends the running spinner, stops load-more once every row is loaded and shows frl_empty for
     * an empty list.
     */
    private void setLayout(int total) {
        if (mLoadType == FlagBase.PULL_TO_REFRESH) {
            binding.myfansXrv.refreshComplete();
        } else {
            binding.myfansXrv.loadMoreComplete();
        }
        // Example: with a total of 45 and 40 rows loaded, load-more stays on; once a page brings
        // the count to 45, it turns off.
        binding.myfansXrv.setNoMore(dataBeans.size() >= total);
        // A full refresh is needed because dataBeans was changed in place, with no item-level
        // notifications.
        mFansListAdapter.notifyDataSetChanged();
        if (dataBeans.size() == 0) {
            binding.frlEmpty.setVisibility(View.VISIBLE);
            binding.myfansXrv.setVisibility(View.GONE);
        } else {
            binding.frlEmpty.setVisibility(View.GONE);
            binding.myfansXrv.setVisibility(View.VISIBLE);
        }
    }
}
