/*
 * Holds typed references to the views of the grid_recycle_item layout, a LinearLayout root with a
 * CardView and an ImageView inside. Both inflate overloads parse the layout and pass its root to
 * bind, which looks up each child by id and builds the holder only when both are found, otherwise
 * throwing with the missing id's resource name.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class GridRecycleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imvPortraitCard;

  @NonNull
  public final ImageView innerTestIv;

  private GridRecycleItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView imvPortraitCard, @NonNull ImageView innerTestIv) {
    this.rootView = rootView;
    this.imvPortraitCard = imvPortraitCard;
    this.innerTestIv = innerTestIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRecycleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRecycleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root, with LayoutParams taken
    // from parent when one is given; attaching happens only in the addView below.
    View root = inflater.inflate(R.layout.grid_recycle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRecycleItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names imv_portrait_card rather than
      // inner_test_iv.
      id = R.id.imv_portrait_card;
      CardView imvPortraitCard = ViewBindings.findChildViewById(rootView, id);
      if (imvPortraitCard == null) {
        break missingId;
      }

      id = R.id.inner_test_iv;
      ImageView innerTestIv = ViewBindings.findChildViewById(rootView, id);
      if (innerTestIv == null) {
        break missingId;
      }

      return new GridRecycleItemBinding((LinearLayout) rootView, imvPortraitCard, innerTestIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
