/*
 * Binds GoodItem entries to circle post cards in a RecyclerView. Each card shows up to three rows
 * of images, chosen by the item's image count, and one right-side control chosen by the CircleEnum
 * passed at construction: a follow button, an icon that opens a drop-down window, or nothing.
 * LoadImage sizes each image view found by its generated id name, loads a fixed picture into it,
 * and opens BigPicActivity with the tapped index on click. The context must be an Activity, since
 * image clicks cast it to one.
 */
package com.pririvio.jianpro.ui.circle.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.pririvio.baselibrary.AppUtils;
import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.utils.DensityUtil;
import com.pririvio.jianpro.common.utils.ToastUtils;
import com.pririvio.jianpro.ui.circle.activitys.BigPicActivity;
import com.pririvio.jianpro.ui.circle.fragments.CustomWin;
import com.pririvio.jianpro.ui.goods.beans.GoodItem;
import com.xuexiang.xui.adapter.simple.AdapterItem;

import java.util.List;

public class CircleListAdapter extends RecyclerView.Adapter<CircleListAdapter.ViewHolder> {
    /**
     * Decides which right-side control each card shows: Focus shows the follow text, Tipoff the
     * icon, and Null neither.
     */
    public enum CircleEnum{

        Focus,//关注

        Tipoff,//举报

        Null

    }

    private Context context;
    private List<GoodItem> mList;
    private ViewGroup mParent;
    /**
     * Null when the two-argument constructor is used. Then no branch in onBindViewHolder matches,
     * and both right-side views keep the visibility set in the layout.
     */
    private CircleEnum mCircleEnum;
    public CircleListAdapter(Context context, List<GoodItem> mList) {
        this.context = context;
        this.mList = mList;
    }

    public CircleListAdapter(Context context, List<GoodItem> mList,CircleEnum mCircleEnum) {
        this.context = context;
        this.mList = mList;
        this.mCircleEnum = mCircleEnum;
    }

    /**
     * Keeps the given list itself and redraws every row; passing null shows no rows.
     */
    public void updateListView(List<GoodItem> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }



