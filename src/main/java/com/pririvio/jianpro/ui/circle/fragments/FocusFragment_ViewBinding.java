/*
 * Binds the frl_empty view from the inflated layout into FocusFragment and clears it on unbind.
 * findRequiredViewAsType fails if the id is missing or the view is not a FrameLayout, and a second
 * unbind throws because target is already null.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;

public class FocusFragment_ViewBinding implements Unbinder {
  private FocusFragment target;

  public FocusFragment_ViewBinding(FocusFragment target, View source) {
    this.target = target;

    target.frl_empty = Utils.findRequiredViewAsType(source, R.id.frl_empty, "field 'frl_empty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    FocusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frl_empty = null;
  }
}
