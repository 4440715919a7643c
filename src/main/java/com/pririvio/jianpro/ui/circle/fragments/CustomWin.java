/*
 * A drop-down menu popup for one post, whose menu has two rows: share, plus delete or report
 * depending on who wrote the post. The three-size constructor sets up the window and inflates the
 * layout, and the constructor taking a PostData fills the menu through initData. The row labels
 * are also the action keys: getView shows them, and the click listener compares the same text to
 * pick an action, so renaming a label means changing both places. A successful delete posts
 * refresh event 2 on RxBus2, which PostFragment answers by reloading page 1.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pririvio.baselibrary.RxBusRefreshEvent;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.GlobalBaseInfo;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.common.utils.UMUtils;
import com.pririvio.jianpro.rxbus2.RxBus2;
import com.pririvio.jianpro.ui.circle.activitys.ReportActivity;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.homepage.models.ShareRecord;

import java.util.ArrayList;
import java.util.List;

public class CustomWin extends PopupWindow {

    /**
     * Row labels in display order, built only by initData; they stay null when the one-argument
     * constructor is used.
     */
    private List<String> list;
    private ListView listView;
    private Context context;
    private View view;
    private PostData mPostData;

    /**
     * Builds only the window and never calls initData, so the list has no adapter and no rows.
     */
    public CustomWin(Context context) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CustomWin(Context context, PostData mPostData) {
        this(context, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // mPostData has to be set before initData runs, because initData reads the post's author
        // id and the click handlers read its id and content.
        this.mPostData = mPostData;
        initData();
    }


    public CustomWin(Context context, int width, int height) {
        this.context = context;
        this.setWidth(width);
        this.setHeight(height);
        // Focusable and outside-touchable together let a tap outside the popup, or the back key,
        // close it.
        this.setFocusable(true);
        this.setTouchable(true);
        this.setOutsideTouchable(true);
        // An empty BitmapDrawable serves as the background, so the popup draws no frame of its
        // own.
        this.setBackgroundDrawable(new BitmapDrawable());
        // Inflated with a null parent, so the window size comes from the width and height set
        // above, not from the layout's root params.
        view = LayoutInflater.from(context).inflate(R.layout.popwin_menu, null);
        setContentView(view);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.Animation_AppCompat_DropDownUp);
    }

    private void initData() {
        listView = view.findViewById(R.id.title_list);
        list = new ArrayList<String>();
        list.add("分享");
        // Compares the logged-in user's id with the post's author id. The author gets delete, and
        // everyone else gets report, so the list always holds exactly two entries with share
        // first.
        if (GlobalBaseInfo.getUserInfo().getUserId().equals(mPostData.getUserId())) {
            list.add("删除");
        } else {
            list.add("举报");
        }


        listView.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return list.size();
            }

            @Override
            public Object getItem(int position) {
                return list.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView textView = null;
                if (convertView == null) {
                    textView = new TextView(context);
                    textView.setTextColor(Color.rgb(255, 255, 255));
                    textView.setTextSize(14);
                    textView.setGravity(Gravity.CENTER);
                    textView.setPadding(0, 13, 0, 13);
                    textView.setSingleLine(true);
                } else {
                    textView = (TextView) convertView;
                }
                textView.setText(list.get(position));
                textView.setCompoundDrawablePadding(0);
                return textView;
            }
        });


        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Report passes the post id as a string under the key "PostId" and casts context
                // to Activity, so the popup must be built with an Activity.
                if ("举报".equals(list.get(position))) {
                    Bundle bundle = new Bundle();
                    bundle.putString("PostId", "" + mPostData.getId());
                    ReportActivity.startActivity((Activity) context, bundle);
                    dismiss();
                } else if ("分享".equals(list.get(position))) {
                    // The instance is fetched with the context cast to FragmentActivity before the
                    // static share dialog is shown. The share is recorded against the post id, and
                    // the popup stays open.
                    UMUtils.getInstance((FragmentActivity) context);
                    UMUtils.showShareDialogText(mPostData.getPostContent());
                    ShareRecord.getInstance().shareRecord(context, mPostData.getId(), null);
                } else if ("删除".equals(list.get(position))) {
                    // The delete runs asynchronously, so the popup stays open until the reply
                    // arrives; on failure only a toast is shown and the popup remains.
                    PostModel.getInstance().deletePost(context, mPostData.getId(), new Callback<BaseEntity>() {
                        @Override
                        public void onSuccess(BaseEntity baseEntity) {
                            ToastUtils.s("删除成功");
                            dismiss();
                            // Event id 2 is the one PostFragment.onRxBusRefreshEvent listens for,
                            // so the visible post lists reload page 1 without the deleted post.
                            RxBus2.get().post(new RxBusRefreshEvent(2));
                        }

                        @Override
                        public void onFailure(Throwable e, String msg) {
                            ToastUtils.s("删除失败");
                        }
                    });
                }
            }
        });
    }
}
