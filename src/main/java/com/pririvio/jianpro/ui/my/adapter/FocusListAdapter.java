/*
 * Binds FollowData.RecordsBean records to rows of the same fans_focus_item layout that the fans
 * list uses. Each row shows a circle-cropped avatar with a placeholder image while it loads, the
 * nickname, and a right-hand text whose label depends on the record's follow flag. Tapping that
 * text shows a toast and forwards the row view, record and position to the listener registered
 * through setOnItemClickListener. Tapping the row instead calls UserPostActivity.startActivity
 * with the record's id. The list is replaced whole through updateListView.
 */
package com.pririvio.jianpro.ui.my.adapter;

import android.annotation.SuppressLint;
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
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.pririvio.jianpro.ui.my.beans.FollowData;

import java.util.List;

/**
 * <p>
 * 我的关注列表
 */
public class FocusListAdapter extends RecyclerView.Adapter<FocusListAdapter.ViewHolder> {
    private Context context;
    private List<FollowData.RecordsBean> mList;
    private ViewGroup mParent;

    public FocusListAdapter(Context context, List<FollowData.RecordsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateListView(List<FollowData.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FocusListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = parent;
        View v = LayoutInflater.from(context).inflate(R.layout.fans_focus_item, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        FollowData.RecordsBean item = mList.get(position);
        holder.item_right_iv.setVisibility(View.GONE);
        holder.item_right_text_tv.setVisibility(View.VISIBLE);
        // A followFlag of exactly 1 selects the first label; any other value, for example 0,
        // selects the second.
        String rightMsg = item.getFollowFlag() == 1 ? "取消关注" : "关  注";
        holder.item_right_text_tv.setText(rightMsg);
        Glide.with(context)
                .load(item.getCoverUrl())
                .circleCrop()
                .placeholder(R.mipmap.morentouxiang)
                .into(holder.item_left_iv);
        holder.item_left_text_tv.setText(item.getNickName());

        holder.item_right_text_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(context, "取关", Toast.LENGTH_SHORT).show();
                // The listener is called without a null check, so setOnItemClickListener must have
                // been called before the text can be tapped. The position passed is the one
                // captured when the row was bound, and the lint warning about capturing it is
                // suppressed in the method signature.
                itemClickListener.onItemClick(holder.itemView, item, position);
            }
        });


        holder.fans_focus_llyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", item.getId());
                // Needs an Activity context, since the cast fails for any other Context.
                UserPostActivity.startActivity((Activity) context, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never asked to read from it.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds a single listener; a later call to setOnItemClickListener replaces the earlier one.
     */
    public OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    public interface OnItemClickListener{
        public void onItemClick(View view, FollowData.RecordsBean item,int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView item_left_text_tv;
        TextView item_right_text_tv;
        LinearLayout fans_focus_llyt;
        ImageView item_left_iv;
        ImageView item_right_iv;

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
