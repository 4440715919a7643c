/*
 * Connects GoodSearchActivity's @BindView fields, including its two XCFlowLayout chip containers,
 * to views found by id, and releases them on unbind. The base binder runs first so inherited
 * fields are bound before these; unbind nulls this class's fields and then calls the base unbind.
 */
package com.pririvio.jianpro.ui.goods.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;
import com.pririvio.jianpro.common.views.XCFlowLayout;

public class GoodSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private GoodSearchActivity target;

  public GoodSearchActivity_ViewBinding(GoodSearchActivity target) {
    // Uses the decor view as root, so every id is searched across the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  public GoodSearchActivity_ViewBinding(GoodSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws, naming the quoted field, when its id is missing under source or the
    // found view has another type, so the layout must contain all seven ids.
    target.search_history_llyt = Utils.findRequiredViewAsType(source, R.id.search_history_llyt, "field 'search_history_llyt'", LinearLayout.class);
    target.good_search_right_del_img = Utils.findRequiredViewAsType(source, R.id.good_search_right_del_img, "field 'good_search_right_del_img'", ImageView.class);
    target.search_keyword_et = Utils.findRequiredViewAsType(source, R.id.search_keyword_et, "field 'search_keyword_et'", EditText.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.search_history_flowlayout = Utils.findRequiredViewAsType(source, R.id.search_history_flowlayout, "field 'search_history_flowlayout'", XCFlowLayout.class);
    target.search_hot_flowlayout = Utils.findRequiredViewAsType(source, R.id.search_hot_flowlayout, "field 'search_hot_flowlayout'", XCFlowLayout.class);
    target.search_result_llyt = Utils.findRequiredViewAsType(source, R.id.search_result_llyt, "field 'search_result_llyt'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    GoodSearchActivity target = this.target;
    // Clearing target first makes any repeated unbind fail here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_history_llyt = null;
    target.good_search_right_del_img = null;
    target.search_keyword_et = null;
    target.tv_cancel = null;
    target.search_history_flowlayout = null;
    target.search_hot_flowlayout = null;
    target.search_result_llyt = null;

    super.unbind();
  }
}
