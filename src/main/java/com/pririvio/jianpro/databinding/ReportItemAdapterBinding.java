/*
 * Binds the report item layout: a LinearLayout root holding one required ImageView and one
 * required TextView. The inflate methods create the view tree and then call bind, and bind can
 * also be called directly with a root inflated elsewhere. Either way a missing child makes bind
 * throw instead of returning a partly filled binding.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ReportItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView postIv;

  @NonNull
  public final TextView postTv;

  private ReportItemAdapterBinding(@NonNull LinearLayout rootView, @NonNull ImageView postIv,
      @NonNull TextView postTv) {
    this.rootView = rootView;
    this.postIv = postIv;
    this.postTv = postTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false gives the root its layout params, and the manual
    // addView below does the attaching only on request.
    View root = inflater.inflate(R.layout.report_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportItemAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // If both children are missing, only post_iv is named in the exception, because it is
      // checked first.
      id = R.id.post_iv;
      ImageView postIv = ViewBindings.findChildViewById(rootView, id);
      if (postIv == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type in the layout
      // fails here with ClassCastException.
      return new ReportItemAdapterBinding((LinearLayout) rootView, postIv, postTv);
    }
    // The message shows the resource name of the child that failed, such as one ending in
    // id/post_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
