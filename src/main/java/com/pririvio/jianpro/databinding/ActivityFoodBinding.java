/*
 * Binds the food layout to a holder with its LinearLayout root, three text views and an inner
 * LinearLayout. Inflation always goes through bind, which checks the four children in declaration
 * order and stops at the first missing one with a NullPointerException carrying that view's
 * resource name.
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

public final class ActivityFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView foodItemLeftTv;

  @NonNull
  public final TextView foodItemMiddleTv;

  @NonNull
  public final TextView foodItemRightTv;

  @NonNull
  public final LinearLayout innerRecycleLlyt;

  private ActivityFoodBinding(@NonNull LinearLayout rootView, @NonNull TextView foodItemLeftTv,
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
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here; attaching is deferred so the
    // returned view is the inflated root.
    View root = inflater.inflate(R.layout.activity_food, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Order matters for the error: with two views missing, the message names the earlier one in
      // this sequence.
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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of returning a binding.
      return new ActivityFoodBinding((LinearLayout) rootView, foodItemLeftTv, foodItemMiddleTv,
          foodItemRightTv, innerRecycleLlyt);
    }
    // Only a break reaches here, and id then holds the failed lookup's id, e.g.
    // R.id.inner_recycle_llyt if that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
