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
 * Binds the views of item_expense_list that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemExpenseListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cvImage;

  @NonNull
  public final TextView tvApprovedAmtValue;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvExpDate;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvGstValue;

  @NonNull
  public final TextView tvRaiseDispute;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTotalAmt;

  @NonNull
  public final TextView tvTravelId;

  @NonNull
  public final TextView tvTravelRoute;

  @NonNull
  public final TextView tvViewDetails;

  private ItemExpenseListBinding(@NonNull LinearLayout rootView, @NonNull ImageView cvImage,
      @NonNull TextView tvApprovedAmtValue, @NonNull TextView tvEdit, @NonNull TextView tvExpDate,
      @NonNull TextView tvFromDate, @NonNull TextView tvGstValue, @NonNull TextView tvRaiseDispute,
      @NonNull TextView tvStatusValue, @NonNull TextView tvTitle, @NonNull TextView tvToDate,
      @NonNull TextView tvTotalAmt, @NonNull TextView tvTravelId, @NonNull TextView tvTravelRoute,
      @NonNull TextView tvViewDetails) {
    this.rootView = rootView;
    this.cvImage = cvImage;
    this.tvApprovedAmtValue = tvApprovedAmtValue;
    this.tvEdit = tvEdit;
    this.tvExpDate = tvExpDate;
    this.tvFromDate = tvFromDate;
    this.tvGstValue = tvGstValue;
    this.tvRaiseDispute = tvRaiseDispute;
    this.tvStatusValue = tvStatusValue;
    this.tvTitle = tvTitle;
    this.tvToDate = tvToDate;
    this.tvTotalAmt = tvTotalAmt;
    this.tvTravelId = tvTravelId;
    this.tvTravelRoute = tvTravelRoute;
    this.tvViewDetails = tvViewDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExpenseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExpenseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_expense_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpenseListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cvImage;
      ImageView cvImage = ViewBindings.findChildViewById(rootView, id);
      if (cvImage == null) {
        break missingId;
      }

      id = R.id.tvApprovedAmtValue;
      TextView tvApprovedAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovedAmtValue == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tvExpDate;
      TextView tvExpDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpDate == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvGstValue;
      TextView tvGstValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGstValue == null) {
        break missingId;
      }

      id = R.id.tv_raise_dispute;
      TextView tvRaiseDispute = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseDispute == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tv_total_amt;
      TextView tvTotalAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmt == null) {
        break missingId;
      }

      id = R.id.tvTravelId;
      TextView tvTravelId = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelId == null) {
        break missingId;
      }

      id = R.id.tvTravelRoute;
      TextView tvTravelRoute = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelRoute == null) {
        break missingId;
      }

      id = R.id.tv_view_details;
      TextView tvViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvViewDetails == null) {
        break missingId;
      }

      return new ItemExpenseListBinding((LinearLayout) rootView, cvImage, tvApprovedAmtValue,
          tvEdit, tvExpDate, tvFromDate, tvGstValue, tvRaiseDispute, tvStatusValue, tvTitle,
          tvToDate, tvTotalAmt, tvTravelId, tvTravelRoute, tvViewDetails);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
