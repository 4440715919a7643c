/*
 * Binds activity_post_detail: a LinearLayout root, a bottom LinearLayout, two ImageViews
 * (post_detail_collectcount_iv and post_detail_likecount_iv) and an XRecyclerView. The root also
 * serves as postDetailLlyt, so bind looks up four children by ID and reuses rootView for the fifth
 * field. Both inflate methods end in bind, which either returns a complete binding or throws
 * NullPointerException naming the missing ID.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class ActivityPostDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout postDetailBottomLlyt;

  @NonNull
  public final ImageView postDetailCollectcountIv;

  @NonNull
  public final ImageView postDetailLikecountIv;

  /**
   * Refers to the same object that getRoot returns, not to a separate child view.
   */
  @NonNull
  public final LinearLayout postDetailLlyt;

  @NonNull
  public final XRecyclerView postDetailXrv;

  private ActivityPostDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout postDetailBottomLlyt, @NonNull ImageView postDetailCollectcountIv,
      @NonNull ImageView postDetailLikecountIv, @NonNull LinearLayout postDetailLlyt,
      @NonNull XRecyclerView postDetailXrv) {
    this.rootView = rootView;
    this.postDetailBottomLlyt = postDetailBottomLlyt;
    this.postDetailCollectcountIv = postDetailCollectcountIv;
    this.postDetailLikecountIv = postDetailLikecountIv;
    this.postDetailLlyt = postDetailLlyt;
    this.postDetailXrv = postDetailXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true, the addView call below
    // attaches the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_post_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.post_detail_bottom_llyt;
      LinearLayout postDetailBottomLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postDetailBottomLlyt == null) {
        break missingId;
      }

      id = R.id.post_detail_collectcount_iv;
      ImageView postDetailCollectcountIv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailCollectcountIv == null) {
        break missingId;
      }

      id = R.id.post_detail_likecount_iv;
      ImageView postDetailLikecountIv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailLikecountIv == null) {
        break missingId;
      }

      // No lookup is made for this field; rootView is cast and used, so this step can never break
      // out. id still holds R.id.post_detail_likecount_iv until the next assignment.
      LinearLayout postDetailLlyt = (LinearLayout) rootView;

      id = R.id.post_detail_xrv;
      XRecyclerView postDetailXrv = ViewBindings.findChildViewById(rootView, id);
      if (postDetailXrv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as postDetailLlyt, so both fields
      // point at one view.
      return new ActivityPostDetailBinding((LinearLayout) rootView, postDetailBottomLlyt,
          postDetailCollectcountIv, postDetailLikecountIv, postDetailLlyt, postDetailXrv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
