/*
 * Binds HomeFragment's annotated view fields from a source view and clears them again. The
 * constructor looks up each of the eighteen IDs and casts it to the field's type;
 * findRequiredViewAsType throws if an ID is missing or has the wrong type, naming the field in the
 * message. unbind sets the same eighteen fields to null and may be called only once.
 */
package com.pririvio.jianpro.ui.homepage.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.warkiz.widget.IndicatorSeekBar;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; it is set to null on unbind, and that null is what marks the
   * bindings as cleared.
   */
  private HomeFragment target;

  /**
   * The description string in each lookup is used only in the error message when the view is
   * absent or of the wrong type.
   */
  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    target.home_start_jian_btn = Utils.findRequiredViewAsType(source, R.id.home_start_jian_btn, "field 'home_start_jian_btn'", Button.class);
    target.jianfei_nostart_llyt = Utils.findRequiredViewAsType(source, R.id.jianfei_nostart_llyt, "field 'jianfei_nostart_llyt'", LinearLayout.class);
    target.process_llyt = Utils.findRequiredViewAsType(source, R.id.process_llyt, "field 'process_llyt'", LinearLayout.class);
    target.home_calender_btn = Utils.findRequiredViewAsType(source, R.id.home_calender_btn, "field 'home_calender_btn'", Button.class);
    target.home_food_btn = Utils.findRequiredViewAsType(source, R.id.home_food_btn, "field 'home_food_btn'", Button.class);
    target.fourteen_day_llyt = Utils.findRequiredViewAsType(source, R.id.fourteen_day_llyt, "field 'fourteen_day_llyt'", LinearLayout.class);
    target.home_zhinan_btn = Utils.findRequiredViewAsType(source, R.id.home_zhinan_btn, "field 'home_zhinan_btn'", Button.class);
    target.home_yinshi_biao_btn = Utils.findRequiredViewAsType(source, R.id.home_yinshi_biao_btn, "field 'home_yinshi_biao_btn'", Button.class);
    target.home_more_tv = Utils.findRequiredViewAsType(source, R.id.home_more_tv, "field 'home_more_tv'", TextView.class);
    target.indicator_seek_bar = Utils.findRequiredViewAsType(source, R.id.indicator_seek_bar, "field 'indicator_seek_bar'", IndicatorSeekBar.class);
    target.process_text_tv = Utils.findRequiredViewAsType(source, R.id.process_text_tv, "field 'process_text_tv'", TextView.class);
    target.process_text_day_value_tv = Utils.findRequiredViewAsType(source, R.id.process_text_day_value_tv, "field 'process_text_day_value_tv'", TextView.class);
    target.add_yingxiang_llyt = Utils.findRequiredViewAsType(source, R.id.add_yingxiang_llyt, "field 'add_yingxiang_llyt'", LinearLayout.class);
    target.start_tv = Utils.findRequiredViewAsType(source, R.id.start_tv, "field 'start_tv'", TextView.class);
    target.middle_tv = Utils.findRequiredViewAsType(source, R.id.middle_tv, "field 'middle_tv'", TextView.class);
    target.end_tv = Utils.findRequiredViewAsType(source, R.id.end_tv, "field 'end_tv'", TextView.class);
    target.home_icon_iv = Utils.findRequiredViewAsType(source, R.id.home_icon_iv, "field 'home_icon_iv'", ImageView.class);
    target.home_weight_record_btn = Utils.findRequiredViewAsType(source, R.id.home_weight_record_btn, "field 'home_weight_record_btn'", Button.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second call finds target already null and throws, so the caller must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are reset, so the holder no longer keeps the
    // fragment alive.
    this.target = null;

    target.home_start_jian_btn = null;
    target.jianfei_nostart_llyt = null;
    target.process_llyt = null;
    target.home_calender_btn = null;
    target.home_food_btn = null;
    target.fourteen_day_llyt = null;
    target.home_zhinan_btn = null;
    target.home_yinshi_biao_btn = null;
    target.home_more_tv = null;
    target.indicator_seek_bar = null;
    target.process_text_tv = null;
    target.process_text_day_value_tv = null;
    target.add_yingxiang_llyt = null;
    target.start_tv = null;
    target.middle_tv = null;
    target.end_tv = null;
    target.home_icon_iv = null;
    target.home_weight_record_btn = null;
  }
}
