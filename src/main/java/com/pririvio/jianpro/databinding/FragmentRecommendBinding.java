/*
 * Binds the fragment_recommend layout, a LinearLayout root with a FrameLayout child found by id.
 * bind resolves that one child and reuses the root for the second field, so frl_empty is the only
 * view that can be reported missing.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class FragmentRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlEmpty;

  /**
   * Refers to the same LinearLayout as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout recommendLlyt;

  private FragmentRecommendBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frlEmpty,
      @NonNull LinearLayout recommendLlyt) {
    this.rootView = rootView;
    this.frlEmpty = frlEmpty;
    this.recommendLlyt = recommendLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params only. Attaching, when asked for, is a separate
    // addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      // The recommendLlyt field and rootView both come from this same cast, so a root that is not
      // a LinearLayout throws ClassCastException after frl_empty is found.
      LinearLayout recommendLlyt = (LinearLayout) rootView;

      return new FragmentRecommendBinding((LinearLayout) rootView, frlEmpty, recommendLlyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
