/*
 * Binds the dialog_edit_travel layout, whose top element is a CardView, exposing cancel and submit
 * controls, a remarks input, from and to date texts and a message text as final fields. Both
 * inflate overloads feed the inflated tree to bind. bind finds all six children by ID in
 * alphabetical order and constructs the binding only when each is present; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogEditTravelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * btnCancel and btnSubmit are typed TextView, so only TextView methods are available on them
   * without a cast; click listeners still attach through View.setOnClickListener.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvToDate;

  /**
   * Private; bind is the only caller, and it passes views in the same order as the parameters, all
   * of them non-null.
   */
  private DialogEditTravelBinding(@NonNull CardView rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnSubmit, @NonNull TextInputEditText etRemarks,
      @NonNull TextView tvFromDate, @NonNull TextView tvMessage, @NonNull TextView tvToDate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etRemarks = etRemarks;
    this.tvFromDate = tvFromDate;
    this.tvMessage = tvMessage;
    this.tvToDate = tvToDate;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the parent only shapes layout params, and addView below
    // does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_edit_travel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditTravelBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing ends the block and its ID is reported.
    int id;
    missingId: {
      // btn_cancel is checked first, so a layout missing both btn_cancel and tv_to_date reports
      // btn_cancel.
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      TextView btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException when the root is some other class, even
      // after all six children were found.
      return new DialogEditTravelBinding((CardView) rootView, btnCancel, btnSubmit, etRemarks,
          tvFromDate, tvMessage, tvToDate);
    }
    // getResourceName turns the failed id into its package:type/entry form, for example one ending
    // in id/tv_from_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
