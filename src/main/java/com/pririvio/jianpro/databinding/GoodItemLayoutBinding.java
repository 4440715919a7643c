/*
 * Binds the good_item_layout layout, a CardView root with an ImageView child. bind looks up that
 * ImageView by id, throws if it is absent, and stores the root in two fields.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class GoodItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView goodImg;

  /**
   * Same object as rootView and getRoot(). It is taken from the root, not found among the root's
   * children.
   */
  @NonNull
  public final CardView goodItemCard;

  private GoodItemLayoutBinding(@NonNull CardView rootView, @NonNull ImageView goodImg,
      @NonNull CardView goodItemCard) {
    this.rootView = rootView;
    this.goodImg = goodImg;
    this.goodItemCard = goodItemCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the card root layout params from parent while still
    // returning the card itself. addView then attaches only when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.good_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.good_img;
      ImageView goodImg = ViewBindings.findChildViewById(rootView, id);
      if (goodImg == null) {
        break missingId;
      }

      // The root is cast only after good_img is found, so a missing image is reported first.
      CardView goodItemCard = (CardView) rootView;

      return new GoodItemLayoutBinding((CardView) rootView, goodImg, goodItemCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
