/*
 * Binds the calender_view layout, whose LinearLayout root must contain a GridView with ID
 * wgvCalendar; inflate creates the tree and delegates to bind, which throws if that view is
 * absent.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class CalenderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView wgvCalendar;

  private CalenderViewBinding(@NonNull LinearLayout rootView, @NonNull GridView wgvCalendar) {
    this.rootView = rootView;
    this.wgvCalendar = wgvCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalenderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalenderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView separately keeps parent's layout params on root even
    // when the caller does not attach it.
    View root = inflater.inflate(R.layout.calender_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalenderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one ID is checked, so any failure message names wgvCalendar; getResourceName below
      // turns the integer ID into its readable resource name.
      id = R.id.wgvCalendar;
      GridView wgvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (wgvCalendar == null) {
        break missingId;
      }

      return new CalenderViewBinding((LinearLayout) rootView, wgvCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
