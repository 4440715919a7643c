/*
 * Shows a list of ingredients as rows of three text cells: name, heat and carbon-water value. The
 * adapter holds the caller's list by reference, so rows show that list's contents whenever the
 * RecyclerView rebinds. updateListView swaps in a new list and forces a full redraw.
 */
package com.pririvio.jianpro.ui.goods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.goods.beans.IngredientData;

import java.util.List;

public class FoodListAdapter extends RecyclerView.Adapter<FoodListAdapter.ViewHolder> {

    private List<IngredientData> mList;
    private Context context;
    private ViewGroup mParent;

    public FoodListAdapter(Context context, List<IngredientData> list) {
        this.context = context;
        this.mList = list;
    }

    /**
     * Keeps the given reference rather than a copy, then redraws every row because no change
     * ranges are known.
     */
    public void updateListView(List<IngredientData> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public FoodListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        mParent = parent;
        View view = LayoutInflater.from(context).inflate(R.layout.food_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FoodListAdapter.ViewHolder holder, int position) {
        final IngredientData foodItem = mList.get(position);
        holder.food_item_left_tv.setText(foodItem.getName());
        // The int cast drops any fractional part, so a heat of 52.9 shows as 52; appending an
        // empty string turns the number into text, so setText does not treat it as a resource id.
        holder.food_item_middle_tv.setText((int) foodItem.getHeat() + "");
        holder.food_item_right_tv.setText(foodItem.getCarbonWater() + "");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before any data arrives.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView food_item_left_tv;
        TextView food_item_middle_tv;
        TextView food_item_right_tv;

        public ViewHolder(View view) {
            super(view);
            food_item_left_tv = view.findViewById(R.id.food_item_left_tv);
            food_item_middle_tv = view.findViewById(R.id.food_item_middle_tv);
            food_item_right_tv = view.findViewById(R.id.food_item_right_tv);
        }
    }
}
