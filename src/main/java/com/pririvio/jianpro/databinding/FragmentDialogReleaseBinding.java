/*
 * Binds the fragment_dialog_release layout, a LinearLayout root that holds three parallel groups
 * of CardView, LinearLayout and TextView (left, middle and right), plus an ImageView and a further
 * LinearLayout. The inflate overloads build the view tree and pass it to bind. bind resolves
 * eleven children by id in a fixed order and stops at the first one that is missing. The root is
 * stored twice, as rootView and as fragmentContainerLlyt, so both fields point at the same object.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class FragmentDialogReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as getRoot(). bind assigns it from the root view rather than from a child lookup,
   * so it is not a separate container inside the layout.
   */
  @NonNull
  public final LinearLayout fragmentContainerLlyt;

  @NonNull
  public final ImageView middleBottomCloseIv;

  @NonNull
  public final CardView releaseLeftCard;

  @NonNull
  public final LinearLayout releaseLeftLlyt;

  @NonNull
  public final TextView releaseLeftTv;

  @NonNull
  public final LinearLayout releaseLlyt;

  @NonNull
  public final CardView releaseMiddleCard;

  @NonNull
  public final LinearLayout releaseMiddleLlyt;

  @NonNull
  public final TextView releaseMiddleTv;

  @NonNull
  public final CardView releaseRightCard;

  @NonNull
  public final LinearLayout releaseRightLlyt;

  @NonNull
  public final TextView releaseRightTv;

  private FragmentDialogReleaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentContainerLlyt, @NonNull ImageView middleBottomCloseIv,
      @NonNull CardView releaseLeftCard, @NonNull LinearLayout releaseLeftLlyt,
      @NonNull TextView releaseLeftTv, @NonNull LinearLayout releaseLlyt,
      @NonNull CardView releaseMiddleCard, @NonNull LinearLayout releaseMiddleLlyt,
      @NonNull TextView releaseMiddleTv, @NonNull CardView releaseRightCard,
      @NonNull LinearLayout releaseRightLlyt, @NonNull TextView releaseRightTv) {
    this.rootView = rootView;
    this.fragmentContainerLlyt = fragmentContainerLlyt;
    this.middleBottomCloseIv = middleBottomCloseIv;
    this.releaseLeftCard = releaseLeftCard;
    this.releaseLeftLlyt = releaseLeftLlyt;
    this.releaseLeftTv = releaseLeftTv;
    this.releaseLlyt = releaseLlyt;
    this.releaseMiddleCard = releaseMiddleCard;
    this.releaseMiddleLlyt = releaseMiddleLlyt;
    this.releaseMiddleTv = releaseMiddleTv;
    this.releaseRightCard = releaseRightCard;
    this.releaseRightLlyt = releaseRightLlyt;
    this.releaseRightTv = releaseRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached anywhere,
    // so the caller must add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater build layout params for the root without
    // attaching it. The separate addView keeps the returned root as the layout's own view, because
    // inflating with attach set to true would return parent instead. When attachToParent is true,
    // parent must not be null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogReleaseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id error below.
      LinearLayout fragmentContainerLlyt = (LinearLayout) rootView;

      // Each step records its id before the lookup, so when a lookup returns null and breaks out,
      // id identifies that view. For example, if release_left_tv is absent, the three earlier
      // lookups succeed and the message names release_left_tv.
      id = R.id.middle_bottom_close_iv;
      ImageView middleBottomCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (middleBottomCloseIv == null) {
        break missingId;
      }

      id = R.id.release_left_card;
      CardView releaseLeftCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseLeftCard == null) {
        break missingId;
      }

      id = R.id.release_left_llyt;
      LinearLayout releaseLeftLlyt = ViewBindings.findChildViewById(rootView, id);
      if (releaseLeftLlyt == null) {
        break missingId;
      }

      id = R.id.release_left_tv;
      TextView releaseLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseLeftTv == null) {
        break missingId;
      }

      id = R.id.release_llyt;
      LinearLayout releaseLlyt = ViewBindings.findChildViewById(rootView, id);
      if (releaseLlyt == null) {
        break missingId;
      }

      id = R.id.release_middle_card;
      CardView releaseMiddleCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseMiddleCard == null) {
        break missingId;
      }

      id = R.id.release_middle_llyt;
      LinearLayout releaseMiddleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (releaseMiddleLlyt == null) {
        break missingId;
      }

      id = R.id.release_middle_tv;
      TextView releaseMiddleTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseMiddleTv == null) {
        break missingId;
      }

      id = R.id.release_right_card;
      CardView releaseRightCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseRightCard == null) {
        break missingId;
      }

      id = R.id.release_right_llyt;
      LinearLayout releaseRightLlyt = ViewBindings.findChildViewById(rootView, id);
      if (releaseRightLlyt == null) {
        break missingId;
      }

      id = R.id.release_right_tv;
      TextView releaseRightTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseRightTv == null) {
        break missingId;
      }

      return new FragmentDialogReleaseBinding((LinearLayout) rootView, fragmentContainerLlyt,
          middleBottomCloseIv, releaseLeftCard, releaseLeftLlyt, releaseLeftTv, releaseLlyt,
          releaseMiddleCard, releaseMiddleLlyt, releaseMiddleTv, releaseRightCard, releaseRightLlyt,
          releaseRightTv);
    }
    // Reached only through a break. getResourceName turns the int id into its resource name for
    // the message, and the method throws instead of returning a partly filled binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
