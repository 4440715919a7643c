/*
 * Binds SettingActivity's seven view fields to views under a root view and releases them again,
 * following the ButterKnife pattern. The one-argument constructor uses the window's decor view as
 * the search root. findRequiredViewAsType throws if an id is missing or the view has a different
 * type, so the layout must contain every one of these ids.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;
import com.pririvio.jianpro.common.MineView;

public class SettingActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingActivity target;

  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    super(target, source);

    this.target = target;

    target.logout_tv = Utils.findRequiredViewAsType(source, R.id.logout_tv, "field 'logout_tv'", TextView.class);
    target.about_tv = Utils.findRequiredViewAsType(source, R.id.about_tv, "field 'about_tv'", MineView.class);
    target.update_tv = Utils.findRequiredViewAsType(source, R.id.update_tv, "field 'update_tv'", MineView.class);
    target.miv_clear_cache = Utils.findRequiredViewAsType(source, R.id.miv_clear_cache, "field 'miv_clear_cache'", MineView.class);
    target.logoff_tv = Utils.findRequiredViewAsType(source, R.id.logoff_tv, "field 'logoff_tv'", MineView.class);
    target.yinsi_tv = Utils.findRequiredViewAsType(source, R.id.yinsi_tv, "field 'yinsi_tv'", MineView.class);
    target.yonghu_tv = Utils.findRequiredViewAsType(source, R.id.yonghu_tv, "field 'yonghu_tv'", MineView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // unbind may run only once: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once they are unbound.
    target.logout_tv = null;
    target.about_tv = null;
    target.update_tv = null;
    target.miv_clear_cache = null;
    target.logoff_tv = null;
    target.yinsi_tv = null;
    target.yonghu_tv = null;

    super.unbind();
  }
}
