/*
 * Wraps the skeleton list layout, exposing only its LinearLayout root, since the binding declares
 * no child fields. Both inflate overloads funnel into bind, which null-checks and casts the root
 * and does no child lookups, so it cannot fail on a missing id.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririvio.jianpro.R;

public final class SkeletonListLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SkeletonListLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkeletonListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkeletonListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params, and the
    // optional addView attaches it afterwards.
    View root = inflater.inflate(R.layout.skeleton_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SkeletonListLayoutBinding bind(@NonNull View rootView) {
    // This runtime check covers callers that pass null despite the annotation, and it reports the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new SkeletonListLayoutBinding((LinearLayout) rootView);
  }
}
