/*
 * Binds a list of FansData.RecordsBean records to RecyclerView rows inflated from fans_focus_item,
 * showing each record's cover image cropped to a circle and its nickname. The list is held by
 * reference and can be swapped whole through updateListView, after which every row is rebound.
 * Tapping a row calls UserPostActivity.startActivity with a Bundle holding the record's id under
 * "userId", and tapping the right-hand text shows a short toast. The context given to the
 * constructor must be an Activity, because the row click casts it to one.
 */
package com.pririvio.jianpro.ui.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.pririvio.jianpro.ui.my.beans.FansData;

import java.util.List;

/**
 * <p>
 * 粉丝列表
 */
public class FansListAdapter extends RecyclerView.Adapter<FansListAdapter.ViewHolder> {
    private Context context;
    private List<FansData.RecordsBean> mList;
    private ViewGroup mParent;

    public FansListAdapter(Context context, List<FansData.RecordsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    /**
     * Replaces the held list reference rather than copying it, then rebinds all rows; passing null
     * leaves the adapter with zero rows, because getItemCount treats null as empty.
     */
    public void updateListView(List<FansData.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FansListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = parent;
        View v = LayoutInflater.from(context).inflate(R.layout.fans_focus_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        FansData.RecordsBean item = mList.get(position);
        // In this list the right-hand icon is shown and the text is hidden, the opposite of
        // FocusListAdapter, which uses the same row layout.
        holder.item_right_iv.setVisibility(View.VISIBLE);
        holder.item_right_text_tv.setVisibility(View.GONE);
        Glide.with(context).load(item.getCoverUrl()).circleCrop().into(holder.item_left_iv);
        holder.item_left_text_tv.setText(item.getNickName());
        holder.item_right_text_tv.setText("取消关注");
        holder.item_right_text_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.bg_grey_border_corner));

        holder.item_right_text_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "取关", Toast.LENGTH_SHORT).show();
            }
        });

        holder.fans_focus_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.getId());
                // The cast assumes the adapter was built with an Activity context; any other
                // Context type throws ClassCastException when the row is tapped.
                UserPostActivity.startActivity((Activity) context, bundle);
            }

        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView item_left_text_tv;
        TextView item_right_text_tv;
        LinearLayout fans_focus_llyt;
        ImageView item_left_iv;
        ImageView item_right_iv;


        /**
         * Looks up all five child views once per holder, so binding a recycled row does not search
         * the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            fans_focus_llyt = itemView.findViewById(R.id.fans_focus_llyt);
            item_left_text_tv = itemView.findViewById(R.id.item_left_text_tv);
            item_right_text_tv = itemView.findViewById(R.id.item_right_text_tv);
            item_left_iv = itemView.findViewById(R.id.item_left_iv);
            item_right_iv = itemView.findViewById(R.id.item_right_iv);
        }
    }
}
