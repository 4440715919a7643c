/*
 * Holds the views of the activity_my_focus layout: a LinearLayout root, an empty-state FrameLayout
 * and an XRecyclerView. Callers either inflate, which creates the root and passes it to bind, or
 * call bind on an existing root. bind resolves both children and throws if either is absent.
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

public final class ActivityMyFocusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlEmpty;

  @NonNull
  public final XRecyclerView myfocusXrv;

  private ActivityMyFocusBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frlEmpty, @NonNull XRecyclerView myfocusXrv) {
    this.rootView = rootView;
    this.frlEmpty = frlEmpty;
    this.myfocusXrv = myfocusXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, because the third argument is always false;
    // addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.activity_my_focus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyFocusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      id = R.id.myfocus_xrv;
      XRecyclerView myfocusXrv = ViewBindings.findChildViewById(rootView, id);
      if (myfocusXrv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type makes this
      // line throw ClassCastException.
      return new ActivityMyFocusBinding((LinearLayout) rootView, frlEmpty, myfocusXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
