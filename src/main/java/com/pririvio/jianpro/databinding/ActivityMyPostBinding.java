/*
 * Binds the activity_my_post layout, which has a LinearLayout root and one inner LinearLayout,
 * post_fragment_llyt, exposed as postFragmentLlyt. inflate creates the root and calls bind. bind
 * returns the binding when that single child is found and otherwise throws NullPointerException
 * with the child's resource name.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityMyPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout postFragmentLlyt;

  private ActivityMyPostBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout postFragmentLlyt) {
    this.rootView = rootView;
    this.postFragmentLlyt = postFragmentLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when a parent is given; the parent only shapes its layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.activity_my_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With a single lookup, any failure leaves id equal to R.id.post_fragment_llyt, so the message
    // always names that view.
    missingId: {
      id = R.id.post_fragment_llyt;
      LinearLayout postFragmentLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postFragmentLlyt == null) {
        break missingId;
      }

      return new ActivityMyPostBinding((LinearLayout) rootView, postFragmentLlyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
