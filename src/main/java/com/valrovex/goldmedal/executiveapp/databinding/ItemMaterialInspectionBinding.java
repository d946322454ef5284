package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_material_inspection that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemMaterialInspectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvContactNoValue;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvRequestNoValue;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvVendorName;

  private ItemMaterialInspectionBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvAddressValue, @NonNull TextView tvContactNoValue, @NonNull TextView tvDateValue, @NonNull
      TextView tvRequestNoValue, @NonNull TextView tvStatus, @NonNull TextView tvVendorName) {
    this.rootView = rootView;
    this.tvAddressValue = tvAddressValue;
    this.tvContactNoValue = tvContactNoValue;
    this.tvDateValue = tvDateValue;
    this.tvRequestNoValue = tvRequestNoValue;
    this.tvStatus = tvStatus;
    this.tvVendorName = tvVendorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMaterialInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMaterialInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_material_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMaterialInspectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvContactNoValue;
      TextView tvContactNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNoValue == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvRequestNoValue;
      TextView tvRequestNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestNoValue == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvVendorName;
      TextView tvVendorName = ViewBindings.findChildViewById(rootView, id);
      if (tvVendorName == null) {
        break missingId;
      }

      return new ItemMaterialInspectionBinding((LinearLayout) rootView, tvAddressValue,
          tvContactNoValue, tvDateValue, tvRequestNoValue, tvStatus, tvVendorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
