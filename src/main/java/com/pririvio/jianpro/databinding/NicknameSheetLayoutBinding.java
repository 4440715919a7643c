/*
 * Binds the nickname sheet layout, which has a text field and a save button. Both inflate
 * overloads inflate the layout and pass the root to bind. bind finds the two children by id, casts
 * the root to LinearLayout and builds the instance. If either child is absent, bind throws a
 * NullPointerException naming its id.
 */
package com.pririvio.jianpro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pririvio.jianpro.R;

@SuppressWarnings("all")
public final class NicknameSheetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText nicknameEdit;

  @NonNull
  public final Button nicknameSaveBtn;

  private NicknameSheetLayoutBinding(@NonNull LinearLayout rootView, @NonNull EditText nicknameEdit,
      @NonNull Button nicknameSaveBtn) {
    this.rootView = rootView;
    this.nicknameEdit = nicknameEdit;
    this.nicknameSaveBtn = nicknameSaveBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NicknameSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NicknameSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here and done by hand below, so a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.nickname_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NicknameSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The edit field is checked first, so if both views are missing, the error names
      // nickname_edit.
      id = R.id.nickname_edit;
      EditText nicknameEdit = ViewBindings.findChildViewById(rootView, id);
      if (nicknameEdit == null) {
        break missingId;
      }

      id = R.id.nickname_save_btn;
      Button nicknameSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (nicknameSaveBtn == null) {
        break missingId;
      }

      return new NicknameSheetLayoutBinding((LinearLayout) rootView, nicknameEdit, nicknameSaveBtn);
    }
    // id still holds the lookup that failed, which is how the message names the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
