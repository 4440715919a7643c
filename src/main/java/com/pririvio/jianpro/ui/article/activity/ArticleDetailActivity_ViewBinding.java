/*
 * Butter Knife binding that fills the activity's two TextView fields from the view tree and clears
 * them on unbind, on top of the base activity binding.
 */
package com.pririvio.jianpro.ui.article.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;

public class ArticleDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArticleDetailActivity target;

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target) {
    // The window's decor view serves as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  public ArticleDetailActivity_ViewBinding(ArticleDetailActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the view is absent or of another type; the quoted field name is used in that error
    // message.
    target.article_title_tv = Utils.findRequiredViewAsType(source, R.id.article_title_tv, "field 'article_title_tv'", TextView.class);
    target.article_content_tv = Utils.findRequiredViewAsType(source, R.id.article_content_tv, "field 'article_content_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleDetailActivity target = this.target;
    // A second unbind is an error, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.article_title_tv = null;
    target.article_content_tv = null;

    // The base class releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
