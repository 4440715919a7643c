/*
 * ButterKnife binding that finds toolbar_bottom_line_llyt in the activity's decor view, or in a
 * given source view, and assigns it to the activity field; unbind clears that field again.
 */
package com.pririvio.jianpro.basemvp;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;

public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this.target = target;

    target.toolbar_bottom_line_llyt = Utils.findRequiredViewAsType(source, R.id.toolbar_bottom_line_llyt, "field 'toolbar_bottom_line_llyt'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseActivity target = this.target;
    // The target is nulled on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_bottom_line_llyt = null;
  }
}
