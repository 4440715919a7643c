/*
 * Binds the fragment_focus layout: a LinearLayout root with a FrameLayout child and a LinearLayout
 * child, each looked up by id in bind. Both inflate overloads end in bind, which throws on the
 * first missing child, so the fields are never null after construction.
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

public final class FragmentFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlEmpty;

  @NonNull
  public final LinearLayout postFragmentLlyt;

  private FragmentFocusBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frlEmpty,
      @NonNull LinearLayout postFragmentLlyt) {
    this.rootView = rootView;
    this.frlEmpty = frlEmpty;
    this.postFragmentLlyt = postFragmentLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching happens separately and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // frl_empty is checked before post_fragment_llyt, so if both are missing the message names
      // frl_empty.
      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      id = R.id.post_fragment_llyt;
      LinearLayout postFragmentLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postFragmentLlyt == null) {
        break missingId;
      }

      return new FragmentFocusBinding((LinearLayout) rootView, frlEmpty, postFragmentLlyt);
    }
    // id still holds the value that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
