/*
 * Binds the good-search layout: a LinearLayout root holding a search field, a delete image, a
 * cancel text, two XCFlowLayout instances and three LinearLayout sections. inflate builds the tree
 * and passes its root to bind, which requires all eight children and fails fast on the first one
 * absent. Fields are final and set once in the private constructor, so a binding reflects only the
 * view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.common.views.XCFlowLayout;

public final class ActivityGoodSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView goodSearchRightDelImg;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Both flow layout fields are declared as XCFlowLayout, so the layout must use that class for
   * these ids or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final XCFlowLayout searchHistoryFlowlayout;

  @NonNull
  public final LinearLayout searchHistoryLlyt;

  @NonNull
  public final XCFlowLayout searchHotFlowlayout;

  @NonNull
  public final EditText searchKeywordEt;

  @NonNull
  public final LinearLayout searchResultLlyt;

  @NonNull
  public final TextView tvCancel;

  private ActivityGoodSearchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView goodSearchRightDelImg, @NonNull LinearLayout llSearch,
      @NonNull XCFlowLayout searchHistoryFlowlayout, @NonNull LinearLayout searchHistoryLlyt,
      @NonNull XCFlowLayout searchHotFlowlayout, @NonNull EditText searchKeywordEt,
      @NonNull LinearLayout searchResultLlyt, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.goodSearchRightDelImg = goodSearchRightDelImg;
    this.llSearch = llSearch;
    this.searchHistoryFlowlayout = searchHistoryFlowlayout;
    this.searchHistoryLlyt = searchHistoryLlyt;
    this.searchHotFlowlayout = searchHotFlowlayout;
    this.searchKeywordEt = searchKeywordEt;
    this.searchResultLlyt = searchResultLlyt;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; passing parent only lets it build layout parameters, and
    // the inflated root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.activity_good_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The labelled block sends every failed null check to the same error path, with id carrying
      // the last id tried.
      id = R.id.good_search_right_del_img;
      ImageView goodSearchRightDelImg = ViewBindings.findChildViewById(rootView, id);
      if (goodSearchRightDelImg == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.search_history_flowlayout;
      XCFlowLayout searchHistoryFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryFlowlayout == null) {
        break missingId;
      }

      id = R.id.search_history_llyt;
      LinearLayout searchHistoryLlyt = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLlyt == null) {
        break missingId;
      }

      id = R.id.search_hot_flowlayout;
      XCFlowLayout searchHotFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHotFlowlayout == null) {
        break missingId;
      }

      id = R.id.search_keyword_et;
      EditText searchKeywordEt = ViewBindings.findChildViewById(rootView, id);
      if (searchKeywordEt == null) {
        break missingId;
      }

      id = R.id.search_result_llyt;
      LinearLayout searchResultLlyt = ViewBindings.findChildViewById(rootView, id);
      if (searchResultLlyt == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a wrongly typed root shows up as
      // ClassCastException only once every child was found.
      return new ActivityGoodSearchBinding((LinearLayout) rootView, goodSearchRightDelImg, llSearch,
          searchHistoryFlowlayout, searchHistoryLlyt, searchHotFlowlayout, searchKeywordEt,
          searchResultLlyt, tvCancel);
    }
    // For example, if search_history_llyt is absent, the first three lookups succeed, id is
    // R.id.search_history_llyt, and that full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
