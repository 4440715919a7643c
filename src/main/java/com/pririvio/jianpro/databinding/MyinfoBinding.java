/*
 * Wraps the views of the myinfo layout in typed public fields, so screens can reach them without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up each required child by id in a fixed order and hands them all to the private
 * constructor. If any lookup comes back empty, bind throws a NullPointerException naming that id
 * instead of returning a partly filled object. The instance holds only references into that one
 * tree, so its fields stay meaningful only while that tree is in use.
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
import com.pririvio.jianpro.common.MineView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a built
 * instance never changes.
 */
@SuppressWarnings("all")
public final class MyinfoBinding implements ViewBinding {
  /**
   * Holds the view passed to bind after its cast to LinearLayout; a layout whose root is some
   * other class fails that cast in bind with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fansLlyt;

  @NonNull
  public final TextView fansTv;

  @NonNull
  public final LinearLayout focusLlyt;

  @NonNull
  public final TextView focusTv;

  @NonNull
  public final TextView goodTitleTv;

  @NonNull
  public final ImageView imvPortrait;

  @NonNull
  public final CardView imvPortraitCard;

  @NonNull
  public final LinearLayout lilAccountInfo;

  @NonNull
  public final RelativeLayout llAccountRl;

  /**
   * The four MineView fields are found the same way as the platform widgets; findChildViewById
   * casts to the declared type, so a view of another class under one of these ids fails at
   * assignment with a ClassCastException.
   */
  @NonNull
  public final MineView mivBaseinfo;

  @NonNull
  public final MineView mivCollection;

  @NonNull
  public final MineView mivRecomen;

  @NonNull
  public final MineView mivSetting;

  @NonNull
  public final LinearLayout postLlyt;

  @NonNull
  public final TextView postTv;

  @NonNull
  public final LinearLayout relBaseInfo;

  @NonNull
  public final LinearLayout relBgHeader;

  @NonNull
  public final TextView txtName;

  /**
   * Private, so bind is the only path in, and bind calls it only after every lookup returned
   * non-null, which is what makes the NonNull marks hold.
   */
  private MyinfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout fansLlyt,
      @NonNull TextView fansTv, @NonNull LinearLayout focusLlyt, @NonNull TextView focusTv,
      @NonNull TextView goodTitleTv, @NonNull ImageView imvPortrait,
      @NonNull CardView imvPortraitCard, @NonNull LinearLayout lilAccountInfo,
      @NonNull RelativeLayout llAccountRl, @NonNull MineView mivBaseinfo,
      @NonNull MineView mivCollection, @NonNull MineView mivRecomen, @NonNull MineView mivSetting,
      @NonNull LinearLayout postLlyt, @NonNull TextView postTv, @NonNull LinearLayout relBaseInfo,
      @NonNull LinearLayout relBgHeader, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.fansLlyt = fansLlyt;
    this.fansTv = fansTv;
    this.focusLlyt = focusLlyt;
    this.focusTv = focusTv;
    this.goodTitleTv = goodTitleTv;
    this.imvPortrait = imvPortrait;
    this.imvPortraitCard = imvPortraitCard;
    this.lilAccountInfo = lilAccountInfo;
    this.llAccountRl = llAccountRl;
    this.mivBaseinfo = mivBaseinfo;
    this.mivCollection = mivCollection;
    this.mivRecomen = mivRecomen;
    this.mivSetting = mivSetting;
    this.postLlyt = postLlyt;
    this.postTv = postTv;
    this.relBaseInfo = relBaseInfo;
    this.relBgHeader = relBgHeader;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root's layout parameters are not resolved against any
   * container, and the caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static MyinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout parameters. If attachToParent
    // is true, the root is added below, and a null parent then throws a NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.myinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinfoBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw after it; the only way to
    // finish normally is the return inside.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one
      // checked; for example, with both fans_llyt and txt_name gone, the message names fans_llyt.
      id = R.id.fans_llyt;
      LinearLayout fansLlyt = ViewBindings.findChildViewById(rootView, id);
      if (fansLlyt == null) {
        break missingId;
      }

      id = R.id.fans_tv;
      TextView fansTv = ViewBindings.findChildViewById(rootView, id);
      if (fansTv == null) {
        break missingId;
      }

      id = R.id.focus_llyt;
      LinearLayout focusLlyt = ViewBindings.findChildViewById(rootView, id);
      if (focusLlyt == null) {
        break missingId;
      }

      id = R.id.focus_tv;
      TextView focusTv = ViewBindings.findChildViewById(rootView, id);
      if (focusTv == null) {
        break missingId;
      }

      id = R.id.good_title_tv;
      TextView goodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTitleTv == null) {
        break missingId;
      }

      id = R.id.imv_portrait;
      ImageView imvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imvPortrait == null) {
        break missingId;
      }

      id = R.id.imv_portrait_card;
      CardView imvPortraitCard = ViewBindings.findChildViewById(rootView, id);
      if (imvPortraitCard == null) {
        break missingId;
      }

      id = R.id.lil_account_info;
      LinearLayout lilAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (lilAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_account_rl;
      RelativeLayout llAccountRl = ViewBindings.findChildViewById(rootView, id);
      if (llAccountRl == null) {
        break missingId;
      }

      id = R.id.miv_baseinfo;
      MineView mivBaseinfo = ViewBindings.findChildViewById(rootView, id);
      if (mivBaseinfo == null) {
        break missingId;
      }

      id = R.id.miv_collection;
      MineView mivCollection = ViewBindings.findChildViewById(rootView, id);
      if (mivCollection == null) {
        break missingId;
      }

      id = R.id.miv_recomen;
      MineView mivRecomen = ViewBindings.findChildViewById(rootView, id);
      if (mivRecomen == null) {
        break missingId;
      }

      id = R.id.miv_setting;
      MineView mivSetting = ViewBindings.findChildViewById(rootView, id);
      if (mivSetting == null) {
        break missingId;
      }

      id = R.id.post_llyt;
      LinearLayout postLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postLlyt == null) {
        break missingId;
      }

      id = R.id.post_tv;
      TextView postTv = ViewBindings.findChildViewById(rootView, id);
      if (postTv == null) {
        break missingId;
      }

      id = R.id.rel_base_info;
      LinearLayout relBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBaseInfo == null) {
        break missingId;
      }

      id = R.id.rel_bg_header;
      LinearLayout relBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (relBgHeader == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new MyinfoBinding((LinearLayout) rootView, fansLlyt, fansTv, focusLlyt, focusTv,
          goodTitleTv, imvPortrait, imvPortraitCard, lilAccountInfo, llAccountRl, mivBaseinfo,
          mivCollection, mivRecomen, mivSetting, postLlyt, postTv, relBaseInfo, relBgHeader,
          txtName);
    }
    // getResourceName turns the numeric id back into its full resource name, so the message shows
    // a readable name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
