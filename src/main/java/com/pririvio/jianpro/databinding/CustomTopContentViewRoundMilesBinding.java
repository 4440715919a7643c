/*
 * Wraps an inflated custom_top_content_view_round_miles layout. It holds the LinearLayout root and
 * the one TextView with id isb_progress, so callers reach that view without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind, which looks up the child and fails at
 * once if it is absent.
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

/**
 * A view binding class for the layout file R.layout.custom_top_content_view_round_miles
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class CustomTopContentViewRoundMilesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView isbProgress;

  private CustomTopContentViewRoundMilesBinding(@NonNull LinearLayout rootView,
      @NonNull TextView isbProgress) {
    this.rootView = rootView;
    this.isbProgress = isbProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so that inflate returns the layout's own root rather than
    // parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.custom_top_content_view_round_miles, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTopContentViewRoundMilesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.isb_progress;
      TextView isbProgress = ViewBindings.findChildViewById(rootView, id);
      if (isbProgress == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new CustomTopContentViewRoundMilesBinding((LinearLayout) rootView, isbProgress);
    }
    // This line is reached only through the break, so id still holds the lookup that failed, for
    // example isb_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
