/*
 * Assigns the indicator, pager and search icon of RecipesMain from the inflated layout and nulls
 * them again on unbind, which throws if it is called a second time.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorraria.magicindicator.MagicIndicator;
import com.pririvio.jianpro.R;

public class RecipesMain_ViewBinding implements Unbinder {
  private RecipesMain target;

  public RecipesMain_ViewBinding(RecipesMain target, View source) {
    this.target = target;

    target.store_list_indicator = Utils.findRequiredViewAsType(source, R.id.store_list_indicator, "field 'store_list_indicator'", MagicIndicator.class);
    // This field is filled from the good_list_vp id, so here the layout id and the field name
    // differ.
    target.store_list_vp = Utils.findRequiredViewAsType(source, R.id.good_list_vp, "field 'store_list_vp'", ViewPager.class);
    target.good_top_search_img = Utils.findRequiredViewAsType(source, R.id.good_top_search_img, "field 'good_top_search_img'", ImageView.class);
  }

  @Override
  public void unbind() {
    RecipesMain target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a repeated unbind stops at the guard above.
    this.target = null;

    target.store_list_indicator = null;
    target.store_list_vp = null;
    target.good_top_search_img = null;
  }
}
