/*
 * Binds the four MineView rows of MyInfoActivity by view id on top of the base binding, and unbind
 * clears them again. The one-argument constructor binds against the activity's decor view, and
 * findRequiredViewAsType fails if a view is missing or of another type.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.view.View;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;
import com.pririvio.jianpro.common.MineView;

public class MyInfoActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MyInfoActivity target;

  public MyInfoActivity_ViewBinding(MyInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyInfoActivity_ViewBinding(MyInfoActivity target, View source) {
    super(target, source);

    this.target = target;

    target.miv_message_settings = Utils.findRequiredViewAsType(source, R.id.miv_message_settings, "field 'miv_message_settings'", MineView.class);
    target.miv_myinfo_sex = Utils.findRequiredViewAsType(source, R.id.miv_myinfo_sex, "field 'miv_myinfo_sex'", MineView.class);
    target.miv_myinfo_birthday = Utils.findRequiredViewAsType(source, R.id.miv_myinfo_birthday, "field 'miv_myinfo_birthday'", MineView.class);
    target.miv_myinfo_nikename = Utils.findRequiredViewAsType(source, R.id.miv_myinfo_nikename, "field 'miv_myinfo_nikename'", MineView.class);
  }

  @Override
  public void unbind() {
    MyInfoActivity target = this.target;
    // A second unbind throws, because the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.miv_message_settings = null;
    target.miv_myinfo_sex = null;
    target.miv_myinfo_birthday = null;
    target.miv_myinfo_nikename = null;

    // Base bindings are released last, after this class's fields.
    super.unbind();
  }
}
