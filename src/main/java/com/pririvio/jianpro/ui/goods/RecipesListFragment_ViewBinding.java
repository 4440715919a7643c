/*
 * Binds RecipesListFragment's recycler view and empty-state frame from the inflated view, failing
 * through Butter Knife's required-view lookup if either id is missing or has the wrong type.
 * unbind clears both fields and the stored target, so each binding can be unbound once.
 */
package com.pririvio.jianpro.ui.goods;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class RecipesListFragment_ViewBinding implements Unbinder {
  private RecipesListFragment target;

  @UiThread
  public RecipesListFragment_ViewBinding(RecipesListFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.good_list_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.frl_empty = Utils.findRequiredViewAsType(source, R.id.frl_empty, "field 'frl_empty'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecipesListFragment target = this.target;
    // The target is cleared before its fields, so a second unbind call throws instead of quietly
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.frl_empty = null;
  }
}
