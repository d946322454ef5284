package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import com.valrovex.goldmedal.executiveapp.ui.customview.CustomScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_lead_generation_detail that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentLeadGenerationDetailBinding implements ViewBinding {
  @NonNull
  private final CustomScrollView rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteLeadDetailStatus;

  @NonNull
  public final Button btnAddItems;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvLeadDetailInput;

  @NonNull
  public final TextInputEditText etLeadGenerationFollowUpDate;

  @NonNull
  public final TextInputEditText etLeadGenerationFollowUpTime;

  @NonNull
  public final TextInputEditText etRemarks;

  @NonNull
  public final ImageView ivLeadGenerationDetailLocationFour;

  @NonNull
  public final ImageView ivLeadGenerationDetailLocationOne;

  @NonNull
  public final ImageView ivLeadGenerationDetailLocationThree;

  @NonNull
  public final ImageView ivLeadGenerationDetailLocationTwo;

  @NonNull
  public final LinearLayout llFollowUp;

  @NonNull
  public final LinearLayout llShowroomQuotation;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextInputLayout tilRemarks;

  @NonNull
  public final TextView tvAddressValue;

  @NonNull
  public final TextView tvArchInvolvedValue;

  @NonNull
  public final TextView tvArchNameValue;

  @NonNull
  public final TextView tvArchNoValue;

  @NonNull
  public final TextView tvAvailDateValue;

  @NonNull
  public final TextView tvBuilderInvolvedValue;

  @NonNull
  public final TextView tvBuilderNameValue;

  @NonNull
  public final TextView tvBuilderNoValue;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvContactNoValue;

  @NonNull
  public final TextView tvContractorInvolvedValue;

  @NonNull
  public final TextView tvContractorNameValue;

  @NonNull
  public final TextView tvContractorNoValue;

  @NonNull
  public final TextView tvCustomerNameValue;

  @NonNull
  public final TextView tvEmpCodeValue;

  @NonNull
  public final TextView tvItemsValue;

  @NonNull
  public final TextView tvLeadAmount;

  @NonNull
  public final TextView tvLgReqNo;

  @NonNull
  public final TextView tvNoItems;

  @NonNull
  public final TextView tvOtherInvolvedValue;

  @NonNull
  public final TextView tvOtherNameValue;

  @NonNull
  public final TextView tvOtherNoValue;

  @NonNull
  public final TextView tvQuotationNoValue;

  @NonNull
  public final TextView tvRemarksValue;

  @NonNull
  public final TextView tvReqDateValue;

  @NonNull
  public final TextView tvSalesExecutiveValue;

  @NonNull
  public final TextView tvStatusValue;

  @NonNull
  public final TextView tvTimeValue;

  private FragmentLeadGenerationDetailBinding(@NonNull CustomScrollView rootView, @NonNull
      AutoCompleteTextView autoCompleteLeadDetailStatus, @NonNull Button btnAddItems, @NonNull
      Button btnSubmit, @NonNull CardView cvLeadDetailInput, @NonNull TextInputEditText
      etLeadGenerationFollowUpDate, @NonNull TextInputEditText etLeadGenerationFollowUpTime,
      @NonNull TextInputEditText etRemarks, @NonNull ImageView ivLeadGenerationDetailLocationFour,
      @NonNull ImageView ivLeadGenerationDetailLocationOne, @NonNull ImageView
      ivLeadGenerationDetailLocationThree, @NonNull ImageView ivLeadGenerationDetailLocationTwo,
      @NonNull LinearLayout llFollowUp, @NonNull LinearLayout llShowroomQuotation, @NonNull MapView
      mapView, @NonNull TextInputLayout tilRemarks, @NonNull TextView tvAddressValue, @NonNull
      TextView tvArchInvolvedValue, @NonNull TextView tvArchNameValue, @NonNull TextView
      tvArchNoValue, @NonNull TextView tvAvailDateValue, @NonNull TextView tvBuilderInvolvedValue,
      @NonNull TextView tvBuilderNameValue, @NonNull TextView tvBuilderNoValue, @NonNull TextView
      tvCategoryValue, @NonNull TextView tvContactNoValue, @NonNull TextView
      tvContractorInvolvedValue, @NonNull TextView tvContractorNameValue, @NonNull TextView
      tvContractorNoValue, @NonNull TextView tvCustomerNameValue, @NonNull TextView tvEmpCodeValue,
      @NonNull TextView tvItemsValue, @NonNull TextView tvLeadAmount, @NonNull TextView tvLgReqNo,
      @NonNull TextView tvNoItems, @NonNull TextView tvOtherInvolvedValue, @NonNull TextView
      tvOtherNameValue, @NonNull TextView tvOtherNoValue, @NonNull TextView tvQuotationNoValue,
      @NonNull TextView tvRemarksValue, @NonNull TextView tvReqDateValue, @NonNull TextView
      tvSalesExecutiveValue, @NonNull TextView tvStatusValue, @NonNull TextView tvTimeValue) {
    this.rootView = rootView;
    this.autoCompleteLeadDetailStatus = autoCompleteLeadDetailStatus;
    this.btnAddItems = btnAddItems;
    this.btnSubmit = btnSubmit;
    this.cvLeadDetailInput = cvLeadDetailInput;
    this.etLeadGenerationFollowUpDate = etLeadGenerationFollowUpDate;
    this.etLeadGenerationFollowUpTime = etLeadGenerationFollowUpTime;
    this.etRemarks = etRemarks;
    this.ivLeadGenerationDetailLocationFour = ivLeadGenerationDetailLocationFour;
    this.ivLeadGenerationDetailLocationOne = ivLeadGenerationDetailLocationOne;
    this.ivLeadGenerationDetailLocationThree = ivLeadGenerationDetailLocationThree;
    this.ivLeadGenerationDetailLocationTwo = ivLeadGenerationDetailLocationTwo;
    this.llFollowUp = llFollowUp;
    this.llShowroomQuotation = llShowroomQuotation;
    this.mapView = mapView;
    this.tilRemarks = tilRemarks;
    this.tvAddressValue = tvAddressValue;
    this.tvArchInvolvedValue = tvArchInvolvedValue;
    this.tvArchNameValue = tvArchNameValue;
    this.tvArchNoValue = tvArchNoValue;
    this.tvAvailDateValue = tvAvailDateValue;
    this.tvBuilderInvolvedValue = tvBuilderInvolvedValue;
    this.tvBuilderNameValue = tvBuilderNameValue;
    this.tvBuilderNoValue = tvBuilderNoValue;
    this.tvCategoryValue = tvCategoryValue;
    this.tvContactNoValue = tvContactNoValue;
    this.tvContractorInvolvedValue = tvContractorInvolvedValue;
    this.tvContractorNameValue = tvContractorNameValue;
    this.tvContractorNoValue = tvContractorNoValue;
    this.tvCustomerNameValue = tvCustomerNameValue;
    this.tvEmpCodeValue = tvEmpCodeValue;
    this.tvItemsValue = tvItemsValue;
    this.tvLeadAmount = tvLeadAmount;
    this.tvLgReqNo = tvLgReqNo;
    this.tvNoItems = tvNoItems;
    this.tvOtherInvolvedValue = tvOtherInvolvedValue;
    this.tvOtherNameValue = tvOtherNameValue;
    this.tvOtherNoValue = tvOtherNoValue;
    this.tvQuotationNoValue = tvQuotationNoValue;
    this.tvRemarksValue = tvRemarksValue;
    this.tvReqDateValue = tvReqDateValue;
    this.tvSalesExecutiveValue = tvSalesExecutiveValue;
    this.tvStatusValue = tvStatusValue;
    this.tvTimeValue = tvTimeValue;
  }

  @Override
  @NonNull
  public CustomScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeadGenerationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeadGenerationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lead_generation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeadGenerationDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteLeadDetailStatus;
      AutoCompleteTextView autoCompleteLeadDetailStatus = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteLeadDetailStatus == null) {
        break missingId;
      }

      id = R.id.btnAddItems;
      Button btnAddItems = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItems == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cvLeadDetailInput;
      CardView cvLeadDetailInput = ViewBindings.findChildViewById(rootView, id);
      if (cvLeadDetailInput == null) {
        break missingId;
      }

      id = R.id.etLeadGenerationFollowUpDate;
      TextInputEditText etLeadGenerationFollowUpDate = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationFollowUpDate == null) {
        break missingId;
      }

      id = R.id.etLeadGenerationFollowUpTime;
      TextInputEditText etLeadGenerationFollowUpTime = ViewBindings.findChildViewById(rootView, id);
      if (etLeadGenerationFollowUpTime == null) {
        break missingId;
      }

      id = R.id.et_remarks;
      TextInputEditText etRemarks = ViewBindings.findChildViewById(rootView, id);
      if (etRemarks == null) {
        break missingId;
      }

      id = R.id.ivLeadGenerationDetailLocationFour;
      ImageView ivLeadGenerationDetailLocationFour = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadGenerationDetailLocationFour == null) {
        break missingId;
      }

      id = R.id.ivLeadGenerationDetailLocationOne;
      ImageView ivLeadGenerationDetailLocationOne = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadGenerationDetailLocationOne == null) {
        break missingId;
      }

      id = R.id.ivLeadGenerationDetailLocationThree;
      ImageView ivLeadGenerationDetailLocationThree = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadGenerationDetailLocationThree == null) {
        break missingId;
      }

      id = R.id.ivLeadGenerationDetailLocationTwo;
      ImageView ivLeadGenerationDetailLocationTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeadGenerationDetailLocationTwo == null) {
        break missingId;
      }

      id = R.id.llFollowUp;
      LinearLayout llFollowUp = ViewBindings.findChildViewById(rootView, id);
      if (llFollowUp == null) {
        break missingId;
      }

      id = R.id.llShowroomQuotation;
      LinearLayout llShowroomQuotation = ViewBindings.findChildViewById(rootView, id);
      if (llShowroomQuotation == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.til_remarks;
      TextInputLayout tilRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tilRemarks == null) {
        break missingId;
      }

      id = R.id.tvAddressValue;
      TextView tvAddressValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressValue == null) {
        break missingId;
      }

      id = R.id.tvArchInvolvedValue;
      TextView tvArchInvolvedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArchInvolvedValue == null) {
        break missingId;
      }

      id = R.id.tvArchNameValue;
      TextView tvArchNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArchNameValue == null) {
        break missingId;
      }

      id = R.id.tvArchNoValue;
      TextView tvArchNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvArchNoValue == null) {
        break missingId;
      }

      id = R.id.tvAvailDateValue;
      TextView tvAvailDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailDateValue == null) {
        break missingId;
      }

      id = R.id.tvBuilderInvolvedValue;
      TextView tvBuilderInvolvedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilderInvolvedValue == null) {
        break missingId;
      }

      id = R.id.tvBuilderNameValue;
      TextView tvBuilderNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilderNameValue == null) {
        break missingId;
      }

      id = R.id.tvBuilderNoValue;
      TextView tvBuilderNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBuilderNoValue == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvContactNoValue;
      TextView tvContactNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContactNoValue == null) {
        break missingId;
      }

      id = R.id.tvContractorInvolvedValue;
      TextView tvContractorInvolvedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorInvolvedValue == null) {
        break missingId;
      }

      id = R.id.tvContractorNameValue;
      TextView tvContractorNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorNameValue == null) {
        break missingId;
      }

      id = R.id.tvContractorNoValue;
      TextView tvContractorNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvContractorNoValue == null) {
        break missingId;
      }

      id = R.id.tvCustomerNameValue;
      TextView tvCustomerNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameValue == null) {
        break missingId;
      }

      id = R.id.tvEmpCodeValue;
      TextView tvEmpCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCodeValue == null) {
        break missingId;
      }

      id = R.id.tvItemsValue;
      TextView tvItemsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemsValue == null) {
        break missingId;
      }

      id = R.id.tvLeadAmount;
      TextView tvLeadAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadAmount == null) {
        break missingId;
      }

      id = R.id.tvLgReqNo;
      TextView tvLgReqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLgReqNo == null) {
        break missingId;
      }

      id = R.id.tv_no_items;
      TextView tvNoItems = ViewBindings.findChildViewById(rootView, id);
      if (tvNoItems == null) {
        break missingId;
      }

      id = R.id.tvOtherInvolvedValue;
      TextView tvOtherInvolvedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInvolvedValue == null) {
        break missingId;
      }

      id = R.id.tvOtherNameValue;
      TextView tvOtherNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNameValue == null) {
        break missingId;
      }

      id = R.id.tvOtherNoValue;
      TextView tvOtherNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherNoValue == null) {
        break missingId;
      }

      id = R.id.tvQuotationNoValue;
      TextView tvQuotationNoValue = ViewBindings.findChildViewById(rootView, id);
      if (tvQuotationNoValue == null) {
        break missingId;
      }

      id = R.id.tv_remarks_value;
      TextView tvRemarksValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksValue == null) {
        break missingId;
      }

      id = R.id.tvReqDateValue;
      TextView tvReqDateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReqDateValue == null) {
        break missingId;
      }

      id = R.id.tvSalesExecutiveValue;
      TextView tvSalesExecutiveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesExecutiveValue == null) {
        break missingId;
      }

      id = R.id.tvStatusValue;
      TextView tvStatusValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusValue == null) {
        break missingId;
      }

      id = R.id.tvTimeValue;
      TextView tvTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeValue == null) {
        break missingId;
      }

      return new FragmentLeadGenerationDetailBinding((CustomScrollView) rootView,
          autoCompleteLeadDetailStatus, btnAddItems, btnSubmit, cvLeadDetailInput,
          etLeadGenerationFollowUpDate, etLeadGenerationFollowUpTime, etRemarks,
          ivLeadGenerationDetailLocationFour, ivLeadGenerationDetailLocationOne,
          ivLeadGenerationDetailLocationThree, ivLeadGenerationDetailLocationTwo, llFollowUp,
          llShowroomQuotation, mapView, tilRemarks, tvAddressValue, tvArchInvolvedValue,
          tvArchNameValue, tvArchNoValue, tvAvailDateValue, tvBuilderInvolvedValue,
          tvBuilderNameValue, tvBuilderNoValue, tvCategoryValue, tvContactNoValue,
          tvContractorInvolvedValue, tvContractorNameValue, tvContractorNoValue,
          tvCustomerNameValue, tvEmpCodeValue, tvItemsValue, tvLeadAmount, tvLgReqNo, tvNoItems,
          tvOtherInvolvedValue, tvOtherNameValue, tvOtherNoValue, tvQuotationNoValue,
          tvRemarksValue, tvReqDateValue, tvSalesExecutiveValue, tvStatusValue, tvTimeValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
