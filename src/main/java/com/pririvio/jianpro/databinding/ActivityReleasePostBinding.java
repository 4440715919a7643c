/*
 * Binds the activity_release_post layout: a LinearLayout root holding an AppCompatEditText, a
 * RecyclerView, an inner LinearLayout with a TextView, and an ImageView. inflate builds the root
 * and calls bind. bind looks up the five children in field order and either returns the binding or
 * throws NullPointerException naming the first ID that could not be found.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityReleasePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText mletInput;

  /**
   * This is a plain androidx RecyclerView, unlike the XRecyclerView used in the fans, focus and
   * post detail bindings.
   */
  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final LinearLayout releaseTopLlyt;

  @NonNull
  public final TextView releaseTopTitleTv;

  @NonNull
  public final ImageView rightIv;

  private ActivityReleasePostBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText mletInput, @NonNull RecyclerView recycler,
      @NonNull LinearLayout releaseTopLlyt, @NonNull TextView releaseTopTitleTv,
      @NonNull ImageView rightIv) {
    this.rootView = rootView;
    this.mletInput = mletInput;
    this.recycler = recycler;
    this.releaseTopLlyt = releaseTopLlyt;
    this.releaseTopTitleTv = releaseTopTitleTv;
    this.rightIv = rightIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleasePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout params from parent without
    // adding it. parent must be non-null if attachToParent is true, because addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_release_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleasePostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is mlet_input, recycler, release_top_llyt, release_top_title_tv, right_iv. If only
    // right_iv is missing, the four earlier lookups succeed and the error names right_iv.
    missingId: {
      id = R.id.mlet_input;
      AppCompatEditText mletInput = ViewBindings.findChildViewById(rootView, id);
      if (mletInput == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.release_top_llyt;
      LinearLayout releaseTopLlyt = ViewBindings.findChildViewById(rootView, id);
      if (releaseTopLlyt == null) {
        break missingId;
      }

      id = R.id.release_top_title_tv;
      TextView releaseTopTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (releaseTopTitleTv == null) {
        break missingId;
      }

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      return new ActivityReleasePostBinding((LinearLayout) rootView, mletInput, recycler,
          releaseTopLlyt, releaseTopTitleTv, rightIv);
    }
    // The ID is turned into its resource name so the exception text identifies the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
