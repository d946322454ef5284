package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;
import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_material_inspection_details that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemMaterialInspectionDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvUpdateDateValue;

  @NonNull
  public final LinearLayout llAttachment;

  @NonNull
  public final TextView tvImageName;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final TextView tvErrorMess;

  @NonNull
  public final NiceSpinner spinnerStatus;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivAttachCancel;

  private ItemMaterialInspectionDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etRemarks, @NonNull TextView tvItemName, @NonNull TextView tvUpdateDateValue, @NonNull LinearLayout llAttachment, @NonNull TextView tvImageName, @NonNull ImageView ivError, @NonNull TextView tvErrorMess, @NonNull NiceSpinner spinnerStatus, @NonNull ImageView ivAttach, @NonNull ImageView ivAttachCancel) {
    this.rootView = rootView;
    this.etRemarks = etRemarks;
    this.tvItemName = tvItemName;
    this.tvUpdateDateValue = tvUpdateDateValue;
    this.llAttachment = llAttachment;
    this.tvImageName = tvImageName;
    this.ivError = ivError;
    this.tvErrorMess = tvErrorMess;
    this.spinnerStatus = spinnerStatus;
    this.ivAttach = ivAttach;
    this.ivAttachCancel = ivAttachCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialInspectionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialInspectionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_inspection_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialInspectionDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_remarks;
      EditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvUpdateDateValue;
      TextView tvUpdateDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDateValue == null) {
        break missingId;
      }

      id = R.id.llAttachment;
      LinearLayout llAttachment = ViewBindings.findChildViewById(rootView, id);
      if (llAttachment == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      TextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      id = R.id.ivError;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.tvErrorMess;
      TextView tvErrorMess = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorMess == null) {
        break missingId;
      }

      id = R.id.spinnerStatus;
      NiceSpinner spinnerStatus = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStatus == null) {
        break missingId;
      }

      id = R.id.ivAttach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.ivAttachCancel;
      ImageView ivAttachCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachCancel == null) {
        break missingId;
      }

      return new ItemMaterialInspectionDetailsBinding((LinearLayout) rootView, etRemarks, tvItemName, tvUpdateDateValue, llAttachment, tvImageName, ivError, tvErrorMess, spinnerStatus, ivAttach, ivAttachCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
