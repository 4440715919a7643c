/*
 * Binds the web activity layout, a LinearLayout root holding a single required DWebView. The
 * inflate overloads create the view tree and call bind, which looks up the DWebView by id and
 * throws with its resource name if it is absent. The binding exposes the root through getRoot and
 * the DWebView through wvProtol.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.webview.DWebView;

public final class WebActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DWebView wvProtol;

  private WebActivityLayoutBinding(@NonNull LinearLayout rootView, @NonNull DWebView wvProtol) {
    this.rootView = rootView;
    this.wvProtol = wvProtol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WebActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attaching is a separate, optional step
    // below.
    View root = inflater.inflate(R.layout.web_activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebActivityLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The only lookup, so the exception can name nothing but wv_protol.
      id = R.id.wv_protol;
      DWebView wvProtol = ViewBindings.findChildViewById(rootView, id);
      if (wvProtol == null) {
        break missingId;
      }

      // The found view is typed as DWebView, and the root must be a LinearLayout for the cast to
      // succeed.
      return new WebActivityLayoutBinding((LinearLayout) rootView, wvProtol);
    }
    // Builds the message from the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
