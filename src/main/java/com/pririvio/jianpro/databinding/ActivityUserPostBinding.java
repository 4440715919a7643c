/*
 * Binds the activity_user_post layout to eighteen typed child views plus its LinearLayout root.
 * inflate builds the layout and hands the root to bind. bind looks up each child id in a fixed
 * order and, only if all are found, passes them to the private constructor. So every public field
 * is set once and non-null. The child types include LinearLayouts, TextViews, ImageViews, a
 * CardView, an EditText and one plain View, each checked by the cast its declaration implies.
 * getRoot exposes the root for use as the activity's content view.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityUserPostBinding implements ViewBinding {
  /**
   * Backs getRoot. Its declared type must match the cast applied in bind, or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as plain View, so whatever view class the layout puts under fake_status_bar is
   * accepted without a type check.
   */
  @NonNull
  public final View fakeStatusBar;

  @NonNull
  public final LinearLayout fansLlyt;

  @NonNull
  public final LinearLayout focusLlyt;

  @NonNull
  public final ImageView goodSearchRightDelImg;

  @NonNull
  public final ImageView imvPortrait;

  /**
   * Uses the androidx CardView class, so the layout must place an androidx CardView (or a
   * subclass) under imv_portrait_card for bind's cast to succeed.
   */
  @NonNull
  public final CardView imvPortraitCard;

  @NonNull
  public final TextView itemRightTextTv;

  @NonNull
  public final LinearLayout lilAccountInfo;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout postFragmentLlyt;

  @NonNull
  public final LinearLayout postLlyt;

  @NonNull
  public final LinearLayout relBaseInfo;

  /**
   * The only EditText in this binding. Reading or setting its text is left to the caller.
   */
  @NonNull
  public final EditText searchKeywordEt;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ImageView userPostLeftBackIv;

  @NonNull
  public final TextView userpostFansTv;

  @NonNull
  public final TextView userpostFocusTv;

  @NonNull
  public final TextView userpostPostTv;

  private ActivityUserPostBinding(@NonNull LinearLayout rootView, @NonNull View fakeStatusBar,
      @NonNull LinearLayout fansLlyt, @NonNull LinearLayout focusLlyt,
      @NonNull ImageView goodSearchRightDelImg, @NonNull ImageView imvPortrait,
      @NonNull CardView imvPortraitCard, @NonNull TextView itemRightTextTv,
      @NonNull LinearLayout lilAccountInfo, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout postFragmentLlyt, @NonNull LinearLayout postLlyt,
      @NonNull LinearLayout relBaseInfo, @NonNull EditText searchKeywordEt, @NonNull TextView txtName,
      @NonNull ImageView userPostLeftBackIv, @NonNull TextView userpostFansTv,
      @NonNull TextView userpostFocusTv, @NonNull TextView userpostPostTv) {
    this.rootView = rootView;
    this.fakeStatusBar = fakeStatusBar;
    this.fansLlyt = fansLlyt;
    this.focusLlyt = focusLlyt;
    this.goodSearchRightDelImg = goodSearchRightDelImg;
    this.imvPortrait = imvPortrait;
    this.imvPortraitCard = imvPortraitCard;
    this.itemRightTextTv = itemRightTextTv;
    this.lilAccountInfo = lilAccountInfo;
    this.llSearch = llSearch;
    this.postFragmentLlyt = postFragmentLlyt;
    this.postLlyt = postLlyt;
    this.relBaseInfo = relBaseInfo;
    this.searchKeywordEt = searchKeywordEt;
    this.txtName = txtName;
    this.userPostLeftBackIv = userPostLeftBackIv;
    this.userpostFansTv = userpostFansTv;
    this.userpostFocusTv = userpostFocusTv;
    this.userpostPostTv = userpostPostTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, which suits a root that is set as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params derived from parent while keeping the
    // layout root as the return value. addView then attaches it only on request, and a null parent
    // with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_user_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with a single
    // break, while id records which lookup it was. For example, a layout missing only
    // search_keyword_et gets through the first twelve lookups and then exits with id set to
    // R.id.search_keyword_et.
    missingId: {
      id = R.id.fake_status_bar;
      // Lookups cover descendants of rootView, not rootView itself, so each id must belong to a
      // child view somewhere inside the layout.
      View fakeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (fakeStatusBar == null) {
        break missingId;
      }

      id = R.id.fans_llyt;
      LinearLayout fansLlyt = ViewBindings.findChildViewById(rootView, id);
      if (fansLlyt == null) {
        break missingId;
      }

      id = R.id.focus_llyt;
      LinearLayout focusLlyt = ViewBindings.findChildViewById(rootView, id);
      if (focusLlyt == null) {
        break missingId;
      }

      id = R.id.good_search_right_del_img;
      ImageView goodSearchRightDelImg = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchRightDelImg == null) {
        break missingId;
      }

      id = R.id.imv_portrait;
      ImageView imvPortrait = ViewBindings.findChildViewById(rootView, id);
      if (imvPortrait == null) {
        break missingId;
      }

      id = R.id.imv_portrait_card;
      // A view with this id that is not an androidx CardView makes this assignment throw
      // ClassCastException rather than taking the null branch.
      CardView imvPortraitCard = ViewBindings.findChildViewById(rootView, id);
      if (imvPortraitCard == null) {
        break missingId;
      }

      id = R.id.item_right_text_tv;
      TextView itemRightTextTv = ViewBindings.findChildViewById(rootView, id);
      if (itemRightTextTv == null) {
        break missingId;
      }

      id = R.id.lil_account_info;
      LinearLayout lilAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (lilAccountInfo == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.post_fragment_llyt;
      LinearLayout postFragmentLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postFragmentLlyt == null) {
        break missingId;
      }

      id = R.id.post_llyt;
      LinearLayout postLlyt = ViewBindings.findChildViewById(rootView, id);
      if (postLlyt == null) {
        break missingId;
      }

      id = R.id.rel_base_info;
      LinearLayout relBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (relBaseInfo == null) {
        break missingId;
      }

      id = R.id.search_keyword_et;
      // If this id were on a plain TextView, the EditText cast would throw ClassCastException
      // rather than returning null.
      EditText searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.user_post_left_back_iv;
      ImageView userPostLeftBackIv = ViewBindings.findChildViewById(rootView, id);
      if (userPostLeftBackIv == null) {
        break missingId;
      }

      id = R.id.userpost_fans_tv;
      TextView userpostFansTv = ViewBindings.findChildViewById(rootView, id);
      if (userpostFansTv == null) {
        break missingId;
      }

      id = R.id.userpost_focus_tv;
      TextView userpostFocusTv = ViewBindings.findChildViewById(rootView, id);
      if (userpostFocusTv == null) {
        break missingId;
      }

      id = R.id.userpost_post_tv;
      TextView userpostPostTv = ViewBindings.findChildViewById(rootView, id);
      if (userpostPostTv == null) {
        break missingId;
      }

      // Runs only after all eighteen lookups return non-null. The root cast is the last check
      // before construction.
      return new ActivityUserPostBinding((LinearLayout) rootView, fakeStatusBar, fansLlyt, focusLlyt,
          goodSearchRightDelImg, imvPortrait, imvPortraitCard, itemRightTextTv, lilAccountInfo,
          llSearch, postFragmentLlyt, postLlyt, relBaseInfo, searchKeywordEt, txtName,
          userPostLeftBackIv, userpostFansTv, userpostFocusTv, userpostPostTv);
    }
    // Builds the error text from the resource name of the first missing id, so the exception
    // points at the exact view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
