/*
 * Wraps the circle_top_banner layout, whose root element is itself an XBanner from the XBanner
 * library: inflate builds it and bind casts the root directly, with no child lookups.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pririvio.jianpro.R;
import com.stx.xhb.xbanner.XBanner;

import java.util.Objects;

public final class CircleTopBannerBinding implements ViewBinding {
  @NonNull
  private final XBanner rootView;

  /**
   * Holds the same object as rootView, since bind passes the one cast view for both arguments.
   */
  @NonNull
  public final XBanner circleXbanner;

  private CircleTopBannerBinding(@NonNull XBanner rootView, @NonNull XBanner circleXbanner) {
    this.rootView = rootView;
    this.circleXbanner = circleXbanner;
  }

  @Override
  @NonNull
  public XBanner getRoot() {
    return rootView;
  }

  @NonNull
  public static CircleTopBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CircleTopBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.circle_top_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CircleTopBannerBinding bind(@NonNull View rootView) {
      // A null root fails here with a NullPointerException whose message is rootView; a root that
      // is not an XBanner fails at the cast below with ClassCastException.
      Objects.requireNonNull(rootView, "rootView");
      XBanner circleXbanner = (XBanner) rootView;
      return new CircleTopBannerBinding((XBanner) rootView, circleXbanner);
  }
}
