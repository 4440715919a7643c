/*
 * Holds typed references to the views of the activity_setting layout. Both inflate overloads build
 * the layout and hand its root to bind. bind looks up seven required children by id and passes
 * them, with the root, to the private constructor, so every public field is set once and is
 * non-null after construction. getRoot returns the LinearLayout root, which is the view to show as
 * content. A root that is not a LinearLayout, or a layout lacking any of the seven ids, makes bind
 * throw instead of returning a partly filled binding.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.MineView;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineView aboutTv;

  @NonNull
  public final MineView logoffTv;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final MineView mivClearCache;

  @NonNull
  public final MineView updateTv;

  @NonNull
  public final MineView yinsiTv;

  @NonNull
  public final MineView yonghuTv;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull MineView aboutTv,
      @NonNull MineView logoffTv, @NonNull TextView logoutTv, @NonNull MineView mivClearCache,
      @NonNull MineView updateTv, @NonNull MineView yinsiTv, @NonNull MineView yonghuTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.logoffTv = logoffTv;
    this.logoutTv = logoutTv;
    this.mivClearCache = mivClearCache;
    this.updateTv = updateTv;
    this.yinsiTv = yinsiTv;
    this.yonghuTv = yonghuTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the layout's own root, which is what bind needs; passing true would return parent instead.
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the first missing
    // view. For example, if about_tv is present but logoff_tv is absent, the block stops at
    // logoff_tv and the error names that id, even if later ids are also missing.
    missingId: {
      id = R.id.about_tv;
      MineView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.logoff_tv;
      MineView logoffTv = ViewBindings.findChildViewById(rootView, id);
      if (logoffTv == null) {
        break missingId;
      }

      id = R.id.logout_tv;
      TextView logoutTv = ViewBindings.findChildViewById(rootView, id);
      if (logoutTv == null) {
        break missingId;
      }

      id = R.id.miv_clear_cache;
      MineView mivClearCache = ViewBindings.findChildViewById(rootView, id);
      if (mivClearCache == null) {
        break missingId;
      }

      id = R.id.update_tv;
      MineView updateTv = ViewBindings.findChildViewById(rootView, id);
      if (updateTv == null) {
        break missingId;
      }

      id = R.id.yinsi_tv;
      MineView yinsiTv = ViewBindings.findChildViewById(rootView, id);
      if (yinsiTv == null) {
        break missingId;
      }

      id = R.id.yonghu_tv;
      MineView yonghuTv = ViewBindings.findChildViewById(rootView, id);
      if (yonghuTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, even when
      // all seven children were found.
      return new ActivitySettingBinding((LinearLayout) rootView, aboutTv, logoffTv, logoutTv,
          mivClearCache, updateTv, yinsiTv, yonghuTv);
    }
    // getResourceName turns the numeric id left by the break into its readable resource name for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
