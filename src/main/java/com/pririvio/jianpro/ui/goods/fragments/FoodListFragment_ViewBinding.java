/*
 * Connects FoodListFragment's list field to the inflated view with id food_list_xrv, throwing at
 * bind time if that view is absent, and clears the field on unbind.
 */
package com.pririvio.jianpro.ui.goods.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class FoodListFragment_ViewBinding implements Unbinder {
  private FoodListFragment target;

  public FoodListFragment_ViewBinding(FoodListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.food_list_xrv, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    FoodListFragment target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
