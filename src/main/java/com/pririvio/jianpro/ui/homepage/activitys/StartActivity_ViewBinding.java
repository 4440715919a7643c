/*
 * Fills StartActivity's annotated view fields from a root view and clears them on unbind. The
 * superclass constructor binds the base activity's views first, and then each id is looked up in
 * the root, checked against the field type and assigned. Utils.findRequiredViewAsType fails when a
 * view is missing or of another type, and the quoted field name appears in that error. unbind
 * nulls this class's fields and then lets the superclass clear its own, and calling it a second
 * time throws.
 */
package com.pririvio.jianpro.ui.homepage.activitys;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;

public class StartActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StartActivity target;

  public StartActivity_ViewBinding(StartActivity target) {
    // The window's decor view is used as the root so any id in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    // Base bindings come first, so a failure in the base layout surfaces before these lookups.
    super(target, source);

    this.target = target;

    target.start_sex_rlyt = Utils.findRequiredViewAsType(source, R.id.start_sex_rlyt, "field 'start_sex_rlyt'", RelativeLayout.class);
    target.start_birthday_rlyt = Utils.findRequiredViewAsType(source, R.id.start_birthday_rlyt, "field 'start_birthday_rlyt'", RelativeLayout.class);
    target.start_height_rlyt = Utils.findRequiredViewAsType(source, R.id.start_height_rlyt, "field 'start_height_rlyt'", RelativeLayout.class);
    target.start_weight_rlyt = Utils.findRequiredViewAsType(source, R.id.start_weight_rlyt, "field 'start_weight_rlyt'", RelativeLayout.class);
    target.start_target_weight_rlyt = Utils.findRequiredViewAsType(source, R.id.start_target_weight_rlyt, "field 'start_target_weight_rlyt'", RelativeLayout.class);
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", TextView.class);
    target.birthdate = Utils.findRequiredViewAsType(source, R.id.birthdate, "field 'birthdate'", TextView.class);
    target.height = Utils.findRequiredViewAsType(source, R.id.height, "field 'height'", TextView.class);
    target.weight = Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.target_weight = Utils.findRequiredViewAsType(source, R.id.target_weight, "field 'target_weight'", TextView.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    // Clearing target first marks the binding as released, so a repeated unbind throws instead of
    // nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.start_sex_rlyt = null;
    target.start_birthday_rlyt = null;
    target.start_height_rlyt = null;
    target.start_weight_rlyt = null;
    target.start_target_weight_rlyt = null;
    target.sex = null;
    target.birthdate = null;
    target.height = null;
    target.weight = null;
    target.target_weight = null;

    // The base class fields are released after this class's own.
    super.unbind();
  }
}
