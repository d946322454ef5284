/*
 * Wraps the raise-dispute dialog layout and gives typed, non-null references to its button, text
 * field, spinner, image views, labels and two plain views. The view tree is built in one of two
 * ways: one of the inflate methods inflates the layout and hands the root to bind, or a caller
 * passes an existing root straight to bind. bind looks up the thirteen child ids in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it.
 * Instances are built only through that path, so a binding never holds a missing view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RaiseDisputeDialogBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as ScrollView; bind fills it by casting the
   * view it received.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final TextInputEditText etDesc;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivAttachBills;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final Spinner spinnerDisputeReason;

  @NonNull
  public final TextInputLayout tilDcrRemarks;

  @NonNull
  public final TextView tvAddBillTxt;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvReasonTxt;

  @NonNull
  public final TextView tvRemarkTxt;

  /**
   * Typed as plain View, so whatever widget class carries this id is accepted without a narrower
   * cast.
   */
  @NonNull
  public final View viewAddAttachments;

  @NonNull
  public final View viewTopBg;

  /**
   * Private, so bind is the only caller and every field is set from a lookup that was already
   * checked for null.
   */
  private RaiseDisputeDialogBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText etDesc, @NonNull ImageView ivAttach,
      @NonNull ImageView ivAttachBills, @NonNull ImageView ivCancel,
      @NonNull Spinner spinnerDisputeReason, @NonNull TextInputLayout tilDcrRemarks,
      @NonNull TextView tvAddBillTxt, @NonNull TextView tvHeader, @NonNull TextView tvReasonTxt,
      @NonNull TextView tvRemarkTxt, @NonNull View viewAddAttachments, @NonNull View viewTopBg) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etDesc = etDesc;
    this.ivAttach = ivAttach;
    this.ivAttachBills = ivAttachBills;
    this.ivCancel = ivCancel;
    this.spinnerDisputeReason = spinnerDisputeReason;
    this.tilDcrRemarks = tilDcrRemarks;
    this.tvAddBillTxt = tvAddBillTxt;
    this.tvHeader = tvHeader;
    this.tvReasonTxt = tvReasonTxt;
    this.tvRemarkTxt = tvRemarkTxt;
    this.viewAddAttachments = viewAddAttachments;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static RaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without parent layout params and
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RaiseDisputeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only to build layout params, with attachment left to
    // the next step; when attachToParent is true the parent must be non-null, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.raise_dispute_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout lacking any required id throws from here instead of returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static RaiseDisputeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run in declaration order, so only the first absent id is reported: if btn_submit
    // is found but et_desc is not, id still holds R.id.et_desc when the block exits, and views
    // after it are never searched.
    missingId: {
      id = R.id.btn_submit;
      // findChildViewById searches the descendants of rootView but not rootView itself.
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_desc;
      TextInputEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_attach_bills;
      ImageView ivAttachBills = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachBills == null) {
        break missingId;
      }

      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.spinner_dispute_reason;
      Spinner spinnerDisputeReason = ViewBindings.findChildViewById(rootView, id);
      if (spinnerDisputeReason == null) {
        break missingId;
      }

      id = R.id.til_dcr_remarks;
      TextInputLayout tilDcrRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilDcrRemarks == null) {
        break missingId;
      }

      id = R.id.tv_add_bill_txt;
      TextView tvAddBillTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBillTxt == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tv_reason_txt;
      TextView tvReasonTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTxt == null) {
        break missingId;
      }

      id = R.id.tv_remark_txt;
      TextView tvRemarkTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTxt == null) {
        break missingId;
      }

      id = R.id.view_add_attachments;
      View viewAddAttachments = ViewBindings.findChildViewById(rootView, id);
      if (viewAddAttachments == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // The cast assumes the root is a ScrollView; any other root type throws ClassCastException
      // here even when every child was found.
      return new RaiseDisputeDialogBinding((ScrollView) rootView, btnSubmit, etDesc, ivAttach,
          ivAttachBills, ivCancel, spinnerDisputeReason, tilDcrRemarks, tvAddBillTxt, tvHeader,
          tvReasonTxt, tvRemarkTxt, viewAddAttachments, viewTopBg);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in a name such as the one for et_desc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
