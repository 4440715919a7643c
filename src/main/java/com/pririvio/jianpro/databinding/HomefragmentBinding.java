/*
 * Collects the nineteen views of the homefragment layout (buttons, text views, linear layouts, an
 * image view and an IndicatorSeekBar) into one holder whose root is a LinearLayout. inflate parses
 * the layout and passes its root to bind. bind then looks the ids up one by one in the order the
 * fields are declared, stops at the first absent view and throws with that id's resource name, so
 * a holder exists only when all nineteen were found. Fields are final and set once in the private
 * constructor, so callers reach each view through this object.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.warkiz.widget.IndicatorSeekBar;

public final class HomefragmentBinding implements ViewBinding {
  /**
   * Kept private; callers reach it through getRoot, which hands it back already typed as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addYingxiangLlyt;

  @NonNull
  public final TextView endTv;

  @NonNull
  public final LinearLayout fourteenDayLlyt;

  @NonNull
  public final Button homeCalenderBtn;

  @NonNull
  public final Button homeFoodBtn;

  @NonNull
  public final ImageView homeIconIv;

  @NonNull
  public final TextView homeMoreTv;

  @NonNull
  public final Button homeStartJianBtn;

  @NonNull
  public final Button homeWeightRecordBtn;

  @NonNull
  public final Button homeYinshiBiaoBtn;

  @NonNull
  public final Button homeZhinanBtn;

  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final LinearLayout jianfeiNostartLlyt;

  @NonNull
  public final TextView middleTv;

  @NonNull
  public final LinearLayout processLlyt;

  @NonNull
  public final TextView processTextDayTv;

  @NonNull
  public final TextView processTextDayValueTv;

  @NonNull
  public final TextView processTextTv;

  @NonNull
  public final TextView startTv;

  /**
   * Private, so bind is the only path that creates an instance and each field holds the view found
   * under its matching id.
   */
  private HomefragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addYingxiangLlyt, @NonNull TextView endTv,
      @NonNull LinearLayout fourteenDayLlyt, @NonNull Button homeCalenderBtn,
      @NonNull Button homeFoodBtn, @NonNull ImageView homeIconIv, @NonNull TextView homeMoreTv,
      @NonNull Button homeStartJianBtn, @NonNull Button homeWeightRecordBtn,
      @NonNull Button homeYinshiBiaoBtn, @NonNull Button homeZhinanBtn,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull LinearLayout jianfeiNostartLlyt,
      @NonNull TextView middleTv, @NonNull LinearLayout processLlyt,
      @NonNull TextView processTextDayTv, @NonNull TextView processTextDayValueTv,
      @NonNull TextView processTextTv, @NonNull TextView startTv) {
    this.rootView = rootView;
    this.addYingxiangLlyt = addYingxiangLlyt;
    this.endTv = endTv;
    this.fourteenDayLlyt = fourteenDayLlyt;
    this.homeCalenderBtn = homeCalenderBtn;
    this.homeFoodBtn = homeFoodBtn;
    this.homeIconIv = homeIconIv;
    this.homeMoreTv = homeMoreTv;
    this.homeStartJianBtn = homeStartJianBtn;
    this.homeWeightRecordBtn = homeWeightRecordBtn;
    this.homeYinshiBiaoBtn = homeYinshiBiaoBtn;
    this.homeZhinanBtn = homeZhinanBtn;
    this.indicatorSeekBar = indicatorSeekBar;
    this.jianfeiNostartLlyt = jianfeiNostartLlyt;
    this.middleTv = middleTv;
    this.processLlyt = processLlyt;
    this.processTextDayTv = processTextDayTv;
    this.processTextDayValueTv = processTextDayValueTv;
    this.processTextTv = processTextTv;
    this.startTv = startTv;
  }

  /**
   * Returns the same LinearLayout passed to bind, narrowed from View so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root is returned with no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomefragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build LayoutParams from it
    // while still returning the layout's own root, which bind needs; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.homefragment, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; addView(View) puts the root after the parent's
      // existing children before binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomefragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id still names the missing view;
      // e.g. if home_food_btn is absent, the four earlier lookups succeed and the message reports
      // home_food_btn.
      id = R.id.add_yingxiang_llyt;
      LinearLayout addYingxiangLlyt = ViewBindings.findChildViewById(rootView, id);
      if (addYingxiangLlyt == null) {
        break missingId;
      }

      id = R.id.end_tv;
      TextView endTv = ViewBindings.findChildViewById(rootView, id);
      if (endTv == null) {
        break missingId;
      }

      id = R.id.fourteen_day_llyt;
      LinearLayout fourteenDayLlyt = ViewBindings.findChildViewById(rootView, id);
      if (fourteenDayLlyt == null) {
        break missingId;
      }

      id = R.id.home_calender_btn;
      Button homeCalenderBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeCalenderBtn == null) {
        break missingId;
      }

      id = R.id.home_food_btn;
      Button homeFoodBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeFoodBtn == null) {
        break missingId;
      }

      id = R.id.home_icon_iv;
      ImageView homeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (homeIconIv == null) {
        break missingId;
      }

      id = R.id.home_more_tv;
      TextView homeMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (homeMoreTv == null) {
        break missingId;
      }

      id = R.id.home_start_jian_btn;
      Button homeStartJianBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeStartJianBtn == null) {
        break missingId;
      }

      id = R.id.home_weight_record_btn;
      Button homeWeightRecordBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeWeightRecordBtn == null) {
        break missingId;
      }

      id = R.id.home_yinshi_biao_btn;
      Button homeYinshiBiaoBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeYinshiBiaoBtn == null) {
        break missingId;
      }

      id = R.id.home_zhinan_btn;
      Button homeZhinanBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeZhinanBtn == null) {
        break missingId;
      }

      // The lookup's result type comes from the assignment, so a view of another type under this
      // id fails with ClassCastException here rather than coming back null.
      id = R.id.indicator_seek_bar;
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.jianfei_nostart_llyt;
      LinearLayout jianfeiNostartLlyt = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiNostartLlyt == null) {
        break missingId;
      }

      id = R.id.middle_tv;
      TextView middleTv = ViewBindings.findChildViewById(rootView, id);
      if (middleTv == null) {
        break missingId;
      }

      id = R.id.process_llyt;
      LinearLayout processLlyt = ViewBindings.findChildViewById(rootView, id);
      if (processLlyt == null) {
        break missingId;
      }

      id = R.id.process_text_day_tv;
      TextView processTextDayTv = ViewBindings.findChildViewById(rootView, id);
      if (processTextDayTv == null) {
        break missingId;
      }

      id = R.id.process_text_day_value_tv;
      TextView processTextDayValueTv = ViewBindings.findChildViewById(rootView, id);
      if (processTextDayValueTv == null) {
        break missingId;
      }

      id = R.id.process_text_tv;
      TextView processTextTv = ViewBindings.findChildViewById(rootView, id);
      if (processTextTv == null) {
        break missingId;
      }

      id = R.id.start_tv;
      TextView startTv = ViewBindings.findChildViewById(rootView, id);
      if (startTv == null) {
        break missingId;
      }

      // Reached only after all nineteen checks pass; the root is cast to LinearLayout, so a layout
      // with a different root type throws ClassCastException at this point.
      return new HomefragmentBinding((LinearLayout) rootView, addYingxiangLlyt, endTv,
          fourteenDayLlyt, homeCalenderBtn, homeFoodBtn, homeIconIv, homeMoreTv, homeStartJianBtn,
          homeWeightRecordBtn, homeYinshiBiaoBtn, homeZhinanBtn, indicatorSeekBar,
          jianfeiNostartLlyt, middleTv, processLlyt, processTextDayTv, processTextDayValueTv,
          processTextTv, startTv);
    }
    // getResourceName gives the full "package:type/entry" form, e.g.
    // com.pririvio.jianpro:id/end_tv when end_tv is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; later ids are never checked, so restoring one view
    // can expose the next one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
