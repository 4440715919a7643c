/*
 * Binds a list of PostData posts into RecyclerView rows, each showing the author's avatar, name,
 * time, text and topic, up to nine images, counts for collects, likes and comments, and a follow
 * button. onCreateViewHolder inflates a row and ViewHolder caches its views; onBindViewHolder
 * fills them, chooses how many image rows to show, and wires click listeners that start other
 * activities or call PostModel. Collect, like and follow taps send a request and, only on success,
 * change the shared PostData object in place and redraw the row from it, so later taps and rebinds
 * see the new state. updateListView swaps in a new list and redraws everything.
 */
package com.pririvio.jianpro.ui.circle.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.hutool.core.util.StrUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.bean.BaseEntity;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.interfaces.Callback;
import com.pririvio.jianpro.common.interfaces.GenericCallback;
import com.pririvio.jianpro.common.log.CLogger;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.activitys.BigPicActivity;
import com.pririvio.jianpro.ui.circle.activitys.PostDetailActivity;
import com.pririvio.jianpro.ui.circle.beans.PostData;
import com.pririvio.jianpro.ui.circle.fragments.CustomWin;
import com.pririvio.jianpro.ui.circle.models.PostModel;
import com.pririvio.jianpro.ui.my.activitys.UserPostActivity;
import com.pririvio.jianpro.ui.my.beans.FollowBean;
import com.luck.picture.lib.tools.DoubleUtils;
import com.xuexiang.xui.adapter.simple.AdapterItem;

import java.util.List;

/**
 * Holds the list and the Context used for inflating, resource lookup, image loading and starting
 * activities; click handlers cast the Context to Activity, so it must be an Activity.
 */
public class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.ViewHolder> {
    private static final String TAG = "PostListAdapter";

    /**
     * May be null, in which case getItemCount reports zero. The field holds the caller's list
     * reference, and updateListView replaces it whole.
     */
    private List<PostData> mList;

    public static AdapterItem[] menuItems = {new AdapterItem("登陆"), new AdapterItem("筛选"), new AdapterItem("设置")};

    private Context context;
    /**
     * Set only by the three-argument constructor and left null by the two-argument one.
     */
    private CircleEnum mCircleEnum;

    public enum CircleEnum{
        Focus, Tipoff, Null, COLLECTION
    }

    public PostListAdapter(Context context, List<PostData> list) {
        this.context = context;
        this.mList = list;
    }

    public PostListAdapter(Context context, List<PostData> list, CircleEnum circleEnum) {
        this.context = context;
        this.mList = list;
        this.mCircleEnum = circleEnum;
    }

    /**
     * 刷新adapterlist
     *
     * @param list
     */
    public void updateListView(List<PostData> list) {
        // The new reference replaces the old one outright, and notifyDataSetChanged makes every
        // visible row rebind because no per-item change is tracked.
        this.mList = list;
        notifyDataSetChanged();
    }


