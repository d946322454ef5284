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
 * Binds the views of item_lead_generation that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemLeadGenerationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvContactNoValue;

  @NonNull
  public final TextView tvCustomerNameValue;

  @NonNull
  public final TextView tvLeadDate;

  @NonNull
  public final TextView tvLgReqNo;

  @NonNull
  public final TextView tvStatus;

  private ItemLeadGenerationBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvAddressValue, @NonNull TextView tvContactNoValue, @NonNull TextView tvCustomerNameValue,
      @NonNull TextView tvLeadDate, @NonNull TextView tvLgReqNo, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvAddressValue = tvAddressValue;
    this.tvContactNoValue = tvContactNoValue;
    this.tvCustomerNameValue = tvCustomerNameValue;
    this.tvLeadDate = tvLeadDate;
    this.tvLgReqNo = tvLgReqNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadGenerationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadGenerationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lead_generation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadGenerationBinding bind(@NonNull View rootView) {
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

      id = R.id.tvCustomerNameValue;
      TextView tvCustomerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.tvLeadDate;
      TextView tvLeadDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadDate == null) {
        break missingId;
      }

      id = R.id.tvLgReqNo;
      TextView tvLgReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLgReqNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLeadGenerationBinding((LinearLayout) rootView, tvAddressValue,
          tvContactNoValue, tvCustomerNameValue, tvLeadDate, tvLgReqNo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
