/*
 * Binds the good-detail layout, whose root is a ScrollView, exposing one LinearLayout, six
 * TextViews and one ImageView. inflate creates the view tree and hands its root to bind; bind
 * resolves the eight children one at a time, and the constructor runs only after all eight were
 * found, so no field of a returned instance is null. A missing child aborts with a
 * NullPointerException naming it.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityGoodDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout goodDetail2Llyt;

  /**
   * Although its name ends in Iv, this field is a TextView, as are the other recipes_*_iv fields;
   * recipesTopIv is the only ImageView.
   */
  @NonNull
  public final TextView recipesBatchingTable2Iv;

  @NonNull
  public final TextView recipesBatchingTableIv;

  @NonNull
  public final TextView recipesMethodStep2Iv;

  @NonNull
  public final TextView recipesMethodStepIv;

  @NonNull
  public final ImageView recipesTopIv;

  @NonNull
  public final TextView step2Tv;

  @NonNull
  public final TextView stepTv;

  private ActivityGoodDetailBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout goodDetail2Llyt, @NonNull TextView recipesBatchingTable2Iv,
      @NonNull TextView recipesBatchingTableIv, @NonNull TextView recipesMethodStep2Iv,
      @NonNull TextView recipesMethodStepIv, @NonNull ImageView recipesTopIv,
      @NonNull TextView step2Tv, @NonNull TextView stepTv) {
    this.rootView = rootView;
    this.goodDetail2Llyt = goodDetail2Llyt;
    this.recipesBatchingTable2Iv = recipesBatchingTable2Iv;
    this.recipesBatchingTableIv = recipesBatchingTableIv;
    this.recipesMethodStep2Iv = recipesMethodStep2Iv;
    this.recipesMethodStepIv = recipesMethodStepIv;
    this.recipesTopIv = recipesTopIv;
    this.step2Tv = step2Tv;
    this.stepTv = stepTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated ScrollView rather than the parent,
    // which bind requires.
    View root = inflater.inflate(R.layout.activity_good_detail, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each id is stored before its lookup; a break then leaves id at the first child not found,
      // which the error message uses.
      id = R.id.good_detail_2_llyt;
      LinearLayout goodDetail2Llyt = ViewBindings.findChildViewById(rootView, id);
      if (goodDetail2Llyt == null) {
        break missingId;
      }

      id = R.id.recipes_batchingTable2_iv;
      TextView recipesBatchingTable2Iv = ViewBindings.findChildViewById(rootView, id);
      if (recipesBatchingTable2Iv == null) {
        break missingId;
      }

      id = R.id.recipes_batchingTable_iv;
      TextView recipesBatchingTableIv = ViewBindings.findChildViewById(rootView, id);
      if (recipesBatchingTableIv == null) {
        break missingId;
      }

      id = R.id.recipes_methodStep2_iv;
      TextView recipesMethodStep2Iv = ViewBindings.findChildViewById(rootView, id);
      if (recipesMethodStep2Iv == null) {
        break missingId;
      }

      id = R.id.recipes_methodStep_iv;
      TextView recipesMethodStepIv = ViewBindings.findChildViewById(rootView, id);
      if (recipesMethodStepIv == null) {
        break missingId;
      }

      id = R.id.recipes_top_iv;
      // The lookup's result type follows the variable, so a view with this id that is not an
      // ImageView throws ClassCastException here rather than yielding null.
      ImageView recipesTopIv = ViewBindings.findChildViewById(rootView, id);
      if (recipesTopIv == null) {
        break missingId;
      }

      id = R.id.step2_tv;
      TextView step2Tv = ViewBindings.findChildViewById(rootView, id);
      if (step2Tv == null) {
        break missingId;
      }

      id = R.id.step_tv;
      TextView stepTv = ViewBindings.findChildViewById(rootView, id);
      if (stepTv == null) {
        break missingId;
      }

      return new ActivityGoodDetailBinding((ScrollView) rootView, goodDetail2Llyt,
          recipesBatchingTable2Iv, recipesBatchingTableIv, recipesMethodStep2Iv,
          recipesMethodStepIv, recipesTopIv, step2Tv, stepTv);
    }
    // If only step_tv is absent, seven lookups succeed, id ends as R.id.step_tv, and the message
    // shows that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
