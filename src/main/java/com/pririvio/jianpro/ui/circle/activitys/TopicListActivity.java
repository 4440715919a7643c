/*
 * Lets the user pick one topic from a list fetched from the server and hands the pick back to the
 * caller. The list reuses the report screen's layout and AnimalAdapter, and each row's position is
 * also the index into mMenuDataList. A tap returns the topic's id, as a string, and its name in
 * the result intent with result code 1, then closes the screen, so the caller's onActivityResult
 * must test for 1 rather than RESULT_OK.
 */
package com.pririvio.jianpro.ui.circle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.ui.circle.adapter.AnimalAdapter;
import com.pririvio.jianpro.ui.circle.beans.Animals;
import com.pririvio.jianpro.ui.homepage.beans.PostTypeBean;
import com.pririvio.network.retrofit.net.CoreRetrofitClient;
import com.pririvio.network.retrofit.net.RetrofitClinetImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TopicListActivity extends BaseActivity {
    private ListView mListView1;
    /**
     * Shared with animalAdapter and kept parallel to mMenuDataList.
     */
    private List<Animals> datas = new ArrayList<>();
    private AnimalAdapter animalAdapter;
    private String mPostId;
    private List<PostTypeBean.DataBean> mMenuDataList = new ArrayList<>();

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        setToolBarTitle("选择话题");
        // The adapter is built after the request starts, so the success callback relies on
        // arriving once init has returned.
        initDatas();
        mListView1 = findViewById(R.id.lv1);
        animalAdapter = new AnimalAdapter(TopicListActivity.this,datas);
        mListView1.setAdapter(animalAdapter);
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i= 0;i<datas.size();i++ ){
                        datas.get(i).setChecked(false);
                }
                Animals animals = datas.get(position);
                // All rows were just cleared, so this always checks the row. The mark shows only
                // briefly because finish follows.
                animals.setChecked(!animals.isChecked());
                // 通知数据改变
                animalAdapter.notifyDataSetChanged();
                Intent intent = new Intent();
                // The position indexes mMenuDataList because rows were appended in the same order;
                // the numeric id is turned into a string.
                intent.putExtra("topicId",mMenuDataList.get(position).getId()+"");
                intent.putExtra("topicName",mMenuDataList.get(position).getTopicName());
                // Callers must check for result code 1; RESULT_OK would be -1.
                setResult(1,intent);
                finish();

            }
        });

    }

    private void initDatas() {

        HashMap<String,String> params = new HashMap<>();
        // Sends a GET with no parameters to the address in the getTopicList string resource, with
        // the loading indicator turned off.
        RetrofitClinetImpl.getInstance(this).setRetrofitLoading(false).newRetrofitClient()
                .executeGet(getString(R.string.getTopicList), params,new CoreRetrofitClient.ResponseCallBack<PostTypeBean>()  {
                    @Override
                    public void onSucceess(PostTypeBean rspBean) {
                        // A missing body or data list leaves the screen blank without the empty
                        // view, which only onFailure sets.
                        if (null != rspBean && null != rspBean.data){
                            // Rows are appended, so a repeat load would duplicate them.
                            mMenuDataList = rspBean.data;
                            for (int i = 0;i<mMenuDataList.size();i++){
                                datas.add(new Animals(mMenuDataList.get(i).getTopicName()));
                            }
                            animalAdapter.notifyDataSetChanged();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        setEmptyView();
                    }
                } );
    }


    /**
     * Opened for a result, so the chosen topic reaches the caller's onActivityResult with
     * requestCode.
     */
    public static void startActivity(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TopicListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
