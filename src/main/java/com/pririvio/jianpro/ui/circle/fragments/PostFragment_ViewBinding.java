/*
 * Binds the XRecyclerView and the empty-state FrameLayout into PostFragment by id and clears both
 * on unbind. findRequiredViewAsType fails when either id is missing or has the wrong type, so
 * fragment_circle must contain both views.
 */
package com.pririvio.jianpro.ui.circle.fragments;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PostFragment_ViewBinding implements Unbinder {
  private PostFragment target;

  public PostFragment_ViewBinding(PostFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.circle_list_xrv, "field 'mRecyclerView'", XRecyclerView.class);
    target.frl_empty = Utils.findRequiredViewAsType(source, R.id.frl_empty, "field 'frl_empty'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PostFragment target = this.target;
    // The target is cleared before the fields, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.frl_empty = null;
  }
}
