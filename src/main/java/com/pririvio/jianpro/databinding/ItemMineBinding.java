/*
 * Binds the item_mine layout's seven child views (three image views, three text views and a
 * divider) into a holder whose root is whatever View was bound. Unlike the single-root layouts,
 * inflate adds the layout's content straight into a required parent and then binds that parent, so
 * the parent becomes the root and every id is searched beneath it. bind checks the ids in declared
 * order and throws with the first one absent.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ItemMineBinding implements ViewBinding {
  /**
   * Typed as plain View because the root is the caller's parent, not a node from this layout, so
   * no cast is made.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView mineLeftIcon;

  @NonNull
  public final ImageView mineRightArrow;

  @NonNull
  public final TextView mineRightContent;

  @NonNull
  public final ImageView mineRightIcon;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viwDivider;

  private ItemMineBinding(@NonNull View rootView, @NonNull ImageView mineLeftIcon,
      @NonNull ImageView mineRightArrow, @NonNull TextView mineRightContent,
      @NonNull ImageView mineRightIcon, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull View viwDivider) {
    this.rootView = rootView;
    this.mineLeftIcon = mineLeftIcon;
    this.mineRightArrow = mineRightArrow;
    this.mineRightContent = mineRightContent;
    this.mineRightIcon = mineRightIcon;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viwDivider = viwDivider;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added straight into it; a null parent
    // fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns it, so the result is ignored; parent
    // already holds the new children when bind runs.
    inflater.inflate(R.layout.item_mine, parent);
    return bind(parent);
  }

  @NonNull
  public static ItemMineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.mine_left_icon;
      ImageView mineLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineLeftIcon == null) {
        break missingId;
      }

      id = R.id.mine_right_arrow;
      ImageView mineRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (mineRightArrow == null) {
        break missingId;
      }

      id = R.id.mine_right_content;
      TextView mineRightContent = ViewBindings.findChildViewById(rootView, id);
      if (mineRightContent == null) {
        break missingId;
      }

      id = R.id.mine_right_icon;
      ImageView mineRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineRightIcon == null) {
        break missingId;
      }

      id = R.id.txt_sub_title;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viw_divider;
      // Declared as View, so any view type under viw_divider is accepted; only its absence fails.
      View viwDivider = ViewBindings.findChildViewById(rootView, id);
      if (viwDivider == null) {
        break missingId;
      }

      // rootView is stored uncast, so the parent of whatever ViewGroup type becomes the root.
      return new ItemMineBinding(rootView, mineLeftIcon, mineRightArrow, mineRightContent,
          mineRightIcon, txtSubTitle, txtTitle, viwDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
