/*
 * Wraps the more-knowledge layout, whose LinearLayout root is its only bound view. inflate builds
 * the tree and bind just checks and casts the root, so there are no child lookups and no
 * missing-id error path.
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

import java.util.Objects;

public final class ActivityMoreKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMoreKnowledgeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreKnowledgeBinding bind(@NonNull View rootView) {
    // A null root fails here with NullPointerException and the message rootView, before the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout throws ClassCastException.
    return new ActivityMoreKnowledgeBinding((LinearLayout) rootView);
  }
}
