/*
 * Binds the tab middle item layout: a RelativeLayout root with two required ImageViews and one
 * required TextView. The inflate overloads create the tree and hand it to bind, which looks up the
 * three children in a fixed order. The first missing child stops the lookups and is reported by
 * name in a NullPointerException. Otherwise the binding exposes each child as a final field.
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

public final class TabMiddleItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeTabItemIv;

  @NonNull
  public final ImageView homeTabItemReddotIv;

  @NonNull
  public final TextView tabItemTv;

  private TabMiddleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeTabItemIv, @NonNull ImageView homeTabItemReddotIv,
      @NonNull TextView tabItemTv) {
    this.rootView = rootView;
    this.homeTabItemIv = homeTabItemIv;
    this.homeTabItemReddotIv = homeTabItemReddotIv;
    this.tabItemTv = tabItemTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabMiddleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabMiddleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and addView below attaches the root when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.tab_middle_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabMiddleItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Order of checks is home_tab_item_iv, home_tab_item_reddot_iv, then tab_item_tv, and that
      // order decides which id an error names when more than one is missing.
      id = R.id.home_tab_item_iv;
      ImageView homeTabItemIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTabItemIv == null) {
        break missingId;
      }

      id = R.id.home_tab_item_reddot_iv;
      ImageView homeTabItemReddotIv = ViewBindings.findChildViewById(rootView, id);
      if (homeTabItemReddotIv == null) {
        break missingId;
      }

      id = R.id.tab_item_tv;
      TextView tabItemTv = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so the layout's top element must be that type.
      return new TabMiddleItemBinding((RelativeLayout) rootView, homeTabItemIv, homeTabItemReddotIv,
          tabItemTv);
    }
    // Reads the name of the id that failed from the root's resources to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