    private ViewGroup mParent;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mParent = parent;
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.circle_item, parent, false);
        return new ViewHolder(view);
    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PostData postData = mList.get(position);
        int num_image = 0;
        if (postData.getImagesList() != null) {
            num_image = postData.getImagesList().size();
        }



        // Images are laid out three per row. More than six shows all three rows, four to six shows
        // two, one to three shows one, and none hides all three; for example, five images make
        // rows one and two visible. Every branch sets all three rows because a recycled holder
        // keeps the visibility from its previous post.
        if(num_image>6){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_three_llyt.setVisibility(View.VISIBLE);
        }else if(num_image>3){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }else if(num_image>0){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.GONE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }else{
            holder.circle_item_one_llyt.setVisibility(View.GONE);
            holder.circle_item_two_llyt.setVisibility(View.GONE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }

        // The avatar comes from getCoverUrl, cropped to a circle, with a placeholder shown until
        // it loads.
        Glide.with(context).load(postData.getCoverUrl()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.yonghu).into(holder.imv_portrait);
        holder.posts_nickname_tv.setText(postData.getNickName());
        holder.post_date_tv.setText(postData.getCreateTime());
        holder.post_content_tv.setText(postData.getPostContent());

        holder.post_collectcount_tv.setText(postData.getCollectCount() + "");

        // Flag 1 means the post is collected; any other value, including the -1 written on cancel,
        // shows the plain icon.
        if (postData.getCollectFlag() == 1) {
            Drawable colorfulCollect = ContextCompat.getDrawable(context, R.mipmap.icon_collection_red);
            holder.post_collectcount_iv.setImageDrawable(colorfulCollect);
        } else {
            Drawable gareCollect = ContextCompat.getDrawable(context, R.mipmap.icon_collection);
            holder.post_collectcount_iv.setImageDrawable(gareCollect);
        }

        // An empty or null topic clears the text so a recycled row does not keep the previous
        // post's topic; otherwise the topic gets a # prefix, so News shows as #News.
        if(!StrUtil.isEmpty(postData.getTopicName())) {
            holder.post_type_tv.setText("#" + postData.getTopicName());
        }else{
            holder.post_type_tv.setText("");
        }

        // showCollect sets the same icon again and rewrites the count, printing 0 when the count
        // is zero or negative.
        showCollect(postData, holder);

        holder.post_collectcount_iv.setOnClickListener(view -> {
            // The flag is read from postData when the tap happens, not when the view is bound, so
            // a change made by an earlier successful request is used.
            collectClick(postData, holder, postData.getCollectFlag());
        });

        // Tapping the avatar opens that author's post list, passing the author id under the userId
        // key.
        holder.imv_portrait.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("userId", postData.getUserId());
            UserPostActivity.startActivity((Activity) context, bundle);

        });

        holder.post_commentcount_tv.setText(postData.getCommentCount() + "");
        // A count of zero or less is shown as 0 here.
        holder.post_likecount_tv.setText(postData.getLikeCount() > 0 ? postData.getLikeCount() + "" : "0");


        if (postData.getLikeFlag() == 1) {
            Drawable colorfulLike = ContextCompat.getDrawable(context, R.mipmap.icon_good_red);
            holder.post_likecount_iv.setImageDrawable(colorfulLike);
        } else {
            Drawable gareLike = ContextCompat.getDrawable(context, R.mipmap.icon_good);
            holder.post_likecount_iv.setImageDrawable(gareLike);
        }

        // showLike sets the icon again and writes the raw like count, so its text is what the row
        // ends up showing.
        showLike(postData, holder);

        holder.post_likecount_iv.setOnClickListener(view -> {
            likeClick(postData, holder, postData.getLikeFlag());
        });

        // Tapping the post body opens the detail screen, passing the whole PostData object as a
        // Serializable under the postInfo key.
        holder.inner_recycle_llyt.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("postInfo", postData);
            PostDetailActivity.startActivity((Activity) context, bundle);
        });

        // Images and the more-menu are bound last, and the follow button starts from isFocus being
        // 1 at bind time.
        LoadImage(holder, postData);
        setFocus(holder, postData, postData.getIsFocus() == 1, postData.getUserId());


    }

    /**
     * Shared by binding and by both collect success callbacks, so the icon and the count are
     * always drawn from the same PostData fields.
     */
    private void showCollect(PostData postData, @NonNull ViewHolder holder) {
        if (postData.getCollectFlag() == 1) {
            holder.post_collectcount_iv.setImageResource(R.mipmap.icon_collection_red);
        } else {
            holder.post_collectcount_iv.setImageResource(R.mipmap.icon_collection);
        }
        holder.post_collectcount_tv.setText(postData.getCollectCount() > 0 ? postData.getCollectCount() + "" : "0");
    }


    /**
     * Redraws the like icon and count from postData; it runs at bind time and after each
     * successful like or unlike.
     */
    private void showLike(PostData postData, @NonNull ViewHolder holder) {
        if (postData.getLikeFlag() == 1) {
            holder.post_likecount_iv.setImageResource(R.mipmap.icon_good_red);
        } else {
            holder.post_likecount_iv.setImageResource(R.mipmap.icon_good);
        }
        holder.post_likecount_tv.setText(postData.getLikeCount() + "");
    }

    /**
     * Toggles the collect state from the flag read at tap time: anything but 1 sends addCollect,
     * and 1 sends cancelCollect. Only the success callbacks touch postData, so a failed request
     * leaves the flag and count as they were; a failed add is the only failure that shows a toast.
     */
    private void collectClick(PostData postData, @NonNull ViewHolder holder, int collectFlag) {
        // A tap the helper reports as coming too soon after the last one is dropped, so one quick
        // double tap cannot send two requests.
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        if (collectFlag != 1) {
            PostModel.getInstance().addCollect(context, postData.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    ToastUtils.s("收藏成功");
                    // Count and flag change together, so a count of 4 with flag 0 becomes 5 with
                    // flag 1; then the holder captured at tap time is redrawn.
                    postData.setCollectCount(postData.getCollectCount() + 1);
                    postData.setCollectFlag(1);
                    showCollect(postData, holder);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                    ToastUtils.s("网络错误");
                }
            });
        } else {
            PostModel.getInstance().cancelCollect(context, postData.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    // Cancel stores -1, not 0, and the next tap checks only for 1, so it sends an
                    // add again.
                    postData.setCollectFlag(-1);
                    postData.setCollectCount(postData.getCollectCount() - 1);
                    showCollect(postData, holder);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                }
            });
        }
    }


    /**
     * Mirrors collectClick for likes: flag 1 sends cancelLike and any other flag sends addLike.
     * Failures are silent and leave postData unchanged.
     */
    private void likeClick(PostData postData, @NonNull ViewHolder holder, int likeFlag) {
        if (DoubleUtils.isFastDoubleClick()) {
            return;
        }

        if (likeFlag != 1) {
            PostModel.getInstance().addLike(context, postData.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    postData.setLikeFlag(1);
                    postData.setLikeCount(postData.getLikeCount() + 1);
                    showLike(postData, holder);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                }
            });
        } else {
            PostModel.getInstance().cancelLike(context, postData.getId(), "1", new Callback<BaseEntity>() {
                @Override
                public void onSuccess(BaseEntity result) {
                    postData.setLikeFlag(-1);
                    postData.setLikeCount(postData.getLikeCount() - 1);
                    showLike(postData, holder);
                }

                @Override
                public void onFailure(Throwable e, String msg) {
                }
            });
        }
    }

    /**
     * 关注、取消
     *
     */
    private void setFocus(ViewHolder holder, PostData postData, boolean isFocus, String userId) {
        // The label follows the isFocus argument, and both branches set the same background
        // drawable.
        if (isFocus) {
            holder.circle_right_tv.setText("取消关注");
            holder.circle_right_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.bg_grey_border_corner50));
        } else {
            holder.circle_right_tv.setText("关  注");
            holder.circle_right_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.bg_grey_border_corner50));
            holder.circle_right_tv.setTextColor(Color.parseColor("#101010"));
        }

        // The click reads isFocus from postData again instead of using the bound argument, so it
        // reflects a follow that succeeded after binding: 1 sends -1 to unfollow, and anything
        // else sends 1 to follow.
        holder.circle_right_tv.setOnClickListener(view -> {
            // The toast shows the button label as it is before the request is made.
            ToastUtils.s(holder.circle_right_tv.getText().toString());
            String flag = postData.getIsFocus() == 1 ? "-1" : "1";

            PostModel.getInstance().followOrCancel(context, flag, userId, new GenericCallback<FollowBean>() {
                @Override
                public void onSuccess(FollowBean result) {
                    // On success the stored state changes to match the flag that was sent and the
                    // label is updated; on failure nothing changes.
                    if ("1".equals(flag)) {
                        postData.setIsFocus(1);
                        holder.circle_right_tv.setText("取消关注");
                    } else {
                        postData.setIsFocus(-1);
                        holder.circle_right_tv.setText("关注");
                    }

                    CLogger.i(TAG, "关注、取消: ");
                }

                @Override
                public void onFailure(Throwable e, String msg) {

                }
            });
        });
    }

    /**
     * Fills the row's image grid from the post's image list. The nine slot views are looked up by
     * resource name because the ViewHolder does not cache them.
     */
    private void LoadImage(ViewHolder holder, PostData item) {

        int num_image = 0;

        if(item.getImagesList() != null){
            num_image = item.getImagesList().size();
        }


        // 先重置全部9个图片位置
        for (int i = 0; i < 9; i++) {
            final int finalI = i;
            // Slot ids are built by name, circle_one_0 through circle_one_8 with _iv and _card
            // suffixes; the null checks below skip a slot whose view is not found.
            int view_id_image = context.getResources().getIdentifier("circle_one_" + finalI + "_iv", "id", context.getPackageName());
            int view_id_card = context.getResources().getIdentifier("circle_one_" + finalI + "_card", "id", context.getPackageName());
            CardView card = holder.itemView.findViewById(view_id_card);
            ImageView imageView = holder.itemView.findViewById(view_id_image);

            if(imageView!=  null) {
                // 设置ImageView背景颜色为透明
                imageView.setBackgroundColor(Color.TRANSPARENT);

                // 设置ImageView不执行自身绘制
                imageView.setWillNotDraw(true);

                // 清除ImageView中的图片，这里使用null作为Drawable，将清除所有图片
                imageView.setImageDrawable(null);
            }

            if(card != null) {
                // INVISIBLE rather than GONE keeps each hidden card's space in its row.
                card.setVisibility(View.INVISIBLE);
            }
        }

        // Each image is three quarters as tall as a third of the screen width less 58 dp, with
        // integer division at each step. For a 1080 px screen where dp2px(58) returns 174, this
        // gives 906 / 3 = 302, then 302 / 4 = 75, then 75 * 3 = 225 px.
        int image_height = (DensityUtil.getScreenWidth(AppUtils.getContext()) - DensityUtil.dp2px(58))/3/4*3;

        // Slot i shows image i, so the first num_image cards are made visible in order and the
        // rest stay hidden from the reset above.
        for (int i = 0; i < num_image; i++) {
            final int finalI = i;
            int view_id_card = context.getResources().getIdentifier("circle_one_" + finalI + "_card", "id", context.getPackageName());
            CardView card = holder.itemView.findViewById(view_id_card);
            if(card != null) {
                card.setVisibility(View.VISIBLE);
            }

            int view_id_image = context.getResources().getIdentifier("circle_one_" + finalI + "_iv", "id", context.getPackageName());
            ImageView imageView = holder.itemView.findViewById(view_id_image);

            // 获取ImageView的LayoutParams对象
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            // 设置ImageView的高度
            layoutParams.height = image_height;

            // 将修改后的LayoutParams重新设置给ImageView
            imageView.setLayoutParams(layoutParams);

            RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(DensityUtil.dp2px(6)));
            // The substring /sx/api/dev is removed from each URL before loading, and the image is
            // center-cropped into its slot.
            String imageUrl = item.getImagesList().get(i).replace("/sx/api/dev", "");
            Glide.with(context)
                    .load(imageUrl)
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);

            // finalI is captured so the viewer opens at the tapped image; the index travels as a
            // string and the full list as a String array.
            imageView.setOnClickListener(view -> {
                Bundle bundle = new Bundle();
                bundle.putString("index", finalI + "");
                bundle.putStringArray("picArray", item.getImagesList().toArray(new String[item.getImagesList().size()]));
                BigPicActivity.startActivity((Activity) context, bundle);

            });
        }


        // The more button opens a CustomWin for this post as a dropdown under the button.
        holder.circle_right_iv.setOnClickListener(view -> {
            CustomWin mPopWin = new CustomWin(context, item);
            mPopWin.showAsDropDown(holder.circle_right_iv);
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        return mList == null ? 0 : mList.size();
    }


    /**
     * Looks up each fixed row view once, when the row is inflated, so binding does not search the
     * view tree for them again; the image slots inside the rows are found in LoadImage instead.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout inner_recycle_llyt,circle_item_one_llyt,circle_item_two_llyt,circle_item_three_llyt;
        ImageView circle_right_iv;
        TextView circle_right_tv;
        ImageView imv_portrait;
        TextView posts_nickname_tv;
        TextView post_date_tv;
        TextView post_content_tv,post_collectcount_tv,post_commentcount_tv,post_likecount_tv,post_type_tv;
        ImageView post_collectcount_iv,post_commentcount_iv,post_likecount_iv;

        public ViewHolder(View view) {
            super(view);
            inner_recycle_llyt = view.findViewById(R.id.inner_recycle_llyt);

            circle_item_one_llyt = view.findViewById(R.id.circle_item_one_llyt);
            circle_item_two_llyt = view.findViewById(R.id.circle_item_two_llyt);
            circle_item_three_llyt = view.findViewById(R.id.circle_item_three_llyt);

            circle_right_iv = view.findViewById(R.id.circle_right_iv);
            circle_right_tv = view.findViewById(R.id.circle_right_tv);
            imv_portrait = view.findViewById(R.id.imv_portrait);
            posts_nickname_tv = view.findViewById(R.id.posts_nickname_tv);
            post_date_tv = view.findViewById(R.id.post_date_tv);
            post_content_tv = view.findViewById(R.id.post_content_tv);
            post_collectcount_tv = view.findViewById(R.id.post_collectcount_tv);
            post_collectcount_iv = view.findViewById(R.id.post_collectcount_iv);
            post_commentcount_tv = view.findViewById(R.id.post_commentcount_tv);
            post_commentcount_iv = view.findViewById(R.id.post_commentcount_iv);
            post_likecount_tv = view.findViewById(R.id.post_likecount_tv);
            post_likecount_iv = view.findViewById(R.id.post_likecount_iv);
            post_type_tv = view.findViewById(R.id.post_type_tv);
        }
    }
}
