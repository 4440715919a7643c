/*
 * Binds the fans_focus_item layout: a LinearLayout root, a nested LinearLayout, and a left pair
 * and a right pair, each an ImageView with a TextView. bind uses the root itself as fansFocusLlyt,
 * looks up the other five children in order and throws with the first missing id. The inflate
 * overloads build the tree and then call bind.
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
 * A view binding class for the layout file R.layout.fans_focus_item
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class FansFocusItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout fansFocusLlyt;

  @NonNull
  public final LinearLayout innerRecycleLlyt;

  @NonNull
  public final ImageView itemLeftIv;

  @NonNull
  public final TextView itemLeftTextTv;

  @NonNull
  public final ImageView itemRightIv;

  @NonNull
  public final TextView itemRightTextTv;

  private FansFocusItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fansFocusLlyt, @NonNull LinearLayout innerRecycleLlyt,
      @NonNull ImageView itemLeftIv, @NonNull TextView itemLeftTextTv,
      @NonNull ImageView itemRightIv, @NonNull TextView itemRightTextTv) {
    this.rootView = rootView;
    this.fansFocusLlyt = fansFocusLlyt;
    this.innerRecycleLlyt = innerRecycleLlyt;
    this.itemLeftIv = itemLeftIv;
    this.itemLeftTextTv = itemLeftTextTv;
    this.itemRightIv = itemRightIv;
    this.itemRightTextTv = itemRightTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FansFocusItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FansFocusItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that the returned view is the item root that bind
    // expects; attaching is handled below.
    View root = inflater.inflate(R.layout.fans_focus_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FansFocusItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root is taken directly instead of searched for, so no id is set and this step cannot
      // break; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout fansFocusLlyt = (LinearLayout) rootView;

      // Example: if item_left_text_tv is missing, inner_recycle_llyt and item_left_iv are found,
      // id is left at item_left_text_tv, and the two right-hand lookups never run.
      id = R.id.inner_recycle_llyt;
      LinearLayout innerRecycleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (innerRecycleLlyt == null) {
        break missingId;
      }

      id = R.id.item_left_iv;
      ImageView itemLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftIv == null) {
        break missingId;
      }

      id = R.id.item_left_text_tv;
      TextView itemLeftTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLeftTextTv == null) {
        break missingId;
      }

      id = R.id.item_right_iv;
      ImageView itemRightIv = ViewBindings.findChildViewById(rootView, id);
      if (itemRightIv == null) {
        break missingId;
      }

      id = R.id.item_right_text_tv;
      TextView itemRightTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRightTextTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field, giving the same object as fansFocusLlyt.
      return new FansFocusItemBinding((LinearLayout) rootView, fansFocusLlyt, innerRecycleLlyt,
          itemLeftIv, itemLeftTextTv, itemRightIv, itemRightTextTv);
    }
    // Reached only by a break, so id holds the first child lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
