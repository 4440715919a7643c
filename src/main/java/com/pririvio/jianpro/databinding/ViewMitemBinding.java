/*
 * Wraps the view_mitem layout, whose root is a single ImageView with no child views to bind. Both
 * inflate methods lead to bind, which only rejects a null root and casts it, so getRoot returns
 * the ImageView itself.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririvio.jianpro.R;

public final class ViewMitemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private ViewMitemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMitemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params for the ImageView root, and addView below attaches it only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_mitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMitemBinding bind(@NonNull View rootView) {
    // Explicit runtime check, since the @NonNull annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root must be an ImageView, or this cast throws ClassCastException.
    return new ViewMitemBinding((ImageView) rootView);
  }
}
