/*
 * Gathers the confirm button, the old, new and confirm password inputs and the rlOldPassword
 * container of password_common into one holder. Callers inflate or bind once, then work through
 * the final fields. bind walks the five IDs in order and constructs the holder only when every one
 * resolves. getRoot exposes the LinearLayout the holder was built from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class PasswordCommonBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText inputConfirmPassword;

  @NonNull
  public final EditText inputNewPassword;

  @NonNull
  public final EditText inputOldPassword;

  @NonNull
  public final RelativeLayout rlOldPassword;

  private PasswordCommonBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText inputConfirmPassword, @NonNull EditText inputNewPassword,
      @NonNull EditText inputOldPassword, @NonNull RelativeLayout rlOldPassword) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.inputConfirmPassword = inputConfirmPassword;
    this.inputNewPassword = inputNewPassword;
    this.inputOldPassword = inputOldPassword;
    this.rlOldPassword = rlOldPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation because a true attach flag would make inflate return parent,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.password_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is btn_confirm, then the three inputs, then rlOldPassword. id holds the last
    // attempted ID, so a layout missing both input_new_password and rlOldPassword reports only
    // input_new_password.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_confirm_password;
      EditText inputConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputConfirmPassword == null) {
        break missingId;
      }

      id = R.id.input_new_password;
      EditText inputNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputNewPassword == null) {
        break missingId;
      }

      id = R.id.input_old_password;
      EditText inputOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (inputOldPassword == null) {
        break missingId;
      }

      id = R.id.rlOldPassword;
      // Typed as RelativeLayout, so the element with this ID must be that class or a subclass;
      // otherwise the assignment throws ClassCastException.
      RelativeLayout rlOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (rlOldPassword == null) {
        break missingId;
      }

      return new PasswordCommonBinding((LinearLayout) rootView, btnConfirm, inputConfirmPassword,
          inputNewPassword, inputOldPassword, rlOldPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
