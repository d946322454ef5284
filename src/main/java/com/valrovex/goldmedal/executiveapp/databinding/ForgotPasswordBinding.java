/*
 * Holds typed references to the views of the forgot_password layout. Either inflate overload
 * creates the layout and passes its root to bind. bind looks up each required child by id, wraps
 * the included header in its own HeaderLayoutBinding, and hands everything to the private
 * constructor. An instance is only built when every lookup succeeds, so callers can read the
 * public fields and getRoot without null checks.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class ForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final TextInputEditText editTextCaptcha;

  @NonNull
  public final TextInputEditText editTextExecutiveCode;

  @NonNull
  public final HeaderLayoutBinding header;

  @NonNull
  public final ImageView imvReloadCaptcha;

  @NonNull
  public final TextView tvCaptcha;

  private ForgotPasswordBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSubmit,
      @NonNull TextInputEditText editTextCaptcha, @NonNull TextInputEditText editTextExecutiveCode,
      @NonNull HeaderLayoutBinding header, @NonNull ImageView imvReloadCaptcha,
      @NonNull TextView tvCaptcha) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.editTextCaptcha = editTextCaptcha;
    this.editTextExecutiveCode = editTextExecutiveCode;
    this.header = header;
    this.imvReloadCaptcha = imvReloadCaptcha;
    this.tvCaptcha = tvCaptcha;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached, because with attachToRoot true LayoutInflater returns
    // the parent instead of the new root and bind would search the wrong view. Passing parent
    // still gives the root that parent's layout params. Attaching afterwards with addView requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ForgotPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the error path with id
    // still naming the failed lookup. For example, if btnSubmit is found but editTextCaptcha is
    // not, id holds R.id.editTextCaptcha.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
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

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      HeaderLayoutBinding binding_header = HeaderLayoutBinding.bind(header);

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

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ForgotPasswordBinding((RelativeLayout) rootView, btnSubmit, editTextCaptcha,
          editTextExecutiveCode, binding_header, imvReloadCaptcha, tvCaptcha);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
