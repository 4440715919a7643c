/*
 * Binds GoodDetailActivity's @BindView fields to views in its layout and clears them again. The
 * constructor first lets BaseActivity_ViewBinding bind the base fields, then looks up each view by
 * id in source and assigns it; unbind reverses this, nulling each field before handing over to the
 * base unbind.
 */
package com.pririvio.jianpro.ui.goods.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;

public class GoodDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodDetailActivity target;

  public GoodDetailActivity_ViewBinding(GoodDetailActivity target) {
    // Without an explicit root, the lookup runs over the window's decor view, the whole activity
    // hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public GoodDetailActivity_ViewBinding(GoodDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // from source or the view is not of the given class.
    target.recipes_top_iv = Utils.findRequiredViewAsType(source, R.id.recipes_top_iv, "field 'recipes_top_iv'", ImageView.class);
    target.recipes_batchingTable_iv = Utils.findRequiredViewAsType(source, R.id.recipes_batchingTable_iv, "field 'recipes_batchingTable_iv'", TextView.class);
    target.recipes_batchingTable2_iv = Utils.findRequiredViewAsType(source, R.id.recipes_batchingTable2_iv, "field 'recipes_batchingTable2_iv'", TextView.class);
    target.recipes_methodStep_iv = Utils.findRequiredViewAsType(source, R.id.recipes_methodStep_iv, "field 'recipes_methodStep_iv'", TextView.class);
    target.recipes_methodStep2_iv = Utils.findRequiredViewAsType(source, R.id.recipes_methodStep2_iv, "field 'recipes_methodStep2_iv'", TextView.class);
    target.step_tv = Utils.findRequiredViewAsType(source, R.id.step_tv, "field 'step_tv'", TextView.class);
    target.step2_tv = Utils.findRequiredViewAsType(source, R.id.step2_tv, "field 'step2_tv'", TextView.class);
    target.good_detail_2_llyt = Utils.findRequiredViewAsType(source, R.id.good_detail_2_llyt, "field 'good_detail_2_llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodDetailActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recipes_top_iv = null;
    target.recipes_batchingTable_iv = null;
    target.recipes_batchingTable2_iv = null;
    target.recipes_methodStep_iv = null;
    target.recipes_methodStep2_iv = null;
    target.step_tv = null;
    target.step2_tv = null;
    target.good_detail_2_llyt = null;

    super.unbind();
  }
}
