/*
 * Binds the my-collection layout, a LinearLayout root holding a MagicIndicator and a ViewPager.
 * inflate routes through bind, which resolves the indicator first and the pager second and throws
 * NullPointerException with the resource name of the first one absent; otherwise it returns a
 * holder whose three fields are all set.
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
import androidx.viewpager.widget.ViewPager;

import com.dorraria.magicindicator.MagicIndicator;
import com.pririvio.jianpro.R;

public final class ActivityMyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator collectionIndicator;

  @NonNull
  public final ViewPager collectionVp;

  private ActivityMyCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator collectionIndicator, @NonNull ViewPager collectionVp) {
    this.rootView = rootView;
    this.collectionIndicator = collectionIndicator;
    this.collectionVp = collectionVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.activity_my_collection, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCollectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is set before each lookup so the error path can report which child failed.
      id = R.id.collection_indicator;
      MagicIndicator collectionIndicator = ViewBindings.findChildViewById(rootView, id);
      if (collectionIndicator == null) {
        break missingId;
      }

      id = R.id.collection_vp;
      ViewPager collectionVp = ViewBindings.findChildViewById(rootView, id);
      if (collectionVp == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both children are found; a different root type
      // throws ClassCastException.
      return new ActivityMyCollectionBinding((LinearLayout) rootView, collectionIndicator,
          collectionVp);
    }
    // E.g. if only collection_vp is missing, id is R.id.collection_vp when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
