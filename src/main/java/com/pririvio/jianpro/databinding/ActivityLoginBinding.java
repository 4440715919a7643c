/*
 * Binds the login layout, exposing two EditText inputs, a CheckBox, two ImageViews, five TextViews
 * and the LinearLayout root twice. Callers inflate through one of the two inflate methods or pass
 * an existing root to bind. bind resolves the ten looked-up children in declaration order, reuses
 * the root for viewLogin, and throws NullPointerException with the resource name of the first
 * child not found, so a returned instance has no null field.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView codeDeleteIv;

  @NonNull
  public final TextView countdownTv;

  @NonNull
  public final EditText keyEdit;

  /**
   * loginBtn is typed as a TextView, not a Button, so only TextView and View methods are available
   * on it.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView phoneDeleteIv;

  @NonNull
  public final EditText phoneNumEdit;

  @NonNull
  public final CheckBox protocolReadAgreeChb;

  @NonNull
  public final TextView readAgreeCypProtocol;

  @NonNull
  public final TextView readAgreeCypYinsiProtocol;

  @NonNull
  public final TextView readAgreePsd;

  /**
   * Same object as rootView: bind fills it from the root, with no id lookup.
   */
  @NonNull
  public final LinearLayout viewLogin;

  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView codeDeleteIv,
      @NonNull TextView countdownTv, @NonNull EditText keyEdit, @NonNull TextView loginBtn,
      @NonNull ImageView phoneDeleteIv, @NonNull EditText phoneNumEdit,
      @NonNull CheckBox protocolReadAgreeChb, @NonNull TextView readAgreeCypProtocol,
      @NonNull TextView readAgreeCypYinsiProtocol, @NonNull TextView readAgreePsd,
      @NonNull LinearLayout viewLogin) {
    this.rootView = rootView;
    this.codeDeleteIv = codeDeleteIv;
    this.countdownTv = countdownTv;
    this.keyEdit = keyEdit;
    this.loginBtn = loginBtn;
    this.phoneDeleteIv = phoneDeleteIv;
    this.phoneNumEdit = phoneNumEdit;
    this.protocolReadAgreeChb = protocolReadAgreeChb;
    this.readAgreeCypProtocol = readAgreeCypProtocol;
    this.readAgreeCypYinsiProtocol = readAgreeCypYinsiProtocol;
    this.readAgreePsd = readAgreePsd;
    this.viewLogin = viewLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated LinearLayout, which is what bind must
    // receive; the parent only shapes layout parameters.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Each child's id is recorded before its lookup so that a break leaves id naming the view
      // that was missing.
      id = R.id.code_delete_iv;
      ImageView codeDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (codeDeleteIv == null) {
        break missingId;
      }

      id = R.id.countdown_tv;
      TextView countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      id = R.id.key_edit;
      EditText keyEdit = ViewBindings.findChildViewById(rootView, id);
      if (keyEdit == null) {
        break missingId;
      }

      id = R.id.login_btn;
      TextView loginBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.phone_delete_iv;
      ImageView phoneDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneDeleteIv == null) {
        break missingId;
      }

      id = R.id.phone_num_edit;
      EditText phoneNumEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEdit == null) {
        break missingId;
      }

      id = R.id.protocol_read_agree_chb;
      // The CheckBox type is enforced by the assignment: a view with this id of another type
      // throws ClassCastException rather than reaching the null check.
      CheckBox protocolReadAgreeChb = ViewBindings.findChildViewById(rootView, id);
      if (protocolReadAgreeChb == null) {
        break missingId;
      }

      id = R.id.read_agree_cyp_protocol;
      TextView readAgreeCypProtocol = ViewBindings.findChildViewById(rootView, id);
      if (readAgreeCypProtocol == null) {
        break missingId;
      }

      id = R.id.read_agree_cyp_yinsi_protocol;
      TextView readAgreeCypYinsiProtocol = ViewBindings.findChildViewById(rootView, id);
      if (readAgreeCypYinsiProtocol == null) {
        break missingId;
      }

      id = R.id.read_agree_psd;
      TextView readAgreePsd = ViewBindings.findChildViewById(rootView, id);
      if (readAgreePsd == null) {
        break missingId;
      }

      // No lookup here, so id still holds R.id.read_agree_psd; the cast fails with
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout viewLogin = (LinearLayout) rootView;

      return new ActivityLoginBinding((LinearLayout) rootView, codeDeleteIv, countdownTv, keyEdit,
          loginBtn, phoneDeleteIv, phoneNumEdit, protocolReadAgreeChb, readAgreeCypProtocol,
          readAgreeCypYinsiProtocol, readAgreePsd, viewLogin);
    }
    // Worked case: if phone_num_edit is missing, the first five lookups succeed, id stays
    // R.id.phone_num_edit, and that resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
