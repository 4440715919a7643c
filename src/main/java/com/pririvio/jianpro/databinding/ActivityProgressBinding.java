/*
 * Binds the activity_progress layout: a LinearLayout root with eleven child views. These are
 * TextViews, two Buttons, an inner LinearLayout and an IndicatorSeekBar from the com.warkiz.widget
 * library. Both inflate overloads pass the new root to bind. bind looks up the eleven children one
 * after another and builds the binding only when all are present; otherwise it throws
 * NullPointerException naming the first missing ID.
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
import com.warkiz.widget.IndicatorSeekBar;

public final class ActivityProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTv;

  /**
   * This is a third-party widget type. The view with ID indicator_seek_bar must be an
   * IndicatorSeekBar or a subclass of it, because bind assigns the lookup result to this type.
   */
  @NonNull
  public final IndicatorSeekBar indicatorSeekBar;

  @NonNull
  public final LinearLayout processLlyt;

  @NonNull
  public final Button processNextBtn;

  @NonNull
  public final TextView processReleaseTv;

  @NonNull
  public final Button processResetBtn;

  @NonNull
  public final TextView processTextDayTv;

  @NonNull
  public final TextView processTextDayValueTv;

  @NonNull
  public final TextView processTextTv;

  @NonNull
  public final TextView startTv;

  @NonNull
  public final TextView targetTv;

  /**
   * Takes the root plus the eleven child views in the same order that bind looks them up, and
   * stores each as given.
   */
  private ActivityProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView currentTv,
      @NonNull IndicatorSeekBar indicatorSeekBar, @NonNull LinearLayout processLlyt,
      @NonNull Button processNextBtn, @NonNull TextView processReleaseTv,
      @NonNull Button processResetBtn, @NonNull TextView processTextDayTv,
      @NonNull TextView processTextDayValueTv, @NonNull TextView processTextTv,
      @NonNull TextView startTv, @NonNull TextView targetTv) {
    this.rootView = rootView;
    this.currentTv = currentTv;
    this.indicatorSeekBar = indicatorSeekBar;
    this.processLlyt = processLlyt;
    this.processNextBtn = processNextBtn;
    this.processReleaseTv = processReleaseTv;
    this.processResetBtn = processResetBtn;
    this.processTextDayTv = processTextDayTv;
    this.processTextDayValueTv = processTextDayValueTv;
    this.processTextTv = processTextTv;
    this.startTv = startTv;
    this.targetTv = targetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the root can be returned unattached; attaching is left
    // to the addView call below.
    View root = inflater.inflate(R.layout.activity_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from current_tv through target_tv in field order. For example, if
    // process_reset_btn and start_tv are both absent, the first five views are found and the break
    // happens at process_reset_btn. The remaining five lookups never run, and the message names
    // process_reset_btn.
    missingId: {
      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.indicator_seek_bar;
      // findChildViewById is generic, so the cast to IndicatorSeekBar is checked at this
      // assignment. A view of another class with this ID throws ClassCastException here rather
      // than NullPointerException.
      IndicatorSeekBar indicatorSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (indicatorSeekBar == null) {
        break missingId;
      }

      id = R.id.process_llyt;
      LinearLayout processLlyt = ViewBindings.findChildViewById(rootView, id);
      if (processLlyt == null) {
        break missingId;
      }

      id = R.id.process_next_btn;
      Button processNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (processNextBtn == null) {
        break missingId;
      }

      id = R.id.process_release_tv;
      TextView processReleaseTv = ViewBindings.findChildViewById(rootView, id);
      if (processReleaseTv == null) {
        break missingId;
      }

      id = R.id.process_reset_btn;
      Button processResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (processResetBtn == null) {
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

      id = R.id.target_tv;
      TextView targetTv = ViewBindings.findChildViewById(rootView, id);
      if (targetTv == null) {
        break missingId;
      }

      // Every argument has passed its null check by this point, which is what the @NonNull fields
      // rely on.
      return new ActivityProgressBinding((LinearLayout) rootView, currentTv, indicatorSeekBar,
          processLlyt, processNextBtn, processReleaseTv, processResetBtn, processTextDayTv,
          processTextDayValueTv, processTextTv, startTv, targetTv);
    }
    // id still holds the last ID assigned before the break, which is the one whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
