/*
 * Binds the activity_start layout to twelve typed fields: six TextViews and six RelativeLayouts.
 * inflate builds the layout and passes its root to bind. bind resolves every child id in a fixed
 * order, then builds the binding through the private constructor, so no field can be null once an
 * instance exists. getRoot returns the root LinearLayout to use as the content view. Callers reach
 * the views only through these final fields; the class neither reads nor changes their state.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityStartBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type narrows ViewBinding's View to
   * LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView birthdate;

  @NonNull
  public final TextView height;

  @NonNull
  public final TextView sex;

  @NonNull
  public final RelativeLayout startBirthdayRlyt;

  @NonNull
  public final RelativeLayout startHeightRlyt;

  @NonNull
  public final RelativeLayout startSexRlyt;

  @NonNull
  public final RelativeLayout startTargetWeightRlyt;

  @NonNull
  public final RelativeLayout startWeightRlyt;

  @NonNull
  public final RelativeLayout startWeightUnitRlyt;

  @NonNull
  public final TextView targetWeight;

  @NonNull
  public final TextView weight;

  @NonNull
  public final TextView weightUnit;

  private ActivityStartBinding(@NonNull LinearLayout rootView, @NonNull TextView birthdate,
      @NonNull TextView height, @NonNull TextView sex,
      @NonNull RelativeLayout startBirthdayRlyt, @NonNull RelativeLayout startHeightRlyt,
      @NonNull RelativeLayout startSexRlyt, @NonNull RelativeLayout startTargetWeightRlyt,
      @NonNull RelativeLayout startWeightRlyt, @NonNull RelativeLayout startWeightUnitRlyt,
      @NonNull TextView targetWeight, @NonNull TextView weight, @NonNull TextView weightUnit) {
    this.rootView = rootView;
    this.birthdate = birthdate;
    this.height = height;
    this.sex = sex;
    this.startBirthdayRlyt = startBirthdayRlyt;
    this.startHeightRlyt = startHeightRlyt;
    this.startSexRlyt = startSexRlyt;
    this.startTargetWeightRlyt = startTargetWeightRlyt;
    this.startWeightRlyt = startWeightRlyt;
    this.startWeightUnitRlyt = startWeightUnitRlyt;
    this.targetWeight = targetWeight;
    this.weight = weight;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for the common case of no parent container. The root comes back
    // unattached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root rather than
    // parent, which bind needs. Attaching is done separately, and only then must parent be
    // non-null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the throw below,
    // with id still set to the lookup that failed. For example, if birthdate, height and sex are
    // found but start_birthday_rlyt is absent, id is R.id.start_birthday_rlyt when the block
    // exits.
    missingId: {
      id = R.id.birthdate;
      TextView birthdate = ViewBindings.findChildViewById(rootView, id);
      if (birthdate == null) {
        break missingId;
      }

      id = R.id.height;
      TextView height = ViewBindings.findChildViewById(rootView, id);
      if (height == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = ViewBindings.findChildViewById(rootView, id);
      if (sex == null) {
        break missingId;
      }

      // findChildViewById is generic, so the declared RelativeLayout type sets what each result is
      // cast to. A view of an unrelated class under this id would fail with ClassCastException
      // rather than returning null.
      id = R.id.start_birthday_rlyt;
      RelativeLayout startBirthdayRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startBirthdayRlyt == null) {
        break missingId;
      }

      id = R.id.start_height_rlyt;
      RelativeLayout startHeightRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startHeightRlyt == null) {
        break missingId;
      }

      id = R.id.start_sex_rlyt;
      RelativeLayout startSexRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startSexRlyt == null) {
        break missingId;
      }

      id = R.id.start_target_weight_rlyt;
      RelativeLayout startTargetWeightRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startTargetWeightRlyt == null) {
        break missingId;
      }

      id = R.id.start_weight_rlyt;
      RelativeLayout startWeightRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startWeightRlyt == null) {
        break missingId;
      }

      id = R.id.start_weight_unit_rlyt;
      RelativeLayout startWeightUnitRlyt = ViewBindings.findChildViewById(rootView, id);
      if (startWeightUnitRlyt == null) {
        break missingId;
      }

      id = R.id.target_weight;
      TextView targetWeight = ViewBindings.findChildViewById(rootView, id);
      if (targetWeight == null) {
        break missingId;
      }

      id = R.id.weight;
      TextView weight = ViewBindings.findChildViewById(rootView, id);
      if (weight == null) {
        break missingId;
      }

      id = R.id.weight_unit;
      TextView weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast requires the layout root to be a
      // LinearLayout.
      return new ActivityStartBinding((LinearLayout) rootView, birthdate, height, sex,
          startBirthdayRlyt, startHeightRlyt, startSexRlyt, startTargetWeightRlyt, startWeightRlyt,
          startWeightUnitRlyt, targetWeight, weight, weightUnit);
    }
    // Converts the id of the first missing view into its resource name, so the
    // NullPointerException message shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
