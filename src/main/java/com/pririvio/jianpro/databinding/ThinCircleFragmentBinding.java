/*
 * Binds the thin circle fragment layout: a LinearLayout root holding an ImageView, a
 * MagicIndicator and a ViewPager, all required. Callers reach bind either directly or through
 * inflate, which creates the tree and may attach it to a parent first. bind looks the three
 * children up in order, stops at the first null result and throws with that child's resource name.
 * On success the binding exposes the children as final fields set once in the private constructor.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorraria.magicindicator.MagicIndicator;
import com.pririvio.jianpro.R;

public final class ThinCircleFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView circleRightIv;

  @NonNull
  public final MagicIndicator thinCircleIndicator;

  @NonNull
  public final ViewPager thinCircleVp;

  private ThinCircleFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView circleRightIv, @NonNull MagicIndicator thinCircleIndicator,
      @NonNull ViewPager thinCircleVp) {
    this.rootView = rootView;
    this.circleRightIv = circleRightIv;
    this.thinCircleIndicator = thinCircleIndicator;
    this.thinCircleVp = thinCircleVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThinCircleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThinCircleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params while attach stays false, and the explicit
    // addView below attaches only on request.
    View root = inflater.inflate(R.layout.thin_circle_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThinCircleFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.circle_right_iv;
      ImageView circleRightIv = ViewBindings.findChildViewById(rootView, id);
      if (circleRightIv == null) {
        break missingId;
      }

      id = R.id.thin_circle_indicator;
      // The lookup result is assigned to MagicIndicator, so the view with this id in the layout
      // must be of that type or a subclass.
      MagicIndicator thinCircleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (thinCircleIndicator == null) {
        break missingId;
      }

      id = R.id.thin_circle_vp;
      ViewPager thinCircleVp = ViewBindings.findChildViewById(rootView, id);
      if (thinCircleVp == null) {
        break missingId;
      }

      // All three children exist at this point; a non-LinearLayout root would fail the cast with
      // ClassCastException.
      return new ThinCircleFragmentBinding((LinearLayout) rootView, circleRightIv,
          thinCircleIndicator, thinCircleVp);
    }
    // Because id was updated before each lookup, this names the child that was missing, for
    // example one ending in id/thin_circle_vp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
