/*
 * Binds the fragment_food layout, a LinearLayout root with a single XRecyclerView child. inflate
 * builds the tree and hands it to bind, which resolves that one child by id and throws if it is
 * absent.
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
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentFoodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView foodListXrv;

  private FragmentFoodBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView foodListXrv) {
    this.rootView = rootView;
    this.foodListXrv = foodListXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params based on parent
    // while still returning the root itself. addView then attaches only on request, and it fails
    // on a null parent.
    View root = inflater.inflate(R.layout.fragment_food, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_list_xrv;
      XRecyclerView foodListXrv = ViewBindings.findChildViewById(rootView, id);
      if (foodListXrv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a layout whose root is not a LinearLayout fails here
      // with ClassCastException.
      return new FragmentFoodBinding((LinearLayout) rootView, foodListXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
