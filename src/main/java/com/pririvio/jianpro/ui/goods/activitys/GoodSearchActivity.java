/*
 * Runs a keyword search screen hosting one result fragment, chosen by the searchType in the launch
 * bundle: a recipe list, a food list or a post list. On start it hides the results and fills two
 * chip areas with history and hot words fetched through GoodModel; tapping a chip writes its word
 * into the edit text. A TextWatcher debounces typing by 200 ms on MyHandler, and the posted
 * mRunnable then saves the current keyword in SPUtils and asks the fragment to refresh with it,
 * showing the result area.
 */
package com.pririvio.jianpro.ui.goods.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.common.utils.SPUtils;
import com.pririvio.jianpro.common.views.XCFlowLayout;
import com.pririvio.jianpro.ui.circle.adapter.PostListAdapter;
import com.pririvio.jianpro.ui.circle.fragments.PostFragment;
import com.pririvio.jianpro.ui.goods.RecipesListFragment;
import com.pririvio.jianpro.ui.goods.beans.GoodSearchBean;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.pririvio.jianpro.ui.goods.fragments.FoodListFragment;
import com.pririvio.jianpro.ui.goods.models.GoodModel;
import com.xuexiang.xutil.common.StringUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

//搜索活动
public class GoodSearchActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Goods, Foods or Post from the launch bundle; it picks the fragment, the cast in search and
     * the storage type in recordSearch.
     */
    private String searchType;
    /**
     * The single result fragment, added once in init and refreshed with each new keyword.
     */
    private Fragment mFragment;
    private int stage;

    @BindView(R.id.search_history_llyt) LinearLayout search_history_llyt;
    @BindView(R.id.good_search_right_del_img) ImageView good_search_right_del_img;
    @BindView(R.id.search_keyword_et) EditText search_keyword_et;
    @BindView(R.id.tv_cancel) TextView tv_cancel;
    @BindView(R.id.search_history_flowlayout) XCFlowLayout search_history_flowlayout;
    @BindView(R.id.search_hot_flowlayout) XCFlowLayout search_hot_flowlayout;
    @BindView(R.id.search_result_llyt) LinearLayout search_result_llyt;
    private MyHandler mhandler;
    private SearchTextWatcher watcher;

    private List<RecipesData.RecordsBean> mRecords = new ArrayList<RecipesData.RecordsBean>();
    private GoodSearchBean.DataBean mDataBean;


    @Override
    protected void init() {
        setToolBarVisible (false);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        if (bundle != null) {
            searchType = bundle.getString("searchType");
            // getInt returns 0 when the bundle has no stage entry.
            stage = bundle.getInt("stage");
        }
        if ("Goods".equals(searchType)) {  //菜谱列表
            mFragment = new RecipesListFragment(true, false);
        } else if ("Foods".equals(searchType)) {  //食谱库
            mFragment = new FoodListFragment(true);
        } else if ("Post".equals(searchType)) {  //帖子
            // Post search builds its fragment for the logged-in user's id from GlobalBaseInfo.
            mFragment = PostFragment.newInstance(GlobalBaseInfo.getUserInfo().getUserId(), PostListAdapter.CircleEnum.Null , true);
        }
        // The fragment goes into the result container now, while it is hidden below, so search
        // only has to call refresh and reveal it.
        getSupportFragmentManager().beginTransaction().add(R.id.search_result_llyt, mFragment).commit();


        mhandler = new MyHandler(this);
        good_search_right_del_img.setOnClickListener(this);
        tv_cancel.setOnClickListener(this);


        watcher = new SearchTextWatcher(search_keyword_et);
        search_keyword_et.addTextChangedListener(watcher);

        // Results stay hidden until the first non-empty debounced search.
        search_result_llyt.setVisibility(View.GONE);

        initSearchHistory();
    }


    //先调用接口，返回热门、历史查询，然后遍历展示
    private void initSearchHistory() {
        // Removes old history chips before the request; a failed request shows no message and
        // draws no chips.
        search_history_flowlayout.removeAllViews();

        GoodModel.getInstance().goodSearch(this, new Callback<GoodSearchBean.DataBean>() {
            @Override
            public void onSuccess(GoodSearchBean.DataBean dataBean) {

                mDataBean = dataBean;
                showHistory(mDataBean);
            }

            @Override
            public void onFailure(Throwable t, String strMsg) {

            }
        });
    }

    private void showHistory(GoodSearchBean.DataBean mDataBean) {
        //后台传来的热搜和用户搜索记录
        List<String> hotWordList = mDataBean.getHotWordList();
        List<String> historyWordList = mDataBean.getHistoryWordList();


        //创建历史记录的子视图
        if(historyWordList != null) {
            // Null lists are skipped; each word becomes a 28 dp tall wrap-width chip with 4 dp
            // side margins, 10 dp below and 9 by 4 dp padding. Sizes go through DensityUtil.dp2px
            // so they scale with screen density.
            for (final String history : historyWordList) {
                final TextView tv = new TextView(this);
                tv.setTextSize(15);
                tv.setBackground(getResources().getDrawable(R.drawable.search_history_tag_bg));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(28));
                layoutParams.leftMargin = DensityUtil.dp2px(4);
                layoutParams.rightMargin = DensityUtil.dp2px(4);
                layoutParams.bottomMargin = DensityUtil.dp2px(10);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(R.color.color_101010));
                tv.setPadding(DensityUtil.dp2px(9), DensityUtil.dp2px(4), DensityUtil.dp2px(9), DensityUtil.dp2px(4));
                tv.setLayoutParams(layoutParams);
                tv.setText(history);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search_keyword_et.setText(history); //将历史记录往Et里一丢，直接就触发了监听操作
                    }
                });
                search_history_flowlayout.addView(tv);
            }
        }

        //创建热门记录的子视图
        if(hotWordList != null){
            // Hot words use the same chip style and the same click path as history words.
            for (final String hotWord : hotWordList) {
                final TextView tv = new TextView(this);
                tv.setTextSize(15);
                tv.setBackground(getResources().getDrawable(R.drawable.search_history_tag_bg));
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, DensityUtil.dp2px(28));
                layoutParams.leftMargin = DensityUtil.dp2px(4);
                layoutParams.rightMargin = DensityUtil.dp2px(4);
                layoutParams.bottomMargin = DensityUtil.dp2px(10);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(getResources().getColor(R.color.color_101010));
                tv.setPadding(DensityUtil.dp2px(9), DensityUtil.dp2px(4), DensityUtil.dp2px(9), DensityUtil.dp2px(4));
                tv.setLayoutParams(layoutParams);
                tv.setText(hotWord);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        search_keyword_et.setText(hotWord); //将热搜词往Et里一丢，直接就触发了监听操作
                    }
                });
                search_hot_flowlayout.addView(tv);
            }
        }

    }


    public static void startActivity(Activity mActivity, Bundle bundle) {
        Intent intent = new Intent(mActivity, GoodSearchActivity.class);
        intent.putExtra("BUNDLE", bundle);
        mActivity.startActivity(intent);
    }


    @Override
    protected int bindLayoutID() {
        return R.layout.activity_good_search;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.good_search_right_del_img:
                // Clearing the text goes through the watcher too: it hides this icon and posts
                // mRunnable, whose empty keyword makes search hide the results.
                search_keyword_et.setText("");
                break;

            case R.id.tv_cancel:
                finish();
                break;


            default:
                break;
        }
    }

    private static class MyHandler extends Handler {
        /**
         * A weak reference, so a pending post does not keep a finished activity from being
         * collected; handleMessage only defers to Handler.
         */
        private WeakReference<GoodSearchActivity> mActivity;

        public MyHandler(GoodSearchActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
    /**
     * 具体监听对应的输入框的类
     */
    private class SearchTextWatcher implements TextWatcher {

        /**
         * The edit text the watcher is attached to, needed so it can detach and reattach itself.
         */
        private EditText editText;

        SearchTextWatcher(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            String key = s.toString();
            // Detached during this callback and reattached in both branches, so it is never left
            // off the edit text.
            editText.removeTextChangedListener(this);
            if (TextUtils.isEmpty(key)) { //当清空edittext时执行的操作
                good_search_right_del_img.setVisibility(View.INVISIBLE);

                // An emptied box still schedules mRunnable, which records nothing and hides the
                // results for the empty keyword.
                mhandler.postDelayed(mRunnable, 200);

                editText.addTextChangedListener(this);
                return;
            } else {
                good_search_right_del_img.setVisibility(View.VISIBLE);

                editText.addTextChangedListener(this);
                // Debounce example: typing a then b 100 ms apart posts at 0 ms, then cancels and
                // reposts at 100 ms, so a single search for ab runs at 300 ms.
                if (mRunnable != null) { //将之前没有发送的message移除，并做新的延迟搜索
                    mhandler.removeCallbacks(mRunnable); //在延迟时间内，如果有新的请求希望发出，则将之前的移除。
                }

                //经过handler发送延迟搜索
                mhandler.postDelayed(mRunnable, 200);
            }
        }


    }
    /**
     * Reads the text when it runs, not when the key was pressed, so it always sees the latest
     * keyword; search_keyword_et is null once the bindings are cleared.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            if (search_keyword_et != null) {
                String s = search_keyword_et.getText().toString();
                // Recording comes before the search and skips empty keywords itself.
                recordSearch(s);
                search(s);//真正的调用接口查询
            } else {
                good_search_right_del_img.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Each cast matches the fragment type that init created for the same searchType, so the two
     * branch lists must stay in step.
     */
    private void search(String s) {
        search_history_llyt.setVisibility(View.GONE);
        // An empty keyword hides both the history area and the results and refreshes no fragment.
        if (StringUtils.isEmpty(s)) {   //监听到当前搜索关键词为空
            search_history_llyt.setVisibility(View.VISIBLE);
            search_history_llyt.setVisibility(View.GONE);
            search_result_llyt.setVisibility(View.GONE);
            return;
        }

        if ("Post".equals(searchType)) {  //帖子
            ((PostFragment) mFragment).refresh(s);
            search_history_llyt.setVisibility(View.GONE);
        } else if ("Foods".equals(searchType)) {  //食谱库
            ((FoodListFragment) mFragment).refresh(s);
            search_history_llyt.setVisibility(View.GONE);
        }  else if ("Goods".equals(searchType)) {  //菜谱列表
            ((RecipesListFragment) mFragment).refresh(s);
            search_history_llyt.setVisibility(View.GONE);
        }

        // Any non-empty keyword ends with results shown and the history area hidden, whatever the
        // search type.
        search_result_llyt.setVisibility(View.VISIBLE);
        search_history_llyt.setVisibility(View.GONE);

    }



    /**记录搜索历史,并保存在sp中
     * @param s 当前搜索的关键词
     */
    private void recordSearch(String s) {
        if (StringUtils.isEmpty(s)) {//非空判断
            return;
        }
        // Saves under the current searchType through SPUtils, after the empty check above.
        SPUtils.getInstance(this).createType(searchType).save(s);
    }
}
