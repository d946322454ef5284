package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_dealer_profile that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentDealerProfileBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button btnAddOrder;

  @NonNull
  public final Button btnRaiseDispute;

  @NonNull
  public final CardView cvCurrentYear;

  @NonNull
  public final CardView cvCurrentYearPositive;

  @NonNull
  public final CardView cvLastYearNegative;

  @NonNull
  public final CardView cvLastYearPositive;

  @NonNull
  public final TextView tvCategoryNameValue;

  @NonNull
  public final TextView tvCurrentYearSales;

  @NonNull
  public final TextView tvCurrentYearSalesPositive;

  @NonNull
  public final TextView tvCurrentYearSalesValue;

  @NonNull
  public final TextView tvCurrentYearSalesValuePositive;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvDivisionNameValue;

  @NonNull
  public final TextView tvItemCodeValue;

  @NonNull
  public final TextView tvItemDescriptionValue;

  @NonNull
  public final TextView tvLastYearSalesNegative;

  @NonNull
  public final TextView tvLastYearSalesPositive;

  private FragmentDealerProfileBinding(@NonNull NestedScrollView rootView, @NonNull Button
      btnAddOrder, @NonNull Button btnRaiseDispute, @NonNull CardView cvCurrentYear, @NonNull
      CardView cvCurrentYearPositive, @NonNull CardView cvLastYearNegative, @NonNull CardView
      cvLastYearPositive, @NonNull TextView tvCategoryNameValue, @NonNull TextView
      tvCurrentYearSales, @NonNull TextView tvCurrentYearSalesPositive, @NonNull TextView
      tvCurrentYearSalesValue, @NonNull TextView tvCurrentYearSalesValuePositive, @NonNull TextView
      tvDealerName, @NonNull TextView tvDivisionNameValue, @NonNull TextView tvItemCodeValue,
      @NonNull TextView tvItemDescriptionValue, @NonNull TextView tvLastYearSalesNegative, @NonNull
      TextView tvLastYearSalesPositive) {
    this.rootView = rootView;
    this.btnAddOrder = btnAddOrder;
    this.btnRaiseDispute = btnRaiseDispute;
    this.cvCurrentYear = cvCurrentYear;
    this.cvCurrentYearPositive = cvCurrentYearPositive;
    this.cvLastYearNegative = cvLastYearNegative;
    this.cvLastYearPositive = cvLastYearPositive;
    this.tvCategoryNameValue = tvCategoryNameValue;
    this.tvCurrentYearSales = tvCurrentYearSales;
    this.tvCurrentYearSalesPositive = tvCurrentYearSalesPositive;
    this.tvCurrentYearSalesValue = tvCurrentYearSalesValue;
    this.tvCurrentYearSalesValuePositive = tvCurrentYearSalesValuePositive;
    this.tvDealerName = tvDealerName;
    this.tvDivisionNameValue = tvDivisionNameValue;
    this.tvItemCodeValue = tvItemCodeValue;
    this.tvItemDescriptionValue = tvItemDescriptionValue;
    this.tvLastYearSalesNegative = tvLastYearSalesNegative;
    this.tvLastYearSalesPositive = tvLastYearSalesPositive;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dealer_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealerProfileBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddOrder;
      Button btnAddOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnAddOrder == null) {
        break missingId;
      }

      id = R.id.btnRaiseDispute;
      Button btnRaiseDispute = ViewBindings.findChildViewById(rootView, id);
      if (btnRaiseDispute == null) {
        break missingId;
      }

      id = R.id.cvCurrentYear;
      CardView cvCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentYear == null) {
        break missingId;
      }

      id = R.id.cvCurrentYearPositive;
      CardView cvCurrentYearPositive = ViewBindings.findChildViewById(rootView, id);
      if (cvCurrentYearPositive == null) {
        break missingId;
      }

      id = R.id.cvLastYearNegative;
      CardView cvLastYearNegative = ViewBindings.findChildViewById(rootView, id);
      if (cvLastYearNegative == null) {
        break missingId;
      }

      id = R.id.cvLastYearPositive;
      CardView cvLastYearPositive = ViewBindings.findChildViewById(rootView, id);
      if (cvLastYearPositive == null) {
        break missingId;
      }

      id = R.id.tv_category_name_value;
      TextView tvCategoryNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryNameValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearSales;
      TextView tvCurrentYearSales = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearSales == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearSalesPositive;
      TextView tvCurrentYearSalesPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearSalesPositive == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearSalesValue;
      TextView tvCurrentYearSalesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearSalesValue == null) {
        break missingId;
      }

      id = R.id.tvCurrentYearSalesValuePositive;
      TextView tvCurrentYearSalesValuePositive = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearSalesValuePositive == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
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

      id = R.id.tvLastYearSalesNegative;
      TextView tvLastYearSalesNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSalesNegative == null) {
        break missingId;
      }

      id = R.id.tvLastYearSalesPositive;
      TextView tvLastYearSalesPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSalesPositive == null) {
        break missingId;
      }

      return new FragmentDealerProfileBinding((NestedScrollView) rootView, btnAddOrder,
          btnRaiseDispute, cvCurrentYear, cvCurrentYearPositive, cvLastYearNegative,
          cvLastYearPositive, tvCategoryNameValue, tvCurrentYearSales, tvCurrentYearSalesPositive,
          tvCurrentYearSalesValue, tvCurrentYearSalesValuePositive, tvDealerName,
          tvDivisionNameValue, tvItemCodeValue, tvItemDescriptionValue, tvLastYearSalesNegative,
          tvLastYearSalesPositive);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
