/*
 * Looks up each bound view of MyFragment in the inflated layout and assigns it to the matching
 * field, then clears those fields on unbind. The constructor must run before MyFragment touches
 * any bound field. unbind works only once, and a second call throws.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.MineView;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind nulls it, and that null is what blocks a second unbind.
   */
  private MyFragment target;

  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    // Each lookup requires the id to exist under source with a view of the given class, and the
    // quoted field name appears in the error raised when it does not.
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.imv_portrait = Utils.findRequiredViewAsType(source, R.id.imv_portrait, "field 'imv_portrait'", ImageView.class);
    target.rel_base_info = Utils.findRequiredViewAsType(source, R.id.rel_base_info, "field 'rel_base_info'", LinearLayout.class);
    target.miv_baseinfo = Utils.findRequiredViewAsType(source, R.id.miv_baseinfo, "field 'miv_baseinfo'", MineView.class);
    target.miv_collection = Utils.findRequiredViewAsType(source, R.id.miv_collection, "field 'miv_collection'", MineView.class);
    target.miv_recomen = Utils.findRequiredViewAsType(source, R.id.miv_recomen, "field 'miv_recomen'", MineView.class);
    target.miv_setting = Utils.findRequiredViewAsType(source, R.id.miv_setting, "field 'miv_setting'", MineView.class);
    target.focus_llyt = Utils.findRequiredViewAsType(source, R.id.focus_llyt, "field 'focus_llyt'", LinearLayout.class);
    target.fans_llyt = Utils.findRequiredViewAsType(source, R.id.fans_llyt, "field 'fans_llyt'", LinearLayout.class);
    target.post_llyt = Utils.findRequiredViewAsType(source, R.id.post_llyt, "field 'post_llyt'", LinearLayout.class);
    target.focus_tv = Utils.findRequiredViewAsType(source, R.id.focus_tv, "field 'focus_tv'", TextView.class);
    target.fans_tv = Utils.findRequiredViewAsType(source, R.id.fans_tv, "field 'fans_tv'", TextView.class);
    target.post_tv = Utils.findRequiredViewAsType(source, R.id.post_tv, "field 'post_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind stops at the guard above instead of touching
    // the fragment again.
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view hierarchy, so those views
    // can be collected while the fragment itself lives on.
    target.txt_name = null;
    target.imv_portrait = null;
    target.rel_base_info = null;
    target.miv_baseinfo = null;
    target.miv_collection = null;
    target.miv_recomen = null;
    target.miv_setting = null;
    target.focus_llyt = null;
    target.fans_llyt = null;
    target.post_llyt = null;
    target.focus_tv = null;
    target.fans_tv = null;
    target.post_tv = null;
  }
}
