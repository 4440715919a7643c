/*
 * Gives typed access to the views of the dialog_double_button layout: a FrameLayout root, four
 * TextViews and two plain Views. The inflate overloads build the tree and hand it to bind. bind
 * looks up each child in a fixed order and either returns a binding with every field set or
 * throws, naming the first id it could not find. All fields are final and set once in the private
 * constructor, so a binding always reflects the tree it was built from.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

/**
 * A view binding class for the layout file R.layout.dialog_double_button
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class DialogDoubleButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView txtCypDialogContent;

  @NonNull
  public final TextView txtCypDialogTitle;

  @NonNull
  public final TextView txtCypToastCancel;

  @NonNull
  public final TextView txtCypToastConfirm;

  /**
   * Typed as a plain View, so widget-specific methods need a cast; the same holds for viwDivider.
   */
  @NonNull
  public final View viwBottom;

  @NonNull
  public final View viwDivider;

  private DialogDoubleButtonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView txtCypDialogContent, @NonNull TextView txtCypDialogTitle,
      @NonNull TextView txtCypToastCancel, @NonNull TextView txtCypToastConfirm,
      @NonNull View viwBottom, @NonNull View viwDivider) {
    this.rootView = rootView;
    this.txtCypDialogContent = txtCypDialogContent;
    this.txtCypDialogTitle = txtCypDialogTitle;
    this.txtCypToastCancel = txtCypToastCancel;
    this.txtCypToastConfirm = txtCypToastConfirm;
    this.viwBottom = viwBottom;
    this.viwDivider = viwDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoubleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root instead of parent. The manual
    // addView below keeps the attach option while bind still receives the right view.
    View root = inflater.inflate(R.layout.dialog_double_button, parent, false);
    if (attachToParent) {
      // Precondition: a true attachToParent needs a non-null parent, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoubleButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before searching, so after a break the code below knows which view was
    // missing. For example, if only viw_divider is absent, the five earlier lookups succeed and
    // the message names viw_divider.
    missingId: {
      id = R.id.txt_cyp_dialog_content;
      TextView txtCypDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (txtCypDialogContent == null) {
        break missingId;
      }

      id = R.id.txt_cyp_dialog_title;
      TextView txtCypDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtCypDialogTitle == null) {
        break missingId;
      }

      id = R.id.txt_cyp_toast_cancel;
      TextView txtCypToastCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCypToastCancel == null) {
        break missingId;
      }

      id = R.id.txt_cyp_toast_confirm;
      TextView txtCypToastConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtCypToastConfirm == null) {
        break missingId;
      }

      id = R.id.viw_bottom;
      View viwBottom = ViewBindings.findChildViewById(rootView, id);
      if (viwBottom == null) {
        break missingId;
      }

      id = R.id.viw_divider;
      View viwDivider = ViewBindings.findChildViewById(rootView, id);
      if (viwDivider == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a view whose
      // root has another type.
      return new DialogDoubleButtonBinding((FrameLayout) rootView, txtCypDialogContent,
          txtCypDialogTitle, txtCypToastCancel, txtCypToastConfirm, viwBottom, viwDivider);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
