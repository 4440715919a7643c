/*
 * Wraps the height_sheet_layout view tree, a LinearLayout holding a RulerView and a Button, in a
 * holder with final public fields. Callers inflate it, optionally into a parent, or bind an
 * existing root; bind finds both children by id and refuses to build a partial holder.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.xuexiang.xui.widget.picker.RulerView;

public final class HeightSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RulerView heightKedu;

  @NonNull
  public final Button heightSaveBtn;

  private HeightSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull RulerView heightKedu,
      @NonNull Button heightSaveBtn) {
    this.rootView = rootView;
    this.heightKedu = heightKedu;
    this.heightSaveBtn = heightSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeightSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root
    // comes back detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeightSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.height_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeightSheetLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // height_kedu is looked up before height_save_btn, so when both are absent the error reports
      // height_kedu.
      id = R.id.height_kedu;
      RulerView heightKedu = ViewBindings.findChildViewById(rootView, id);
      if (heightKedu == null) {
        break missingId;
      }

      id = R.id.height_save_btn;
      Button heightSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (heightSaveBtn == null) {
        break missingId;
      }

      // Reached only once both lookups returned non-null views, so neither public field of the
      // holder is left null.
      return new HeightSheetLayoutBinding((LinearLayout) rootView, heightKedu, heightSaveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
