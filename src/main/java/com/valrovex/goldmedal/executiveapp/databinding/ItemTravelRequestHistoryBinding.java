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
 * Binds the views of item_travel_request_history that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemTravelRequestHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvDestFrom;

  @NonNull
  public final TextView tvDestToValue;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvModeValue;

  @NonNull
  public final TextView tvNameTxt;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPurposeValue;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTimeRequest;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView tvTypeValue;

  private ItemTravelRequestHistoryBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvDaysValue, @NonNull TextView tvDestFrom, @NonNull TextView tvDestToValue, @NonNull TextView
      tvFromValue, @NonNull TextView tvModeValue, @NonNull TextView tvNameTxt, @NonNull TextView
      tvNameValue, @NonNull TextView tvPurposeValue, @NonNull TextView tvRequestId, @NonNull
      TextView tvStatusValue, @NonNull TextView tvTimeRequest, @NonNull TextView tvToValue, @NonNull
      TextView tvTypeValue) {
    this.rootView = rootView;
    this.tvDaysValue = tvDaysValue;
    this.tvDestFrom = tvDestFrom;
    this.tvDestToValue = tvDestToValue;
    this.tvFromValue = tvFromValue;
    this.tvModeValue = tvModeValue;
    this.tvNameTxt = tvNameTxt;
    this.tvNameValue = tvNameValue;
    this.tvPurposeValue = tvPurposeValue;
    this.tvRequestId = tvRequestId;
    this.tvStatusValue = tvStatusValue;
    this.tvTimeRequest = tvTimeRequest;
    this.tvToValue = tvToValue;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelRequestHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelRequestHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_request_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelRequestHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDaysValue;
      TextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tvDestFrom;
      TextView tvDestFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDestFrom == null) {
        break missingId;
      }

      id = R.id.tvDestToValue;
      TextView tvDestToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDestToValue == null) {
        break missingId;
      }

      id = R.id.tvFromValue;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tv_mode_value;
      TextView tvModeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModeValue == null) {
        break missingId;
      }

      id = R.id.tv_name_txt;
      TextView tvNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTxt == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tvPurposeValue;
      TextView tvPurposeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurposeValue == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTimeRequest;
      TextView tvTimeRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRequest == null) {
        break missingId;
      }

      id = R.id.tvToValue;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new ItemTravelRequestHistoryBinding((LinearLayout) rootView, tvDaysValue, tvDestFrom,
          tvDestToValue, tvFromValue, tvModeValue, tvNameTxt, tvNameValue, tvPurposeValue,
          tvRequestId, tvStatusValue, tvTimeRequest, tvToValue, tvTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
