/*
 * Binds ArticleData items to rows. A tap on a row opens ArticleDetailActivity with the article id
 * stored in a Bundle under "id". The adapter keeps the list it is given by reference;
 * updateListView swaps in a new one and redraws every row. A null list shows no rows.
 */
package com.pririvio.jianpro.ui.homepage.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pririvio.jianpro.databinding.ArticleListItemBinding;
import com.pririvio.jianpro.ui.article.activity.ArticleDetailActivity;
import com.pririvio.jianpro.ui.homepage.beans.ArticleData;

import java.util.List;

/**
 * 文章列表 : title, content summary and view count per row; a tap opens the article detail.
 * Built with an Activity context, since row clicks cast it to Activity.
 */
public class ArticleListAdapter extends RecyclerView.Adapter<ArticleListAdapter.ViewHolder> {

    private Context context;
    private List<ArticleData> mList;

    public ArticleListAdapter(Context context, List<ArticleData> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Only the reference is replaced; if the caller changes this list later, it must call
     * notifyDataSetChanged again.
     */
    public void updateListView(List<ArticleData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ArticleListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // final so the click listener below keeps the item of this bind, even after the holder is
        // reused.
        final ArticleData item = mList.get(position);
        holder.binding.articleTitleTv.setText(item.getTitle());
        holder.binding.articleContentTv.setText(item.getContent());
        // Adding "" turns the count into text, so setText never treats a number as a string
        // resource id.
        holder.binding.articleViewCountTv.setText(item.getViewCount() + "");
        holder.binding.articleLlyt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("id", item.getId());
                ArticleDetailActivity.startActivity((Activity) context, bundle);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or updateListView, gives zero rows instead of failing.
        return mList == null ? 0 : mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ArticleListItemBinding binding;

        public ViewHolder(@NonNull ArticleListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
