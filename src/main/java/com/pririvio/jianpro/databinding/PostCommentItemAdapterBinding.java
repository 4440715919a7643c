/*
 * Binds one row of the post comment layout: a portrait image, a nickname, a date, the content text
 * and two inner LinearLayouts. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to parent themselves, then call bind. bind resolves the six children by id in
 * a fixed order and casts the root to LinearLayout. It throws a NullPointerException naming the
 * first id it cannot find, so callers never get a half-built row. Each instance refers to the
 * views of one inflated row.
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

@SuppressWarnings("all")
public final class PostCommentItemAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvPortrait;

  /**
   * Resolved like the others and exposed without any setup, so what it holds is decided by whoever
   * uses the binding.
   */
  @NonNull
  public final LinearLayout innerRecycleLlyt;

  @NonNull
  public final TextView postContentTv;

  @NonNull
  public final TextView postDateTv;

  @NonNull
  public final TextView postsNicknameTv;

  @NonNull
  public final LinearLayout relBaseInfo;

  private PostCommentItemAdapterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvPortrait, @NonNull LinearLayout innerRecycleLlyt,
      @NonNull TextView postContentTv, @NonNull TextView postDateTv,
      @NonNull TextView postsNicknameTv, @NonNull LinearLayout relBaseInfo) {
    this.rootView = rootView;
    this.imvPortrait = imvPortrait;
    this.innerRecycleLlyt = innerRecycleLlyt;
    this.postContentTv = postContentTv;
    this.postDateTv = postDateTv;
    this.postsNicknameTv = postsNicknameTv;
    this.relBaseInfo = relBaseInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostCommentItemAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostCommentItemAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; the layout is attached only when attachToParent is
    // true, through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.post_comment_item_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostCommentItemAdapterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order; with, say, both imv_portrait and rel_base_info missing, the
      // error names imv_portrait because it is checked first.
      id = R.id.imv_portrait;
      ImageView imvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imvPortrait == null) {
        break missingId;
      }

      id = R.id.inner_recycle_llyt;
      LinearLayout innerRecycleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (innerRecycleLlyt == null) {
        break missingId;
      }

      id = R.id.post_content_tv;
      TextView postContentTv = ViewBindings.findChildViewById(rootView, id);
      if (postContentTv == null) {
        break missingId;
      }

      id = R.id.post_date_tv;
      TextView postDateTv = ViewBindings.findChildViewById(rootView, id);
      if (postDateTv == null) {
        break missingId;
      }

      id = R.id.posts_nickname_tv;
      TextView postsNicknameTv = ViewBindings.findChildViewById(rootView, id);
      if (postsNicknameTv == null) {
        break missingId;
      }

      id = R.id.rel_base_info;
      LinearLayout relBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBaseInfo == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout fails here
      // with a ClassCastException.
      return new PostCommentItemAdapterBinding((LinearLayout) rootView, imvPortrait,
          innerRecycleLlyt, postContentTv, postDateTv, postsNicknameTv, relBaseInfo);
    }
    // id holds the last id tried, so the message names the view whose lookup broke out of the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
