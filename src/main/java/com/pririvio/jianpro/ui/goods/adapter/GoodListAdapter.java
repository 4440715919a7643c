/*
 * Feeds a RecyclerView one card per GoodItem. onCreateViewHolder inflates the item layout and
 * caches its child views in a ViewHolder. onBindViewHolder fills those views from the list entry
 * at that position and sets a click that opens GoodDetailActivity. The list is shared with the
 * caller and replaced whole by updateListView.
 */
package com.pririvio.jianpro.ui.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.goods.activitys.GoodDetailActivity;
import com.pririvio.jianpro.ui.goods.beans.GoodItem;

import java.util.List;

public class GoodListAdapter extends RecyclerView.Adapter<GoodListAdapter.ViewHolder> {

    /**
     * Kept by reference, not copied; it may be null, which shows as an empty list.
     */
    private List<GoodItem> mList;
    private Context context;


    public GoodListAdapter(Context context, List<GoodItem> mlist) {
        this.context = context;
        this.mList = mlist;
    }

    public void updateListView(List<GoodItem> list){
        this.mList = list;
        // Rebinds every visible row, because no diff is computed to tell which entries changed.
        this.notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.good_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // RecyclerView only binds positions below getItemCount(), so mList is non-null here.
        GoodItem goodItem = mList.get(position);
        RequestOptions options = new RequestOptions();
        options.centerCrop();// 这里代表裁剪
        Glide.with(context)
                .load("https://t10.baidu.com/it/app=25&f=JPEG&fm=173&fmt=auto&u=1060458264%2C1303880739?w=640&h=426&s=3FB3DCA6E41C99C6261260A90300101A")
                .apply(options)
                .into(holder.good_img);
        holder.focus_num_tv.setText(goodItem.getTest2());
        holder.good_name_tv.setText(goodItem.getGoodName());
        holder.nutrition_tv.setText(goodItem.getTest1());
        holder.good_item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The stored context is cast on each click, so it must be an Activity or the click
                // throws ClassCastException.
                GoodDetailActivity.startActivity((Activity) GoodListAdapter.this.context,bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return (mList == null ) ? 0 : mList.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        CardView good_item_card;
        ImageView good_img;
        TextView good_name_tv;
        TextView nutrition_tv;
        TextView focus_num_tv;



        /**
         * Looks up each child view once per holder, so repeated binds reuse these references.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            good_item_card = itemView.findViewById(R.id.good_item_card);
            good_name_tv = itemView.findViewById(R.id.good_name_tv);
            nutrition_tv = itemView.findViewById(R.id.nutrition_tv);
            focus_num_tv = itemView.findViewById(R.id.focus_num_tv);
            good_img = itemView.findViewById(R.id.good_img);
        }
    }
}
