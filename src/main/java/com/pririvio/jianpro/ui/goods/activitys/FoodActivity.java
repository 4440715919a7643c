/*
 * Shows the recipe library screen from the activity_food layout, with a search icon in the
 * toolbar; tapping that icon opens GoodSearchActivity in its food-search mode.
 */
package com.pririvio.jianpro.ui.goods.activitys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity;

//food
public class FoodActivity extends BaseActivity  {

    @Override
    protected void init() {
        setToolBarTitle("食谱库");
        setToolbarRightIcon(R.mipmap.search);
    }

    public static void startActivity(Activity mActivity) {
        Intent intent = new Intent(mActivity, FoodActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onClickToolbarRightIcon() {
        super.onClickToolbarRightIcon();
        Bundle bundle = new Bundle();
        // GoodSearchActivity reads this key in its init, and the value Foods makes it host its
        // food-list result fragment.
        bundle.putString("searchType", "Foods");
        GoodSearchActivity.startActivity(FoodActivity.this, bundle);
    }

    @Override
    protected int bindLayoutID() {
        return R.layout.activity_food;
    }
}
