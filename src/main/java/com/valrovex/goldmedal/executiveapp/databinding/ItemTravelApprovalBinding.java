package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_travel_approval that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemTravelApprovalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView travelImageView;

  @NonNull
  public final TextView tvApproved;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvDestFrom;

  @NonNull
  public final TextView tvDestToValue;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvPurposeValue;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRemarkValue;

  @NonNull
  public final TextView tvRequestId;

  @NonNull
  public final TextView tvTimeRequest;

  @NonNull
  public final TextView tvToValue;

  private ItemTravelApprovalBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      travelImageView, @NonNull TextView tvApproved, @NonNull TextView tvDaysValue, @NonNull
      TextView tvDestFrom, @NonNull TextView tvDestToValue, @NonNull TextView tvEdit, @NonNull
      TextView tvFromValue, @NonNull TextView tvNameValue, @NonNull TextView tvPurposeValue,
      @NonNull TextView tvReject, @NonNull TextView tvRemarkValue, @NonNull TextView tvRequestId,
      @NonNull TextView tvTimeRequest, @NonNull TextView tvToValue) {
    this.rootView = rootView;
    this.travelImageView = travelImageView;
    this.tvApproved = tvApproved;
    this.tvDaysValue = tvDaysValue;
    this.tvDestFrom = tvDestFrom;
    this.tvDestToValue = tvDestToValue;
    this.tvEdit = tvEdit;
    this.tvFromValue = tvFromValue;
    this.tvNameValue = tvNameValue;
    this.tvPurposeValue = tvPurposeValue;
    this.tvReject = tvReject;
    this.tvRemarkValue = tvRemarkValue;
    this.tvRequestId = tvRequestId;
    this.tvTimeRequest = tvTimeRequest;
    this.tvToValue = tvToValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTravelApprovalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTravelApprovalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_travel_approval, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTravelApprovalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.travelImageView;
      ImageView travelImageView = ViewBindings.findChildViewById(rootView, id);
      if (travelImageView == null) {
        break missingId;
      }

      id = R.id.tvApproved;
      TextView tvApproved = ViewBindings.findChildViewById(rootView, id);
      if (tvApproved == null) {
        break missingId;
      }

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

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvFromValue;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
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

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tvRemarkValue;
      TextView tvRemarkValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkValue == null) {
        break missingId;
      }

      id = R.id.tvRequestId;
      TextView tvRequestId = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestId == null) {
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

      return new ItemTravelApprovalBinding((LinearLayout) rootView, travelImageView, tvApproved,
          tvDaysValue, tvDestFrom, tvDestToValue, tvEdit, tvFromValue, tvNameValue, tvPurposeValue,
          tvReject, tvRemarkValue, tvRequestId, tvTimeRequest, tvToValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
