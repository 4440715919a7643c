/*
 * Holds typed references for the dialog_share layout: a LinearLayout root with one ImageView and
 * four TextViews. Callers either inflate the layout directly or bind a view that is already
 * inflated. Both routes end in bind, which searches the five children in order and throws with the
 * first missing name rather than return a partial binding.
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

/**
 * A view binding class for the layout file R.layout.dialog_share
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTest;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtShareCircle;

  @NonNull
  public final TextView txtShareFriends;

  @NonNull
  public final TextView txtShareWw;

  /**
   * Private, so every instance comes from bind after all five children have been found.
   */
  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgTest,
      @NonNull TextView txtCancel, @NonNull TextView txtShareCircle,
      @NonNull TextView txtShareFriends, @NonNull TextView txtShareWw) {
    this.rootView = rootView;
    this.imgTest = imgTest;
    this.txtCancel = txtCancel;
    this.txtShareCircle = txtShareCircle;
    this.txtShareFriends = txtShareFriends;
    this.txtShareWw = txtShareWw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value; the optional attach to parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if txt_share_friends is absent, img_test, txt_cancel and txt_share_circle are found
    // first. The break then leaves id set to txt_share_friends, and txt_share_ww is never
    // searched.
    missingId: {
      id = R.id.img_test;
      ImageView imgTest = ViewBindings.findChildViewById(rootView, id);
      if (imgTest == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_share_circle;
      TextView txtShareCircle = ViewBindings.findChildViewById(rootView, id);
      if (txtShareCircle == null) {
        break missingId;
      }

      id = R.id.txt_share_friends;
      TextView txtShareFriends = ViewBindings.findChildViewById(rootView, id);
      if (txtShareFriends == null) {
        break missingId;
      }

      id = R.id.txt_share_ww;
      TextView txtShareWw = ViewBindings.findChildViewById(rootView, id);
      if (txtShareWw == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a view of another root type throws ClassCastException.
      return new DialogShareBinding((LinearLayout) rootView, imgTest, txtCancel, txtShareCircle,
          txtShareFriends, txtShareWw);
    }
    // The numeric id in id is turned into its resource name so that the message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
