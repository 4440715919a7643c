/*
 * Binds the fragment_goods_second layout, whose FrameLayout root has no children referenced here,
 * so the binding exposes only that root. bind does no id lookups; it checks for null and casts.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririvio.jianpro.R;

public final class FragmentGoodsSecondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentGoodsSecondBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, parent must be non-null for
    // the separate addView.
    View root = inflater.inflate(R.layout.fragment_goods_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsSecondBinding bind(@NonNull View rootView) {
    // Guards the @NonNull parameter at runtime, since the annotation alone does not stop a null
    // argument. The message is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGoodsSecondBinding((FrameLayout) rootView);
  }
}
