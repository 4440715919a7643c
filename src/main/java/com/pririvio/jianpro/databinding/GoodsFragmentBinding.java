/*
 * Binds the goods_fragment layout: a LinearLayout root containing a ViewPager, a TextView, an
 * ImageView and a MagicIndicator. Both inflate overloads create the tree and pass its root to
 * bind. bind looks up the four children by id in a fixed order and stops at the first missing one.
 * A returned binding therefore always has all four fields set; nothing in this class links the
 * indicator to the pager.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dorraria.magicindicator.MagicIndicator;
import com.pririvio.jianpro.R;

public final class GoodsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager goodListVp;

  @NonNull
  public final TextView goodTitleTv;

  @NonNull
  public final ImageView goodTopSearchImg;

  @NonNull
  public final MagicIndicator storeListIndicator;

  private GoodsFragmentBinding(@NonNull LinearLayout rootView, @NonNull ViewPager goodListVp,
      @NonNull TextView goodTitleTv, @NonNull ImageView goodTopSearchImg,
      @NonNull MagicIndicator storeListIndicator) {
    this.rootView = rootView;
    this.goodListVp = goodListVp;
    this.goodTitleTv = goodTitleTv;
    this.goodTopSearchImg = goodTopSearchImg;
    this.storeListIndicator = storeListIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout params derived from parent and
    // returns the root itself. Attaching is an explicit addView that throws if parent is null.
    View root = inflater.inflate(R.layout.goods_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run good_list_vp, good_title_tv, good_top_search_img, then store_list_indicator, and
    // id is set before each one. If the first two exist and good_top_search_img does not, the
    // break leaves id at good_top_search_img, and that is the name reported.
    missingId: {
      id = R.id.good_list_vp;
      ViewPager goodListVp = ViewBindings.findChildViewById(rootView, id);
      if (goodListVp == null) {
        break missingId;
      }

      id = R.id.good_title_tv;
      TextView goodTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodTitleTv == null) {
        break missingId;
      }

      id = R.id.good_top_search_img;
      ImageView goodTopSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (goodTopSearchImg == null) {
        break missingId;
      }

      id = R.id.store_list_indicator;
      MagicIndicator storeListIndicator = ViewBindings.findChildViewById(rootView, id);
      if (storeListIndicator == null) {
        break missingId;
      }

      return new GoodsFragmentBinding((LinearLayout) rootView, goodListVp, goodTitleTv,
          goodTopSearchImg, storeListIndicator);
    }
    // Runs only after a break, so a binding is never returned half built.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