    @NonNull
    @Override
    public CircleListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mParent = parent;
        View itemView = LayoutInflater.from(context).inflate(R.layout.circle_item, parent, false);
        return new CircleListAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull CircleListAdapter.ViewHolder holder, int position) {

        GoodItem item = mList.get(position);
        int count = item.getImgcount();

        if(mCircleEnum==CircleEnum.Null){
            // INVISIBLE rather than GONE, so the card keeps the space the controls would take.
            holder.circle_right_iv.setVisibility(View.INVISIBLE);
            holder.circle_right_tv.setVisibility(View.INVISIBLE);
        }else if(mCircleEnum==CircleEnum.Tipoff){
            holder.circle_right_iv.setVisibility(View.VISIBLE);
            holder.circle_right_tv.setVisibility(View.GONE);
        }else if(mCircleEnum==CircleEnum.Focus){
            holder.circle_right_iv.setVisibility(View.GONE);
            holder.circle_right_tv.setVisibility(View.VISIBLE);
            // Follow state comes from position parity. Position 3 gives 3 % 2 = 1 and shows as
            // following; position 4 gives 0 and shows as not following.
            setFocus(holder,position%2>0);
        }

        // Rows fill in steps of three images: a count of 7 or more shows all three rows, 4 to 6
        // shows two, 1 to 3 shows one, and 0 hides them all.
        if(count>6){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_three_llyt.setVisibility(View.VISIBLE);
        }else  if(count>3){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }else if(count>0){
            holder.circle_item_one_llyt.setVisibility(View.VISIBLE);
            holder.circle_item_two_llyt.setVisibility(View.GONE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }else {
            holder.circle_item_one_llyt.setVisibility(View.GONE);
            holder.circle_item_two_llyt.setVisibility(View.GONE);
            holder.circle_item_three_llyt.setVisibility(View.GONE);
        }

        LoadImage(holder, item);
    }

    /**
     * Sets the label for the given state, plus a click handler that toasts whatever label is
     * currently shown.
     */
    private void setFocus(ViewHolder holder,boolean isFollowing) {
            if(isFollowing){
                holder.circle_right_tv.setText("取消关注");
                holder.circle_right_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.bg_grey_border_corner50));
            }else {
                holder.circle_right_tv.setText("关  注");
                holder.circle_right_tv.setBackground(AppUtils.getContext().getResources().getDrawable(R.drawable.bg_grey_border_corner50));
                // Only the not-following branch sets the text color.
                holder.circle_right_tv.setTextColor(Color.parseColor("#101010"));
            }

        holder.circle_right_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                     ToastUtils.s(holder.circle_right_tv.getText().toString());
            }
        });
    }

    public static AdapterItem[] menuItems = {
            new AdapterItem("登陆"),
            new AdapterItem("筛选"),
            new AdapterItem("设置"),
    };

    private void LoadImage(ViewHolder holder, GoodItem item) {
        int count = item.getImgcount();
        // Splits the screen width, less 58dp converted to pixels, into three columns. With integer
        // division, a 1080px screen at 3 px per dp gives (1080 - 174) / 3 = 302.
        int width = (DensityUtil.getScreenWidth(AppUtils.getContext()) - DensityUtil.dp2px(58))/3;
        // Height is three quarters of the column width, dividing first: 302 / 4 = 75, then 75 * 3
        // = 225. Only the height is applied to the views; the width serves to derive it.
        int height = width / 4 * 3;

        for (int i=0; i<count; i++){

            // Looks up the view id by name (circle_one_0_iv, circle_one_1_iv and so on), so the
            // card layout needs one such id for each image counted. For a name with no matching
            // id, getIdentifier returns 0 and findViewById finds no view.
            int imageId = context.getResources().getIdentifier("circle_one_"+i+"_iv","id",context.getPackageName());
            ImageView image = holder.itemView.findViewById(imageId);
            ViewGroup.LayoutParams layoutParams = image.getLayoutParams();

            layoutParams.height = height;

            image.setLayoutParams(layoutParams);
            //		.circleCrop() 圆角        .centerCrop()充满
            Glide.with(context).load("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fpic1.win4000.com%2Fwallpaper%2F2017-12-11%2F5a2e3dd6a2656.jpg&refer=http%3A%2F%2Fpic1.win4000.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1672838625&t=e5dbd07f8bdae1f621c55b7c258556e3").apply(new RequestOptions().centerCrop()).into(image);

            // Copies the loop index into a local that the click listener can capture.
            int index = i;
            image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The index travels as a string, for example "2" for the third image.
                    bundle.putString("index",""+index);
                    String [] picArray = new String[]{
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Flmg.jj20.com%2Fup%2Fallimg%2F811%2F0HQ4104127%2F140HQ04127-5-1200.jpg&refer=http%3A%2F%2Flmg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1672811294&t=a2149d05d966777b95f2a01432eca79a",
                            "https://img1.baidu.com/it/u=1294439722,116143144&fm=253&fmt=auto&app=138&f=JPEG?w=800&h=500",
                            "https://gimg2.baidu.com/image_search/src=http%3A%2F%2Flmg.jj20.com%2Fup%2Fallimg%2F811%2F0HQ4104127%2F140HQ04127-5-1200.jpg&refer=http%3A%2F%2Flmg.jj20.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1672811294&t=a2149d05d966777b95f2a01432eca79a"
                    };
                    bundle.putStringArray("picArray",picArray);
                    // The cast needs the adapter's context to be an Activity.
                    BigPicActivity.startActivity((Activity) context,bundle);

                }
            });

        }

        // Set again on every bind, so the drop-down is anchored below this card's icon.
        holder.circle_right_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomWin customWin = new CustomWin(context);
                customWin.showAsDropDown(holder.circle_right_iv);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }

    /**
     * Caches the three image-row containers and the two right-side views, looked up once per
     * inflated card.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        LinearLayout circle_item_one_llyt,circle_item_two_llyt,circle_item_three_llyt;

        ImageView circle_right_iv;
        TextView circle_right_tv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            circle_item_one_llyt = itemView.findViewById(R.id.circle_item_one_llyt);
            circle_item_two_llyt = itemView.findViewById(R.id.circle_item_two_llyt);
            circle_item_three_llyt = itemView.findViewById(R.id.circle_item_three_llyt);
            circle_right_iv = itemView.findViewById(R.id.circle_right_iv);
            circle_right_tv = itemView.findViewById(R.id.circle_right_tv);
        }
    }
}
