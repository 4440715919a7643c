/*
 * Binds PostDetailActivity's annotated view fields to views found under a source view. The
 * one-argument constructor uses the window's decor view as the source; the two-argument one lets
 * the base binding run first, then looks up five required views by id and casts each to its field
 * type. unbind clears those fields and the stored target before delegating to the base.
 */
package com.pririvio.jianpro.ui.circle.activitys;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public class PostDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private PostDetailActivity target;

  public PostDetailActivity_ViewBinding(PostDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostDetailActivity_ViewBinding(PostDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    target.post_detail_llyt = Utils.findRequiredViewAsType(source, R.id.post_detail_llyt, "field 'post_detail_llyt'", LinearLayout.class);
    target.post_detail_bottom_llyt = Utils.findRequiredViewAsType(source, R.id.post_detail_bottom_llyt, "field 'post_detail_bottom_llyt'", LinearLayout.class);
    target.post_detail_collectcount_iv = Utils.findRequiredViewAsType(source, R.id.post_detail_collectcount_iv, "field 'post_detail_collectcount_iv'", ImageView.class);
    target.post_detail_likecount_iv = Utils.findRequiredViewAsType(source, R.id.post_detail_likecount_iv, "field 'post_detail_likecount_iv'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.post_detail_xrv, "field 'mRecyclerView'", XRecyclerView.class);
  }

  @Override
  public void unbind() {
    PostDetailActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.post_detail_llyt = null;
    target.post_detail_bottom_llyt = null;
    target.post_detail_collectcount_iv = null;
    target.post_detail_likecount_iv = null;
    target.mRecyclerView = null;

    super.unbind();
  }
}
