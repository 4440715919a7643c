/*
 * Binds the activity_my_fans layout to its LinearLayout root, an empty-state FrameLayout and an
 * XRecyclerView, and exposes them as fields. Both inflate overloads end in bind, which looks up
 * each child by ID. bind builds an instance only when every view is found; otherwise it throws,
 * naming the missing ID.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityMyFansBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlEmpty;

  @NonNull
  public final XRecyclerView myfansXrv;

  private ActivityMyFansBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frlEmpty,
      @NonNull XRecyclerView myfansXrv) {
    this.rootView = rootView;
    this.frlEmpty = frlEmpty;
    this.myfansXrv = myfansXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without
    // attaching. Attaching is done separately below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_fans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFansBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the ID last looked up, so a break leaves it naming the first missing view. For
    // example, if frl_empty is absent, myfans_xrv is never checked and the message names
    // frl_empty.
    missingId: {
      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      id = R.id.myfans_xrv;
      XRecyclerView myfansXrv = ViewBindings.findChildViewById(rootView, id);
      if (myfansXrv == null) {
        break missingId;
      }

      return new ActivityMyFansBinding((LinearLayout) rootView, frlEmpty, myfansXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
