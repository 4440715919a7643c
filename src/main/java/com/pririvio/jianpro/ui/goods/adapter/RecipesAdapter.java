/*
 * Shows recipe cards, each a cover image loaded through Glide, and opens the recipe detail screen
 * when a card is tapped. It keeps the caller's list by reference, and a null list shows nothing.
 * updateListView swaps the list and redraws all cards.
 */
package com.pririvio.jianpro.ui.goods.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.goods.activitys.GoodDetailActivity;
import com.pririvio.jianpro.ui.goods.beans.RecipesData;

import java.util.List;

public class RecipesAdapter extends RecyclerView.Adapter<RecipesAdapter.ViewHolder> {

    private List<RecipesData.RecordsBean> mList;
    private Context context;
    private int imgWidth;

    public RecipesAdapter(Context context, List<RecipesData.RecordsBean> list) {
        this.context = context;
        this.mList = list;
    }

    public void updateListView(List<RecipesData.RecordsBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.good_item_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final RecipesData.RecordsBean goodItem = mList.get(position);
        // Each cover is decoded at 600 by 600 pixels and center-cropped to fill the card, with the
        // launcher icon shown until the image is ready.
        RequestOptions requestOptions = new RequestOptions().override(600, 600).centerCrop();
        Glide.with(context)
                .load(goodItem.getCoverUrl())
                .apply(requestOptions)
                .placeholder(R.mipmap.ic_launcher)
                .into(holder.good_img);
        setCollectionIcon(goodItem.getCollectFlag(), holder);

        // The tapped record travels whole to the detail screen as a Serializable extra under the
        // key "RecipesDetail", so its class must stay serializable and the receiving screen must
        // read the same key.
        holder.good_item_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("RecipesDetail", goodItem);
                // The cast means the adapter must be built with an Activity context; with any
                // other Context a tap throws ClassCastException.
                GoodDetailActivity.startActivity((Activity) context, bundle);
            }
        });
    }

    private void setCollectionIcon(int collectFlag, final ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView good_img;
        CardView good_item_card;

        public ViewHolder(View view) {
            super(view);
            good_item_card = view.findViewById(R.id.good_item_card);
            good_img = view.findViewById(R.id.good_img);
        }
    }

}
