/*
 * Wraps the fragment_circle layout, whose root is a LinearLayout, and holds direct references to
 * its XRecyclerView and FrameLayout children. Both inflate overloads end in bind, which looks up
 * each child once by id and throws if either is absent, so a binding that gets built always has
 * non-null fields.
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

public final class FragmentCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView circleListXrv;

  @NonNull
  public final FrameLayout frlEmpty;

  private FragmentCircleBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView circleListXrv, @NonNull FrameLayout frlEmpty) {
    this.rootView = rootView;
    this.circleListXrv = circleListXrv;
    this.frlEmpty = frlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root from
    // parent, while the root itself is returned rather than parent. Attaching is a separate
    // addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCircleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so after a break it names the missing view.
    missingId: {
      id = R.id.circle_list_xrv;
      XRecyclerView circleListXrv = ViewBindings.findChildViewById(rootView, id);
      if (circleListXrv == null) {
        break missingId;
      }

      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      return new FragmentCircleBinding((LinearLayout) rootView, circleListXrv, frlEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
