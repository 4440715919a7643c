/*
 * Binds the splash layout, a RelativeLayout root with a required ImageView and a required
 * TextView. inflate builds the view tree, optionally adds it to a parent, and delegates to bind.
 * bind resolves each child by id and throws with the missing view's resource name if any lookup
 * comes back null. The resulting object gives direct field access to the two children.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class SplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView splashIv;

  @NonNull
  public final TextView splashVersionTv;

  private SplashBinding(@NonNull RelativeLayout rootView, @NonNull ImageView splashIv,
      @NonNull TextView splashVersionTv) {
    this.rootView = rootView;
    this.splashIv = splashIv;
    this.splashVersionTv = splashVersionTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only for the root's layout params here, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // splash_iv is checked before splash_version_tv, so when both are absent the exception names
      // splash_iv.
      id = R.id.splash_iv;
      ImageView splashIv = ViewBindings.findChildViewById(rootView, id);
      if (splashIv == null) {
        break missingId;
      }

      id = R.id.splash_version_tv;
      TextView splashVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (splashVersionTv == null) {
        break missingId;
      }

      // Only reached once both children are found; the root must be a RelativeLayout or the cast
      // throws.
      return new SplashBinding((RelativeLayout) rootView, splashIv, splashVersionTv);
    }
    // id holds the value set just before the failed lookup, and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
