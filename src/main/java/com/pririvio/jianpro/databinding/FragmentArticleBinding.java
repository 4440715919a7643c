/*
 * Binds the fragment_article layout: a LinearLayout root holding an XRecyclerView from the
 * jcodecraeer library and a FrameLayout. inflate builds the tree and calls bind, which finds both
 * children in order and throws, naming the first one missing.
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

/**
 * A view binding class for the layout file R.layout.fragment_article
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The lookup result is assigned as XRecyclerView, so a view of another class under article_xrv
   * makes bind throw ClassCastException.
   */
  @NonNull
  public final XRecyclerView articleXrv;

  @NonNull
  public final FrameLayout frlEmpty;

  private FragmentArticleBinding(@NonNull LinearLayout rootView,
      @NonNull XRecyclerView articleXrv, @NonNull FrameLayout frlEmpty) {
    this.rootView = rootView;
    this.articleXrv = articleXrv;
    this.frlEmpty = frlEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the fragment layout's root; the optional attach to parent
    // is done by hand below.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if article_xrv is found but frl_empty is not, id holds frl_empty when the break
    // happens, and the message names it.
    missingId: {
      id = R.id.article_xrv;
      XRecyclerView articleXrv = ViewBindings.findChildViewById(rootView, id);
      if (articleXrv == null) {
        break missingId;
      }

      id = R.id.frl_empty;
      FrameLayout frlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (frlEmpty == null) {
        break missingId;
      }

      return new FragmentArticleBinding((LinearLayout) rootView, articleXrv, frlEmpty);
    }
    // Reached only through a break, so id is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
