/*
 * Binds the main layout, a RelativeLayout root holding a JPTabBar and a NoScrollViewPager, to a
 * holder with one final field per view. inflate builds the tree and calls bind, which looks up the
 * tab bar then the pager and throws NullPointerException naming whichever is missing first.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.ui.homepage.view.NoScrollViewPager;
import com.jpeng.jptabbar.JPTabBar;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final JPTabBar tabbar;

  @NonNull
  public final NoScrollViewPager viewpager;

  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull JPTabBar tabbar,
      @NonNull NoScrollViewPager viewpager) {
    this.rootView = rootView;
    this.tabbar = tabbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the new root; the parent, if any, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tabbar;
      JPTabBar tabbar = ViewBindings.findChildViewById(rootView, id);
      if (tabbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // If the view with this id is not a NoScrollViewPager, the assignment throws
      // ClassCastException before the null check.
      NoScrollViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      return new ActivityMainBinding((RelativeLayout) rootView, tabbar, viewpager);
    }
    // With both views absent, only tabbar is reported, since the block breaks on the first failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
