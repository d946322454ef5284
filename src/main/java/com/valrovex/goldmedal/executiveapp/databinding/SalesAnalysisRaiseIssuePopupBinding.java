package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of sales_analysis_raise_issue_popup that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class SalesAnalysisRaiseIssuePopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteReasons;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etSalesAnalysisRaiseIssuePopup;

  @NonNull
  public final TextView tvCategoryNameValue;

  @NonNull
  public final TextView tvDivisionNameValue;

  @NonNull
  public final TextView tvItemCodeValue;

  @NonNull
  public final TextView tvItemDescriptionValue;

  private SalesAnalysisRaiseIssuePopupBinding(@NonNull LinearLayout rootView, @NonNull
      AutoCompleteTextView autoCompleteReasons, @NonNull Button btnCancel, @NonNull Button
      btnSubmit, @NonNull EditText etSalesAnalysisRaiseIssuePopup, @NonNull TextView
      tvCategoryNameValue, @NonNull TextView tvDivisionNameValue, @NonNull TextView tvItemCodeValue,
      @NonNull TextView tvItemDescriptionValue) {
    this.rootView = rootView;
    this.autoCompleteReasons = autoCompleteReasons;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etSalesAnalysisRaiseIssuePopup = etSalesAnalysisRaiseIssuePopup;
    this.tvCategoryNameValue = tvCategoryNameValue;
    this.tvDivisionNameValue = tvDivisionNameValue;
    this.tvItemCodeValue = tvItemCodeValue;
    this.tvItemDescriptionValue = tvItemDescriptionValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAnalysisRaiseIssuePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAnalysisRaiseIssuePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_analysis_raise_issue_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAnalysisRaiseIssuePopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.autoCompleteReasons;
      AutoCompleteTextView autoCompleteReasons = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteReasons == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etSalesAnalysisRaiseIssuePopup;
      EditText etSalesAnalysisRaiseIssuePopup = ViewBindings.findChildViewById(rootView, id);
      if (etSalesAnalysisRaiseIssuePopup == null) {
        break missingId;
      }

      id = R.id.tv_category_name_value;
      TextView tvCategoryNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameValue == null) {
        break missingId;
      }

      id = R.id.tv_division_name_value;
      TextView tvDivisionNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionNameValue == null) {
        break missingId;
      }

      id = R.id.tv_item_code_value;
      TextView tvItemCodeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCodeValue == null) {
        break missingId;
      }

      id = R.id.tv_item_description_value;
      TextView tvItemDescriptionValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDescriptionValue == null) {
        break missingId;
      }

      return new SalesAnalysisRaiseIssuePopupBinding((LinearLayout) rootView, autoCompleteReasons,
          btnCancel, btnSubmit, etSalesAnalysisRaiseIssuePopup, tvCategoryNameValue,
          tvDivisionNameValue, tvItemCodeValue, tvItemDescriptionValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
