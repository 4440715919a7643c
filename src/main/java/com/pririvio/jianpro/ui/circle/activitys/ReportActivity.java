/*
 * Shows the report reasons fetched from the server as a single-choice list, and reports the post
 * with the chosen reason's id when the toolbar confirm text is tapped. The rows in datas are built
 * in the same order as mMenuDataList, so a row's position is also the index of its menu entry, and
 * the confirm handler relies on that pairing. The post id comes from the "BUNDLE" extra that
 * startActivity packs.
 */
package com.pririvio.jianpro.ui.circle.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.adapter.AnimalAdapter;
import com.pririvio.jianpro.ui.circle.beans.Animals;
import com.pririvio.jianpro.ui.circle.beans.PostReportMenuBean;
import com.pririvio.jianpro.ui.circle.models.PostModel;

import java.util.ArrayList;
import java.util.List;

public class ReportActivity extends BaseActivity {
    private ListView mListView1;
    /**
     * Row models shown by the adapter. The adapter holds this same list, so appending here and
     * then calling notifyDataSetChanged updates the screen.
     */
    private List<Animals> datas = new ArrayList<>();
    private AnimalAdapter animalAdapter;
    private String mPostId;
    /**
     * Replaced by the server's list on success; entry i matches row i of datas.
     */
    private List<PostReportMenuBean.DataBean> mMenuDataList = new ArrayList<>();

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_report;
    }

    @Override
    protected void init() {
        setToolBarTitle("举报");
        setToobarRightText("确定");
        Bundle bundle = this.getIntent().getBundleExtra("BUNDLE");
        // Without a bundle, mPostId stays null and is passed to the report call unchanged.
        if (null != bundle) {
            mPostId = bundle.getString("PostId");

        }
        // The request starts before the adapter exists, and its success handler uses
        // animalAdapter, so the response must arrive after init has finished.
        initDatas();
        mListView1 = findViewById(R.id.lv1);
        animalAdapter = new AnimalAdapter(ReportActivity.this,datas);
        mListView1.setAdapter(animalAdapter);
        mListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clearing every row first keeps at most one row checked.
                for (int i= 0;i<datas.size();i++ ){
                        datas.get(i).setChecked(false);
                }
                Animals animals = datas.get(position);
                // The row was just cleared, so this always checks it. Tapping a row that is
                // already checked leaves it checked rather than turning it off.
                animals.setChecked(!animals.isChecked());
                // 通知数据改变
                animalAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected void onClickToolbarRightText() {
        super.onClickToolbarRightText();
        // Stays 0 when no row is checked; then no report is sent.
        int menuID = 0;
        for (int i= 0;i<datas.size();i++ ){
            if (datas.get(i).isChecked()){
                // Uses the row index to read the matching menu entry, so the first checked row
                // decides the reason.
                menuID = mMenuDataList.get(i).getId();
                break;
            }
        }
        if (menuID == 0) {
            ToastUtils.s("请选择举报原因");
            return;
        }
        PostModel.getInstance().reportPost(this,menuID+"",mPostId,new Callback<BaseEntity>(){
            @Override
            public void onSuccess(BaseEntity rspBean) {
                ToastUtils.s("举报成功，请等后台处理");
                finish();
            }

            @Override
            public void onFailure(Throwable t, String error) {
                // Leaves the screen open, so the user can confirm again.
                ToastUtils.s("网络出错");
            }
        });
    }

    private void initDatas() {
        PostModel.getInstance().getPostReportMenu(this,new Callback<List<PostReportMenuBean.DataBean>>(){
            @Override
            public void onSuccess(List<PostReportMenuBean.DataBean> rspBean) {
                // A null response leaves the list empty without showing the empty view, which only
                // the failure path sets.
                if (null != rspBean){
                    mMenuDataList = rspBean;
                    for (int i = 0;i<rspBean.size();i++){
                        datas.add(new Animals(rspBean.get(i).getMenuName()));
                    }
                    animalAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable t, String error) {
                setEmptyView();
            }
        });
    }


    /**
     * Wraps the caller's bundle under the "BUNDLE" key that init reads; the post id goes in it
     * under "PostId".
     */
    public static void startActivity(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, ReportActivity.class);
        intent.putExtra("BUNDLE", bundle);
        activity.startActivity(intent);
    }
}
