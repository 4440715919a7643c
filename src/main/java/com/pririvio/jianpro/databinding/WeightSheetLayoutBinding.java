/*
 * Binds the weight sheet layout: a LinearLayout root holding a RulerView, a Button and a TextView,
 * all required. Callers inflate the layout or pass an existing root, and both paths go through
 * bind. bind resolves the three children in order and throws with the first missing child's
 * resource name. The binding then exposes them as final fields filled once by the private
 * constructor.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.xuexiang.xui.widget.picker.RulerView;

public final class WeightSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView weightKedu;

  @NonNull
  public final Button weightSaveBtn;

  @NonNull
  public final TextView weightSheetTitltTv;

  private WeightSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull RulerView weightKedu,
      @NonNull Button weightSaveBtn, @NonNull TextView weightSheetTitltTv) {
    this.rootView = rootView;
    this.weightKedu = weightKedu;
    this.weightSaveBtn = weightSaveBtn;
    this.weightSheetTitltTv = weightSheetTitltTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root, and the addView below needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.weight_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightSheetLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // weight_kedu is looked up first and weight_sheet_titlt_tv last, so with several children
      // missing the message names whichever comes first in this order.
      id = R.id.weight_kedu;
      RulerView weightKedu = ViewBindings.findChildViewById(rootView, id);
      if (weightKedu == null) {
        break missingId;
      }

      id = R.id.weight_save_btn;
      Button weightSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (weightSaveBtn == null) {
        break missingId;
      }

      id = R.id.weight_sheet_titlt_tv;
      TextView weightSheetTitltTv = ViewBindings.findChildViewById(rootView, id);
      if (weightSheetTitltTv == null) {
        break missingId;
      }

      // Reached only when all three lookups return views; a root other than LinearLayout fails the
      // cast with ClassCastException.
      return new WeightSheetLayoutBinding((LinearLayout) rootView, weightKedu, weightSaveBtn,
          weightSheetTitltTv);
    }
    // id was set just before the failed lookup, so the resource name in the message is the one for
    // the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
