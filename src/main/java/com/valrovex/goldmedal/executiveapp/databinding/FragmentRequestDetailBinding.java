package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_request_detail that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentRequestDetailBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnApprove;

  @NonNull
  public final Button btnReject;

  @NonNull
  public final Button btnWithdraw;

  @NonNull
  public final RecyclerView clPurpose;

  @NonNull
  public final LinearLayout groupTravelMode1;

  @NonNull
  public final LinearLayout groupTravelMode2;

  @NonNull
  public final ImageView ivCircleReqApp;

  @NonNull
  public final ImageView ivTravelMode;

  @NonNull
  public final ImageView ivTravelMode1;

  @NonNull
  public final ImageView ivTravelMode2;

  @NonNull
  public final TextView tvAccomValue;

  @NonNull
  public final TextView tvApproveFromValue;

  @NonNull
  public final TextView tvApprover1;

  @NonNull
  public final TextView tvApprover2;

  @NonNull
  public final TextView tvDateApprovedToValue;

  @NonNull
  public final TextView tvDatePersonalToValue;

  @NonNull
  public final TextView tvDatePersonalValue;

  @NonNull
  public final TextView tvDateToValue;

  @NonNull
  public final TextView tvDateValue;

  @NonNull
  public final TextView tvDaysPersonalValue;

  @NonNull
  public final TextView tvDaysValue;

  @NonNull
  public final TextView tvFromValue;

  @NonNull
  public final TextView tvFromValue1;

  @NonNull
  public final TextView tvFromValue2;

  @NonNull
  public final TextView tvIdValue;

  @NonNull
  public final TextView tvNameValue;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvReqAppValue;

  @NonNull
  public final TextView tvReqDateValue;

  @NonNull
  public final TextView tvReqWithdrawalValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvToValue;

  @NonNull
  public final TextView tvToValue1;

  @NonNull
  public final TextView tvToValue2;

  @NonNull
  public final TextView tvTypeValue;

  private FragmentRequestDetailBinding(@NonNull NestedScrollView rootView, @NonNull Button
      btnApprove, @NonNull Button btnReject, @NonNull Button btnWithdraw, @NonNull RecyclerView
      clPurpose, @NonNull LinearLayout groupTravelMode1, @NonNull LinearLayout groupTravelMode2,
      @NonNull ImageView ivCircleReqApp, @NonNull ImageView ivTravelMode, @NonNull ImageView
      ivTravelMode1, @NonNull ImageView ivTravelMode2, @NonNull TextView tvAccomValue, @NonNull
      TextView tvApproveFromValue, @NonNull TextView tvApprover1, @NonNull TextView tvApprover2,
      @NonNull TextView tvDateApprovedToValue, @NonNull TextView tvDatePersonalToValue, @NonNull
      TextView tvDatePersonalValue, @NonNull TextView tvDateToValue, @NonNull TextView tvDateValue,
      @NonNull TextView tvDaysPersonalValue, @NonNull TextView tvDaysValue, @NonNull TextView
      tvFromValue, @NonNull TextView tvFromValue1, @NonNull TextView tvFromValue2, @NonNull TextView
      tvIdValue, @NonNull TextView tvNameValue, @NonNull TextView tvRemarksValue, @NonNull TextView
      tvReqAppValue, @NonNull TextView tvReqDateValue, @NonNull TextView tvReqWithdrawalValue,
      @NonNull TextView tvStatusValue, @NonNull TextView tvToValue, @NonNull TextView tvToValue1,
      @NonNull TextView tvToValue2, @NonNull TextView tvTypeValue) {
    this.rootView = rootView;
    this.btnApprove = btnApprove;
    this.btnReject = btnReject;
    this.btnWithdraw = btnWithdraw;
    this.clPurpose = clPurpose;
    this.groupTravelMode1 = groupTravelMode1;
    this.groupTravelMode2 = groupTravelMode2;
    this.ivCircleReqApp = ivCircleReqApp;
    this.ivTravelMode = ivTravelMode;
    this.ivTravelMode1 = ivTravelMode1;
    this.ivTravelMode2 = ivTravelMode2;
    this.tvAccomValue = tvAccomValue;
    this.tvApproveFromValue = tvApproveFromValue;
    this.tvApprover1 = tvApprover1;
    this.tvApprover2 = tvApprover2;
    this.tvDateApprovedToValue = tvDateApprovedToValue;
    this.tvDatePersonalToValue = tvDatePersonalToValue;
    this.tvDatePersonalValue = tvDatePersonalValue;
    this.tvDateToValue = tvDateToValue;
    this.tvDateValue = tvDateValue;
    this.tvDaysPersonalValue = tvDaysPersonalValue;
    this.tvDaysValue = tvDaysValue;
    this.tvFromValue = tvFromValue;
    this.tvFromValue1 = tvFromValue1;
    this.tvFromValue2 = tvFromValue2;
    this.tvIdValue = tvIdValue;
    this.tvNameValue = tvNameValue;
    this.tvRemarksValue = tvRemarksValue;
    this.tvReqAppValue = tvReqAppValue;
    this.tvReqDateValue = tvReqDateValue;
    this.tvReqWithdrawalValue = tvReqWithdrawalValue;
    this.tvStatusValue = tvStatusValue;
    this.tvToValue = tvToValue;
    this.tvToValue1 = tvToValue1;
    this.tvToValue2 = tvToValue2;
    this.tvTypeValue = tvTypeValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_request_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnApprove;
      Button btnApprove = ViewBindings.findChildViewById(rootView, id);
      if (btnApprove == null) {
        break missingId;
      }

      id = R.id.btnReject;
      Button btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnWithdraw;
      Button btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.clPurpose;
      RecyclerView clPurpose = ViewBindings.findChildViewById(rootView, id);
      if (clPurpose == null) {
        break missingId;
      }

      id = R.id.groupTravelMode1;
      LinearLayout groupTravelMode1 = ViewBindings.findChildViewById(rootView, id);
      if (groupTravelMode1 == null) {
        break missingId;
      }

      id = R.id.groupTravelMode2;
      LinearLayout groupTravelMode2 = ViewBindings.findChildViewById(rootView, id);
      if (groupTravelMode2 == null) {
        break missingId;
      }

      id = R.id.ivCircleReqApp;
      ImageView ivCircleReqApp = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleReqApp == null) {
        break missingId;
      }

      id = R.id.ivTravelMode;
      ImageView ivTravelMode = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelMode == null) {
        break missingId;
      }

      id = R.id.ivTravelMode1;
      ImageView ivTravelMode1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelMode1 == null) {
        break missingId;
      }

      id = R.id.ivTravelMode2;
      ImageView ivTravelMode2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelMode2 == null) {
        break missingId;
      }

      id = R.id.tvAccomValue;
      TextView tvAccomValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAccomValue == null) {
        break missingId;
      }

      id = R.id.tvApproveFromValue;
      TextView tvApproveFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveFromValue == null) {
        break missingId;
      }

      id = R.id.tvApprover1;
      TextView tvApprover1 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover1 == null) {
        break missingId;
      }

      id = R.id.tvApprover2;
      TextView tvApprover2 = ViewBindings.findChildViewById(rootView, id);
      if (tvApprover2 == null) {
        break missingId;
      }

      id = R.id.tvDateApprovedToValue;
      TextView tvDateApprovedToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateApprovedToValue == null) {
        break missingId;
      }

      id = R.id.tvDatePersonalToValue;
      TextView tvDatePersonalToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePersonalToValue == null) {
        break missingId;
      }

      id = R.id.tvDatePersonalValue;
      TextView tvDatePersonalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePersonalValue == null) {
        break missingId;
      }

      id = R.id.tvDateToValue;
      TextView tvDateToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateToValue == null) {
        break missingId;
      }

      id = R.id.tvDateValue;
      TextView tvDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDateValue == null) {
        break missingId;
      }

      id = R.id.tvDaysPersonalValue;
      TextView tvDaysPersonalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysPersonalValue == null) {
        break missingId;
      }

      id = R.id.tvDaysValue;
      TextView tvDaysValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDaysValue == null) {
        break missingId;
      }

      id = R.id.tvFromValue;
      TextView tvFromValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue == null) {
        break missingId;
      }

      id = R.id.tvFromValue1;
      TextView tvFromValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue1 == null) {
        break missingId;
      }

      id = R.id.tvFromValue2;
      TextView tvFromValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFromValue2 == null) {
        break missingId;
      }

      id = R.id.tvIdValue;
      TextView tvIdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIdValue == null) {
        break missingId;
      }

      id = R.id.tvNameValue;
      TextView tvNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNameValue == null) {
        break missingId;
      }

      id = R.id.tv_remarks_value;
      TextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksValue == null) {
        break missingId;
      }

      id = R.id.tvReqAppValue;
      TextView tvReqAppValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReqAppValue == null) {
        break missingId;
      }

      id = R.id.tvReqDateValue;
      TextView tvReqDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDateValue == null) {
        break missingId;
      }

      id = R.id.tvReqWithdrawalValue;
      TextView tvReqWithdrawalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReqWithdrawalValue == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvToValue;
      TextView tvToValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue == null) {
        break missingId;
      }

      id = R.id.tvToValue1;
      TextView tvToValue1 = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue1 == null) {
        break missingId;
      }

      id = R.id.tvToValue2;
      TextView tvToValue2 = ViewBindings.findChildViewById(rootView, id);
      if (tvToValue2 == null) {
        break missingId;
      }

      id = R.id.tvTypeValue;
      TextView tvTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeValue == null) {
        break missingId;
      }

      return new FragmentRequestDetailBinding((NestedScrollView) rootView, btnApprove, btnReject,
          btnWithdraw, clPurpose, groupTravelMode1, groupTravelMode2, ivCircleReqApp, ivTravelMode,
          ivTravelMode1, ivTravelMode2, tvAccomValue, tvApproveFromValue, tvApprover1, tvApprover2,
          tvDateApprovedToValue, tvDatePersonalToValue, tvDatePersonalValue, tvDateToValue,
          tvDateValue, tvDaysPersonalValue, tvDaysValue, tvFromValue, tvFromValue1, tvFromValue2,
          tvIdValue, tvNameValue, tvRemarksValue, tvReqAppValue, tvReqDateValue,
          tvReqWithdrawalValue, tvStatusValue, tvToValue, tvToValue1, tvToValue2, tvTypeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
