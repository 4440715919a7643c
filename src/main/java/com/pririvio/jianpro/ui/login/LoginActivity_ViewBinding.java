/*
 * Connects LoginActivity's view fields to the views in its layout with ButterKnife's lookup
 * helpers, and clears them again on unbind. Construction looks up each field by id under a source
 * view, after the base binding has run; unbind nulls them and then lets the base binding clear its
 * own.
 */
package com.pririvio.jianpro.ui.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.pririvio.jianpro.R;
import com.pririvio.jianpro.basemvp.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding extends BaseActivity_ViewBinding {
    private LoginActivity target;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the root, so the lookups cover the whole window; the
        // activity's layout must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup finds the view by id under source and casts it to the field's type.
        // ButterKnife puts the quoted name in the error it raises when the id is missing or the
        // type does not match.
        target.phone_num_edit = Utils.findRequiredViewAsType(source, R.id.phone_num_edit, "field 'phone_num_edit'", EditText.class);
        target.key_edit = Utils.findRequiredViewAsType(source, R.id.key_edit, "field 'key_edit'", EditText.class);
        target.countdown_tv = Utils.findRequiredViewAsType(source, R.id.countdown_tv, "field 'countdown_tv'", TextView.class);
        target.login_btn = Utils.findRequiredViewAsType(source, R.id.login_btn, "field 'login_btn'", TextView.class);
        target.phone_delete_iv = Utils.findRequiredViewAsType(source, R.id.phone_delete_iv, "field 'phone_delete_iv'", ImageView.class);
        target.code_delete_iv = Utils.findRequiredViewAsType(source, R.id.code_delete_iv, "field 'code_delete_iv'", ImageView.class);
        target.protocol_read_agree_chb = Utils.findRequiredViewAsType(source, R.id.protocol_read_agree_chb, "field 'protocol_read_agree_chb'", CheckBox.class);
        target.read_agree_cyp_protocol = Utils.findRequiredViewAsType(source, R.id.read_agree_cyp_protocol, "field 'read_agree_cyp_protocol'", TextView.class);
        target.read_agree_cyp_yinsi_protocol = Utils.findRequiredViewAsType(source, R.id.read_agree_cyp_yinsi_protocol, "field 'read_agree_cyp_yinsi_protocol'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // A second unbind call throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.phone_num_edit = null;
        target.key_edit = null;
        target.countdown_tv = null;
        target.login_btn = null;
        target.phone_delete_iv = null;
        target.code_delete_iv = null;
        target.protocol_read_agree_chb = null;
        target.read_agree_cyp_protocol = null;
        target.read_agree_cyp_yinsi_protocol = null;

        // This class's fields are cleared before the base binding clears its own, the reverse of
        // the construction order.
        super.unbind();
    }
}
