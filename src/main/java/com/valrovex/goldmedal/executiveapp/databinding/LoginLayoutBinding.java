/*
 * Holds typed references to the views of the login_layout resource: a LinearLayout root containing
 * a button, three TextInputEditText fields, an ImageView and two TextViews. Both inflate overloads
 * inflate that layout and pass its root to bind, which finds every child by ID and builds the
 * instance. Callers then read the public fields and show getRoot. If a child is absent, bind
 * throws NullPointerException naming that child's resource, so this class and the layout file must
 * change together.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class LoginLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the supplied view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonLogin;

  @NonNull
  public final TextInputEditText editTextCaptcha;

  @NonNull
  public final TextInputEditText editTextExecutiveCode;

  @NonNull
  public final TextInputEditText editTextPassword;

  @NonNull
  public final ImageView imvReloadCaptcha;

  @NonNull
  public final TextView tvCaptcha;

  @NonNull
  public final TextView tvForgotPassword;

  private LoginLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button buttonLogin,
      @NonNull TextInputEditText editTextCaptcha, @NonNull TextInputEditText editTextExecutiveCode,
      @NonNull TextInputEditText editTextPassword, @NonNull ImageView imvReloadCaptcha,
      @NonNull TextView tvCaptcha, @NonNull TextView tvForgotPassword) {
    this.rootView = rootView;
    this.buttonLogin = buttonLogin;
    this.editTextCaptcha = editTextCaptcha;
    this.editTextExecutiveCode = editTextExecutiveCode;
    this.editTextPassword = editTextPassword;
    this.imvReloadCaptcha = imvReloadCaptcha;
    this.tvCaptcha = tvCaptcha;
    this.tvForgotPassword = tvForgotPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to resolve the root's layout_*
    // attributes against, so those attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so inflate returns the layout's own root rather than the
    // parent, and bind receives the view it expects.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    // id always holds the ID of the lookup in progress, so after a break it names the child that
    // was not found. For example, if editTextCaptcha is absent, buttonLogin is found, id is
    // R.id.editTextCaptcha, and the remaining five children are never checked.
    missingId: {
      id = R.id.buttonLogin;
      Button buttonLogin = ViewBindings.findChildViewById(rootView, id);
      if (buttonLogin == null) {
        break missingId;
      }

      id = R.id.editTextCaptcha;
      TextInputEditText editTextCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (editTextCaptcha == null) {
        break missingId;
      }

      id = R.id.editTextExecutiveCode;
      TextInputEditText editTextExecutiveCode = ViewBindings.findChildViewById(rootView, id);
      if (editTextExecutiveCode == null) {
        break missingId;
      }

      id = R.id.editTextPassword;
      TextInputEditText editTextPassword = ViewBindings.findChildViewById(rootView, id);
      if (editTextPassword == null) {
        break missingId;
      }

      id = R.id.imvReloadCaptcha;
      ImageView imvReloadCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (imvReloadCaptcha == null) {
        break missingId;
      }

      id = R.id.tvCaptcha;
      TextView tvCaptcha = ViewBindings.findChildViewById(rootView, id);
      if (tvCaptcha == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      TextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      // Reached only when all seven children were found.
      return new LoginLayoutBinding((LinearLayout) rootView, buttonLogin, editTextCaptcha,
          editTextExecutiveCode, editTextPassword, imvReloadCaptcha, tvCaptcha, tvForgotPassword);
    }
    // getResourceName returns the qualified name in package:type/entry form, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
