/*
 * Binds the toolbar layout, whose FrameLayout root holds a LinearLayout, a Toolbar, two ImageViews
 * and two TextViews. inflate creates the tree and passes it to bind, which resolves the six
 * children by id in a fixed order. The root is also exposed as a child field, toolbarFlyt, taken
 * from rootView itself rather than looked up. The first missing child ends bind with a
 * NullPointerException naming it.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout rlToolbarRightIv;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout toolbarFlyt;

  @NonNull
  public final ImageView toolbarRightIv;

  @NonNull
  public final ImageView toolbarRightIv2;

  @NonNull
  public final TextView toolbarTitleRightTv;

  @NonNull
  public final TextView toolbarTitleTv;

  private ToolbarBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout rlToolbarRightIv,
      @NonNull Toolbar toolbar, @NonNull FrameLayout toolbarFlyt, @NonNull ImageView toolbarRightIv,
      @NonNull ImageView toolbarRightIv2, @NonNull TextView toolbarTitleRightTv,
      @NonNull TextView toolbarTitleTv) {
    this.rootView = rootView;
    this.rlToolbarRightIv = rlToolbarRightIv;
    this.toolbar = toolbar;
    this.toolbarFlyt = toolbarFlyt;
    this.toolbarRightIv = toolbarRightIv;
    this.toolbarRightIv2 = toolbarRightIv2;
    this.toolbarTitleRightTv = toolbarTitleRightTv;
    this.toolbarTitleTv = toolbarTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params, and attaching,
    // when requested, happens just below.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Checked first, so if it and later children are all missing only rl_toolbar_right_iv is
      // reported.
      id = R.id.rl_toolbar_right_iv;
      LinearLayout rlToolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (rlToolbarRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root itself is this field's view, so it needs no lookup and no null check, and id
      // keeps its previous value since nothing here can fail.
      FrameLayout toolbarFlyt = (FrameLayout) rootView;

      // Lookups resume after the root cast, so a layout whose root is not a FrameLayout fails at
      // the cast above with ClassCastException before these children are checked.
      id = R.id.toolbar_right_iv;
      ImageView toolbarRightIv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv == null) {
        break missingId;
      }

      id = R.id.toolbar_right_iv2;
      ImageView toolbarRightIv2 = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIv2 == null) {
        break missingId;
      }

      id = R.id.toolbar_title_right_tv;
      TextView toolbarTitleRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title_tv;
      TextView toolbarTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as toolbarFlyt, so both refer to the
      // same FrameLayout.
      return new ToolbarBinding((FrameLayout) rootView, rlToolbarRightIv, toolbar, toolbarFlyt,
          toolbarRightIv, toolbarRightIv2, toolbarTitleRightTv, toolbarTitleTv);
    }
    // The message names the resource of the child whose lookup returned null, for example one
    // ending in id/toolbar_title_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
