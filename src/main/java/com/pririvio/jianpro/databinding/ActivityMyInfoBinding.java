/*
 * Binds the activity_my_info layout, whose LinearLayout root holds four MineView children exposed
 * as public fields. Both inflate overloads hand the new root to bind. bind looks up the four
 * MineView children in a fixed order and either constructs the binding or throws
 * NullPointerException naming the first ID not found.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.MineView;

public final class ActivityMyInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MineView mivMessageSettings;

  @NonNull
  public final MineView mivMyinfoBirthday;

  @NonNull
  public final MineView mivMyinfoNikename;

  @NonNull
  public final MineView mivMyinfoSex;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityMyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MineView mivMessageSettings, @NonNull MineView mivMyinfoBirthday,
      @NonNull MineView mivMyinfoNikename, @NonNull MineView mivMyinfoSex) {
    this.rootView = rootView;
    this.mivMessageSettings = mivMessageSettings;
    this.mivMyinfoBirthday = mivMyinfoBirthday;
    this.mivMyinfoNikename = mivMyinfoNikename;
    this.mivMyinfoSex = mivMyinfoSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order miv_message_settings, miv_myinfo_birthday, miv_myinfo_nikename,
    // miv_myinfo_sex. If birthday and sex are both missing, the block stops at birthday, so that
    // is the ID in the message and sex is never checked.
    missingId: {
      id = R.id.miv_message_settings;
      MineView mivMessageSettings = ViewBindings.findChildViewById(rootView, id);
      if (mivMessageSettings == null) {
        break missingId;
      }

      id = R.id.miv_myinfo_birthday;
      MineView mivMyinfoBirthday = ViewBindings.findChildViewById(rootView, id);
      if (mivMyinfoBirthday == null) {
        break missingId;
      }

      id = R.id.miv_myinfo_nikename;
      MineView mivMyinfoNikename = ViewBindings.findChildViewById(rootView, id);
      if (mivMyinfoNikename == null) {
        break missingId;
      }

      id = R.id.miv_myinfo_sex;
      MineView mivMyinfoSex = ViewBindings.findChildViewById(rootView, id);
      if (mivMyinfoSex == null) {
        break missingId;
      }

      return new ActivityMyInfoBinding((LinearLayout) rootView, mivMessageSettings,
          mivMyinfoBirthday, mivMyinfoNikename, mivMyinfoSex);
    }
    // This line is reached only through a break, when id still holds the ID whose lookup returned
    // null. getResourceName turns that int into a readable package:type/name string for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
