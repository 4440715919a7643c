/*
 * Exposes the views of the dialog_yingyang_button layout through final fields: a FrameLayout root,
 * four TextViews and two plain Views. It uses the same child ids as DialogDoubleButtonBinding, but
 * a different layout resource. inflate builds the tree and delegates to bind, which resolves each
 * child in a fixed order. bind either returns a complete binding or throws, naming the first
 * absent id.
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
 * A view binding class for the layout file R.layout.dialog_yingyang_button
 * Instances of this class are used to access the layout's logical views
 * by their IDs.
 */
public final class DialogYingyangButtonBinding implements ViewBinding {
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
   * A plain View like viwDivider, so widget-specific calls need a cast.
   */
  @NonNull
  public final View viwBottom;

  @NonNull
  public final View viwDivider;

  /**
   * Private, so the only way in is bind, which has already found every view passed here.
   */
  private DialogYingyangButtonBinding(@NonNull FrameLayout rootView,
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
  public static DialogYingyangButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYingyangButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning parent, so bind receives this layout's root; attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.dialog_yingyang_button, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYingyangButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if txt_cyp_toast_cancel is missing, content and title are found, id then holds
    // txt_cyp_toast_cancel, and the last three lookups are skipped.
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

      // The cast to FrameLayout throws ClassCastException if the given root is another type.
      return new DialogYingyangButtonBinding((FrameLayout) rootView, txtCypDialogContent,
          txtCypDialogTitle, txtCypToastCancel, txtCypToastConfirm, viwBottom, viwDivider);
    }
    // Reached only after a break, so id names the first view that failed to resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
