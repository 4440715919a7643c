/*
 * Shows one recipe record passed in the launch intent: a cover image scaled to screen width, the
 * name, ingredient table and method steps in one or two columns, and a toolbar icon that toggles
 * whether the record is collected. startActivity wraps the caller's bundle under BUNDLE, init
 * unpacks the record and fills the views, and a toolbar tap sends an add or cancel request through
 * PostModel. The record's collect flag decides both the icon and which request a tap sends.
 */
package com.pririvio.jianpro.ui.goods.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;
import com.luck.picture.lib.tools.DoubleUtils;

public class GoodDetailActivity extends BaseActivity {

    @BindView(R.id.recipes_top_iv) ImageView recipes_top_iv;
    @BindView(R.id.recipes_batchingTable_iv) TextView recipes_batchingTable_iv;
    @BindView(R.id.recipes_batchingTable2_iv) TextView recipes_batchingTable2_iv;
    @BindView(R.id.recipes_methodStep_iv) TextView recipes_methodStep_iv;
    @BindView(R.id.recipes_methodStep2_iv) TextView recipes_methodStep2_iv;

    @BindView(R.id.step_tv) TextView step_tv;
    @BindView(R.id.step2_tv) TextView step2_tv;

    @BindView(R.id.good_detail_2_llyt) LinearLayout good_detail_2_llyt;

    /**
     * Cover image target size in pixels: the screen width by 70% of it, e.g. 1080 by 756 on a
     * 1080-pixel-wide screen.
     */
    private int imgWidth , imgHeight;

    /**
     * Null when the intent lacks a bundle or a RecipesDetail entry; init then leaves every view at
     * its layout default.
     */
    private RecipesData.RecordsBean recordsBean;
    @Override
    protected void init() {
        // Default title, replaced below when the record's stage is 1, 2 or 3; any other stage
        // keeps it.
        setToolBarTitle("菜谱名称");
        setToolbarRightIcon(R.mipmap.icon_collection);
        Bundle bundle = getIntent().getBundleExtra("BUNDLE");
        imgWidth = DensityUtil.getScreenWidth(this);
        imgHeight = (int) (DensityUtil.getScreenWidth(this) * 0.7);
        if(bundle != null) {
            recordsBean = (RecipesData.RecordsBean) bundle.getSerializable("RecipesDetail");
            if (recordsBean != null) {
                if (1 == recordsBean.getStage()) {
                    setToolBarTitle("早餐");
                } else if(2 == recordsBean.getStage()){
                    setToolBarTitle("午餐");
                } else if(3 == recordsBean.getStage()){
                    setToolBarTitle("晚餐");
                }


                RequestOptions options = new RequestOptions();
                options.override(imgWidth , imgHeight).fitCenter();
                CLogger.i("TAG", "imgWidth: " + imgWidth + "||imgHeight:" + imgHeight);
                // Glide decodes the cover at that size, fitCenter keeps its aspect ratio inside
                // it, and the launcher icon shows until the load ends.
                Glide.with(this)
                        .load(recordsBean.getCoverUrl())
                        .apply(options)
                        .placeholder(R.mipmap.ic_launcher)
                        .into(recipes_top_iv);

                // 名称中含有 & 时表示两个菜谱拼在一条里，并列显示
                if (recordsBean.getName().indexOf("&") > -1) {
                    good_detail_2_llyt.setVisibility(View.VISIBLE);

                    // A part without its second half (no & in it, or nothing after the &) leaves
                    // the second column empty.
                    String[] step_arrs = recordsBean.getName().split("&");
                    step_tv.setText(step_arrs[0]);
                    step2_tv.setText(step_arrs.length > 1 ? step_arrs[1] : "");
                    // Ingredients and steps are split on their own & signs, independently of the
                    // name. Example: name A&B with method x&y shows A and x on the left, B and y
                    // on the right.
                    String[] BatchingTable_arrs = recordsBean.getBatchingTable().split("&");
                    recipes_batchingTable_iv.setText(BatchingTable_arrs[0]);
                    recipes_batchingTable2_iv.setText(BatchingTable_arrs.length > 1 ? BatchingTable_arrs[1] : "");
                    String[] MethodStep_arrs = recordsBean.getMethodStep().split("&");
                    recipes_methodStep_iv.setText(MethodStep_arrs[0]);
                    recipes_methodStep2_iv.setText(MethodStep_arrs.length > 1 ? MethodStep_arrs[1] : "");
                } else {
                    // A name without & hides the second column and shows the three fields whole.
                    good_detail_2_llyt.setVisibility(View.GONE);

                    step_tv.setText(recordsBean.getName());
                    recipes_batchingTable_iv.setText(recordsBean.getBatchingTable());
                    recipes_methodStep_iv.setText(recordsBean.getMethodStep());
                }



                //先画出界面。再设置是否已经收藏
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        setCollectionIcon(recordsBean.getCollectFlag());
                    }
                }, 100);
            }
        }
    }

    @Override
    protected void onClickToolbarRightIcon() {
        super.onClickToolbarRightIcon();
        Bundle bundle = new Bundle();
        bundle.putString("searchType", "Foods");

        // Ignores a tap that DoubleUtils counts as too close to the previous one, so one quick
        // double tap cannot send two requests.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        // Only flag 1 counts as collected; any other value, including the -1 set after cancelling,
        // sends an add request. The string 3 is passed as the collection type to both requests.
        if (recordsBean.getCollectFlag() != 1) {  //收藏

            PostModel.getInstance().addCollect(this, recordsBean.getId(), "3", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    ToastUtils.s("收藏成功");
                    // Local count, flag and icon change only after the server call succeeds; on
                    // failure the toast is all that happens and the icon keeps its old state.
                    recordsBean.setCollectCount(recordsBean.getCollectCount()+1);
                    recordsBean.setCollectFlag(1);
                    setCollectionIcon(recordsBean.getCollectFlag());
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    ToastUtils.s("网络错误");
                }
            });




        } else { //取消收藏
            PostModel.getInstance().cancelCollect(this, recordsBean.getId(), "3", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity baseEntity) {
                    recordsBean.setCollectFlag(-1);
                    recordsBean.setCollectCount(recordsBean.getCollectCount()-1);
                    setCollectionIcon(recordsBean.getCollectFlag());
                }

                @Override
                public void onFailure(Throwable t, String strMsg) {
                    ToastUtils.s("网络错误");
                }
            });
        }



    }

    //根据收藏标记设置工具栏图标
    private void setCollectionIcon(int collectFlag) {
        // Every flag other than 1 falls to the plain icon; toolbarRightIv is the toolbar's right
        // icon view inherited from BaseActivity.
        if (collectFlag == 1) {
            toolbarRightIv.setImageResource(R.mipmap.icon_collection_red);
        } else {
            toolbarRightIv.setImageResource(R.mipmap.icon_collection);
        }
    }


    /**食谱详情页
     */
    public static void startActivity(Activity mActivity , Bundle bundle) {
        // The caller's bundle should carry a RecipesData.RecordsBean under RecipesDetail; init
        // reads it back from the BUNDLE extra.
        Intent intent = new Intent(mActivity, GoodDetailActivity.class);
        intent.putExtra("BUNDLE", bundle);
        mActivity.startActivity(intent);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_good_detail;
    }
}
