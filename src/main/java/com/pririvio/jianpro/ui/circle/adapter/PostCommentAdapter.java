/*
 * Binds CommentViewsBean entries to comment rows in a RecyclerView. Each row shows the nickname,
 * the creation time turned into date text by TimeUtils.stampToDate, the comment text, and an
 * avatar. The list is held by reference: updateListView swaps it and redraws all rows, and a null
 * list shows none.
 */
package com.pririvio.jianpro.ui.circle.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.utils.TimeUtils;
import com.pririvio.jianpro.ui.circle.beans.CommentViewsBean;

import java.util.List;

public class PostCommentAdapter extends RecyclerView.Adapter<PostCommentAdapter.ViewHolder> {
    private Context context;
    private List<CommentViewsBean> mList;
    private ViewGroup mParent;
    public PostCommentAdapter(Context context, List<CommentViewsBean> mList) {
        this.context = context;
        this.mList = mList;
    }

    public void updateListView(List<CommentViewsBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public PostCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = parent;
        View itemView = LayoutInflater.from(context).inflate(R.layout.post_comment_item_adapter, parent, false);
        return new PostCommentAdapter.ViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull PostCommentAdapter.ViewHolder holder, int position) {

        CommentViewsBean item = mList.get(position);


        holder.posts_nickname_tv.setText(item.getNickName());
        holder.post_date_tv.setText(TimeUtils.stampToDate(item.getCreateTime()));
        holder.post_content_tv.setText(item.getContent());
        // Loads the avatar from the item's cover address, cropped to a circle, with the
        // placeholder mipmap shown until it loads.
        Glide.with(context)
                .load(item.getCoverUrl())
                .circleCrop()
                .placeholder(R.mipmap.morentouxiang)
                .into(holder.imv_portrait);
    }


    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so the adapter can be attached before any data arrives.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Holds the four views, looked up once per inflated row and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView posts_nickname_tv,post_date_tv,post_content_tv;
        ImageView imv_portrait;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            posts_nickname_tv = itemView.findViewById(R.id.posts_nickname_tv);
            post_date_tv = itemView.findViewById(R.id.post_date_tv);
            post_content_tv = itemView.findViewById(R.id.post_content_tv);
            imv_portrait = itemView.findViewById(R.id.imv_portrait);
        }
    }
}
