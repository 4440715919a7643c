/*
 * Binds the food_list_item layout: a LinearLayout root with three TextViews, named left, middle
 * and right, and an inner LinearLayout. Both inflate overloads pass the built tree to bind. bind
 * checks the four children in order and throws, naming the first absent one, so every field of a
 * returned binding is set.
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
 * A view binding class for the layout file R.layout.food_list_item
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class FoodListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodItemLeftTv;

  @NonNull
  public final TextView foodItemMiddleTv;

  @NonNull
  public final TextView foodItemRightTv;

  /**
   * Found by id inside this layout's root; it shares the inner_recycle_llyt id with
   * FansFocusItemBinding, but each bind searches only the rootView it is given.
   */
  @NonNull
  public final LinearLayout innerRecycleLlyt;

  private FoodListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView foodItemLeftTv,
      @NonNull TextView foodItemMiddleTv, @NonNull TextView foodItemRightTv,
      @NonNull LinearLayout innerRecycleLlyt) {
    this.rootView = rootView;
    this.foodItemLeftTv = foodItemLeftTv;
    this.foodItemMiddleTv = foodItemMiddleTv;
    this.foodItemRightTv = foodItemRightTv;
    this.innerRecycleLlyt = innerRecycleLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item's own root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.food_list_item, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if food_item_right_tv is absent, left and middle are found, id stays at
    // food_item_right_tv, and inner_recycle_llyt is not searched.
    missingId: {
      id = R.id.food_item_left_tv;
      TextView foodItemLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (foodItemLeftTv == null) {
        break missingId;
      }

      id = R.id.food_item_middle_tv;
      TextView foodItemMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (foodItemMiddleTv == null) {
        break missingId;
      }

      id = R.id.food_item_right_tv;
      TextView foodItemRightTv = ViewBindings.findChildViewById(rootView, id);
      if (foodItemRightTv == null) {
        break missingId;
      }

      id = R.id.inner_recycle_llyt;
      LinearLayout innerRecycleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (innerRecycleLlyt == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for a root of any other type.
      return new FoodListItemBinding((LinearLayout) rootView, foodItemLeftTv, foodItemMiddleTv,
          foodItemRightTv, innerRecycleLlyt);
    }
    // id still holds the failed lookup, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
