/*
 * Binds the calender_data_item layout: inflate creates the tree, bind finds the two required
 * TextViews by ID under the LinearLayout root, and the private constructor stores them with the
 * root.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class CalenderDataItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView weightTv;

  private CalenderDataItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView weightTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.weightTv = weightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderDataItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderDataItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it still receives parent's layout params; attaching
    // happens only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.calender_data_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderDataItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search so that, after a break, it still holds the ID that was not
    // found; with date_tv present but weight_tv missing, the exception names weight_tv.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.weight_tv;
      TextView weightTv = ViewBindings.findChildViewById(rootView, id);
      if (weightTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new CalenderDataItemBinding((LinearLayout) rootView, dateTv, weightTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
