/*
 * Binds and releases the release_llyt field of a ReleaseFragment: the constructor finds the view
 * by id in the source and stores it, and unbind clears it.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;

public class ReleaseFragment_ViewBinding implements Unbinder {
  private ReleaseFragment target;

  @UiThread
  public ReleaseFragment_ViewBinding(ReleaseFragment target, View source) {
    this.target = target;

    target.release_llyt = Utils.findRequiredViewAsType(source, R.id.release_llyt, "field 'release_llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReleaseFragment target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.release_llyt = null;
  }
}
