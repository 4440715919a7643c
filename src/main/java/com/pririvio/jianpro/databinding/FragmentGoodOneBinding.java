/*
 * Binds the fragment_good_one layout: a LinearLayout root holding a FrameLayout and an
 * XRecyclerView, found by id in that order. Both inflate paths end in bind, which either returns a
 * binding with every field set or throws, naming the first child it could not find.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

public final class FragmentGoodOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frlEmpty;

  @NonNull
  public final XRecyclerView goodListXrv;

  private FragmentGoodOneBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frlEmpty,
      @NonNull XRecyclerView goodListXrv) {
    this.rootView = rootView;
    this.frlEmpty = frlEmpty;
    this.goodListXrv = goodListXrv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation. A value of true with a null parent throws
    // from addView.
    View root = inflater.inflate(R.layout.fragment_good_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodOneBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the failing id. For example, it stays at good_list_xrv when only frl_empty exists.
    missingId: {
      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      id = R.id.good_list_xrv;
      XRecyclerView goodListXrv = ViewBindings.findChildViewById(rootView, id);
      if (goodListXrv == null) {
        break missingId;
      }

      return new FragmentGoodOneBinding((LinearLayout) rootView, frlEmpty, goodListXrv);
    }
    // getResourceName yields the full package-qualified name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
