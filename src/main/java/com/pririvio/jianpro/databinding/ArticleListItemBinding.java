/*
 * Binds the article_list_item layout to five typed child views and to its LinearLayout root. The
 * root is also exposed as articleLlyt. inflate builds the layout and hands its root to bind. bind
 * looks up each child by id and only then calls the private constructor, so every field is
 * non-null after construction. A missing child makes bind throw a NullPointerException naming the
 * first absent id.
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

public final class ArticleListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView articleContentTv;

  @NonNull
  public final LinearLayout articleLlyt;

  @NonNull
  public final TextView articleTitleTv;

  @NonNull
  public final TextView articleViewCountTv;

  @NonNull
  public final TextView articleViewTv;

  @NonNull
  public final LinearLayout innerRecycleLlyt;

  private ArticleListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView articleContentTv, @NonNull LinearLayout articleLlyt,
      @NonNull TextView articleTitleTv, @NonNull TextView articleViewCountTv,
      @NonNull TextView articleViewTv, @NonNull LinearLayout innerRecycleLlyt) {
    this.rootView = rootView;
    this.articleContentTv = articleContentTv;
    this.articleLlyt = articleLlyt;
    this.articleTitleTv = articleTitleTv;
    this.articleViewCountTv = articleViewCountTv;
    this.articleViewTv = articleViewTv;
    this.innerRecycleLlyt = innerRecycleLlyt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to add the root wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the item's own root rather than parent, which
    // bind and the articleLlyt cast rely on. Attaching is done after, and only when parent is
    // non-null.
    View root = inflater.inflate(R.layout.article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so breaking out of this block leaves the failing id for the error
    // message below. For example, a layout missing only article_view_tv exits after the title and
    // count lookups with id set to R.id.article_view_tv.
    missingId: {
      id = R.id.article_content_tv;
      TextView articleContentTv = ViewBindings.findChildViewById(rootView, id);
      if (articleContentTv == null) {
        break missingId;
      }

      // articleLlyt is the root itself rather than a child, so it is taken by cast instead of an
      // id lookup. It is the same object as rootView and getRoot.
      LinearLayout articleLlyt = (LinearLayout) rootView;

      id = R.id.article_title_tv;
      TextView articleTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (articleTitleTv == null) {
        break missingId;
      }

      id = R.id.article_view_count_tv;
      TextView articleViewCountTv = ViewBindings.findChildViewById(rootView, id);
      if (articleViewCountTv == null) {
        break missingId;
      }

      id = R.id.article_view_tv;
      TextView articleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (articleViewTv == null) {
        break missingId;
      }

      // innerRecycleLlyt must be a LinearLayout below the root, distinct from the root that
      // articleLlyt refers to.
      id = R.id.inner_recycle_llyt;
      LinearLayout innerRecycleLlyt = ViewBindings.findChildViewById(rootView, id);
      if (innerRecycleLlyt == null) {
        break missingId;
      }

      // The root is passed twice: as rootView and, through articleLlyt, as the same LinearLayout.
      return new ArticleListItemBinding((LinearLayout) rootView, articleContentTv, articleLlyt,
          articleTitleTv, articleViewCountTv, articleViewTv, innerRecycleLlyt);
    }
    // Only child lookups can reach this line, so the named id is always one of the four child ids,
    // never the root's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
