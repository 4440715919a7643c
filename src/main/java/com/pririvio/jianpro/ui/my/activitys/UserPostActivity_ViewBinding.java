/*
 * Binds UserPostActivity's nine view fields to views under a root view and clears them on unbind,
 * following the ButterKnife pattern. Passing only the activity searches its window's decor view.
 * fake_status_bar uses findRequiredView because the field is declared as a plain View. The other
 * fields go through findRequiredViewAsType, which throws if an id is missing or the type does not
 * match.
 */
package com.pririvio.jianpro.ui.my.activitys;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;

public class UserPostActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UserPostActivity target;

  public UserPostActivity_ViewBinding(UserPostActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserPostActivity_ViewBinding(UserPostActivity target, View source) {
    super(target, source);

    this.target = target;

    target.fake_status_bar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fake_status_bar'");
    target.user_post_left_back_iv = Utils.findRequiredViewAsType(source, R.id.user_post_left_back_iv, "field 'user_post_left_back_iv'", ImageView.class);
    target.imv_portrait = Utils.findRequiredViewAsType(source, R.id.imv_portrait, "field 'imv_portrait'", ImageView.class);
    target.item_right_text_tv = Utils.findRequiredViewAsType(source, R.id.item_right_text_tv, "field 'item_right_text_tv'", TextView.class);
    target.txt_name = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txt_name'", TextView.class);
    target.userpost_post_tv = Utils.findRequiredViewAsType(source, R.id.userpost_post_tv, "field 'userpost_post_tv'", TextView.class);
    target.userpost_focus_tv = Utils.findRequiredViewAsType(source, R.id.userpost_focus_tv, "field 'userpost_focus_tv'", TextView.class);
    target.userpost_fans_tv = Utils.findRequiredViewAsType(source, R.id.userpost_fans_tv, "field 'userpost_fans_tv'", TextView.class);
    target.search_keyword_et = Utils.findRequiredViewAsType(source, R.id.search_keyword_et, "field 'search_keyword_et'", EditText.class);
  }

  @Override
  public void unbind() {
    UserPostActivity target = this.target;
    // Guards against unbinding twice: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, mRunnable's null check on search_keyword_et stops a late debounced
    // refresh from touching a released view.
    target.fake_status_bar = null;
    target.user_post_left_back_iv = null;
    target.imv_portrait = null;
    target.item_right_text_tv = null;
    target.txt_name = null;
    target.userpost_post_tv = null;
    target.userpost_focus_tv = null;
    target.userpost_fans_tv = null;
    target.search_keyword_et = null;

    super.unbind();
  }
}
