/*
 * Binds the calendar_sharepic layout to typed fields. inflate builds the view tree and hands its
 * root to bind, which looks up six required child views by ID. bind then passes those views, with
 * the LinearLayout root, to the private constructor. Callers get either a fully populated instance
 * or an exception, and no field is left null.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class CalendarSharepicBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts its argument to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout carReportConditionPopRlyt;

  @NonNull
  public final TextView jianfeiValueTv;

  @NonNull
  public final LinearLayout leftLlyt;

  @NonNull
  public final ImageView noboldCloseIv;

  @NonNull
  public final CardView releaseLeftCard;

  @NonNull
  public final ImageView shareCalenderImg;

  /**
   * Only reached from bind, after each of the six lookups has returned a non-null view.
   */
  private CalendarSharepicBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carReportConditionPopRlyt, @NonNull TextView jianfeiValueTv,
      @NonNull LinearLayout leftLlyt, @NonNull ImageView noboldCloseIv,
      @NonNull CardView releaseLeftCard, @NonNull ImageView shareCalenderImg) {
    this.rootView = rootView;
    this.carReportConditionPopRlyt = carReportConditionPopRlyt;
    this.jianfeiValueTv = jianfeiValueTv;
    this.leftLlyt = leftLlyt;
    this.noboldCloseIv = noboldCloseIv;
    this.releaseLeftCard = releaseLeftCard;
    this.shareCalenderImg = shareCalenderImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarSharepicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarSharepicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params without adding the
    // view; the add below happens only on request, and then parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.calendar_sharepic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarSharepicBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a null result breaks out with id naming that view:
    // if car_report_condition_pop_rlyt is found but jianfei_value_tv is not, the message names
    // jianfei_value_tv and the later IDs are never checked.
    missingId: {
      id = R.id.car_report_condition_pop_rlyt;
      RelativeLayout carReportConditionPopRlyt = ViewBindings.findChildViewById(rootView, id);
      if (carReportConditionPopRlyt == null) {
        break missingId;
      }

      id = R.id.jianfei_value_tv;
      TextView jianfeiValueTv = ViewBindings.findChildViewById(rootView, id);
      if (jianfeiValueTv == null) {
        break missingId;
      }

      id = R.id.left_llyt;
      LinearLayout leftLlyt = ViewBindings.findChildViewById(rootView, id);
      if (leftLlyt == null) {
        break missingId;
      }

      id = R.id.nobold_close_iv;
      ImageView noboldCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (noboldCloseIv == null) {
        break missingId;
      }

      id = R.id.release_left_card;
      CardView releaseLeftCard = ViewBindings.findChildViewById(rootView, id);
      if (releaseLeftCard == null) {
        break missingId;
      }

      id = R.id.share_calender_img;
      ImageView shareCalenderImg = ViewBindings.findChildViewById(rootView, id);
      if (shareCalenderImg == null) {
        break missingId;
      }

      // A root of any other type makes this cast throw ClassCastException, even when all six
      // children were found.
      return new CalendarSharepicBinding((LinearLayout) rootView, carReportConditionPopRlyt,
          jianfeiValueTv, leftLlyt, noboldCloseIv, releaseLeftCard, shareCalenderImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
