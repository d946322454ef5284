/*
 * Holds typed references to the views of the login_layout_new resource, whose root is a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass its root to bind. bind
 * finds all thirteen children by ID in a fixed order and builds the instance from them. The
 * thirteen include the ConstraintLayout helpers Barrier and Guideline, so removing either helper
 * from the layout makes bind throw NullPointerException just as a missing widget would. Callers
 * read the public fields and display getRoot.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class LoginLayoutNewBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so the layout's top element must be one, or bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier and Guideline are positioning helpers, not visible widgets, yet both are required
   * children like the others.
   */
  @NonNull
  public final Barrier barrierVerticalImage;

  @NonNull
  public final TextInputEditText etPassword;

  /**
   * Looked up separately from etPassword, so both the TextInputLayout and the TextInputEditText
   * must carry their own IDs.
   */
  @NonNull
  public final TextInputLayout etPasswordLayout;

  @NonNull
  public final Guideline guideline30Percent;

  @NonNull
  public final AppCompatImageView ivEmail;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final AppCompatImageView ivLoginBtn;

  @NonNull
  public final AppCompatImageView ivPassword;

  @NonNull
  public final AppCompatImageView ivSubHeader;

  @NonNull
  public final AppCompatImageView ivType;

  /**
   * Despite the tv prefix, this is an editable AppCompatEditText, so its content is read through
   * getText like any EditText.
   */
  @NonNull
  public final AppCompatEditText tvEmail;

  @NonNull
  public final AppCompatTextView tvForgotPassword;

  @NonNull
  public final AppCompatTextView tvType;

  private LoginLayoutNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierVerticalImage, @NonNull TextInputEditText etPassword,
      @NonNull TextInputLayout etPasswordLayout, @NonNull Guideline guideline30Percent,
      @NonNull AppCompatImageView ivEmail, @NonNull AppCompatImageView ivHeader,
      @NonNull AppCompatImageView ivLoginBtn, @NonNull AppCompatImageView ivPassword,
      @NonNull AppCompatImageView ivSubHeader, @NonNull AppCompatImageView ivType,
      @NonNull AppCompatEditText tvEmail, @NonNull AppCompatTextView tvForgotPassword,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.barrierVerticalImage = barrierVerticalImage;
    this.etPassword = etPassword;
    this.etPasswordLayout = etPasswordLayout;
    this.guideline30Percent = guideline30Percent;
    this.ivEmail = ivEmail;
    this.ivHeader = ivHeader;
    this.ivLoginBtn = ivLoginBtn;
    this.ivPassword = ivPassword;
    this.ivSubHeader = ivSubHeader;
    this.ivType = ivType;
    this.tvEmail = tvEmail;
    this.tvForgotPassword = tvForgotPassword;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so inflate returns the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.login_layout_new, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutNewBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one breaks out to report its ID.
    int id;
    // The IDs mix snake_case and camelCase, while every field is camelCase. For example,
    // R.id.barrier_vertical_image feeds barrierVerticalImage, so renaming an ID in the layout
    // changes which R.id constant this code must reference.
    missingId: {
      id = R.id.barrier_vertical_image;
      Barrier barrierVerticalImage = ViewBindings.findChildViewById(rootView, id);
      if (barrierVerticalImage == null) {
        break missingId;
      }

      id = R.id.etPassword;
      TextInputEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPasswordLayout;
      TextInputLayout etPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordLayout == null) {
        break missingId;
      }

      id = R.id.guideline_30_percent;
      Guideline guideline30Percent = ViewBindings.findChildViewById(rootView, id);
      if (guideline30Percent == null) {
        break missingId;
      }

      // id is overwritten before each lookup. If iv_email is missing, the break leaves id equal to
      // R.id.iv_email, and the eight lookups after it are skipped.
      id = R.id.iv_email;
      AppCompatImageView ivEmail = ViewBindings.findChildViewById(rootView, id);
      if (ivEmail == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_login_btn;
      AppCompatImageView ivLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginBtn == null) {
        break missingId;
      }

      id = R.id.iv_password;
      AppCompatImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivSubHeader;
      AppCompatImageView ivSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivSubHeader == null) {
        break missingId;
      }

      id = R.id.iv_type;
      AppCompatImageView ivType = ViewBindings.findChildViewById(rootView, id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.tv_email;
      AppCompatEditText tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvForgotPassword;
      AppCompatTextView tvForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotPassword == null) {
        break missingId;
      }

      id = R.id.tv_type;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only once all thirteen lookups succeed. The cast assumes the root really is a
      // ConstraintLayout.
      return new LoginLayoutNewBinding((ConstraintLayout) rootView, barrierVerticalImage,
          etPassword, etPasswordLayout, guideline30Percent, ivEmail, ivHeader, ivLoginBtn,
          ivPassword, ivSubHeader, ivType, tvEmail, tvForgotPassword, tvType);
    }
    // The thrown message carries the qualified package:type/entry name from getResourceName,
    // pointing to the first absent ID in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
