package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_price_tab that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentPriceTabBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView txtAfterBasicDiscountAmt;

  @NonNull
  public final TextView txtAfterBasicDiscountPer;

  @NonNull
  public final TextView txtAfterCashDiscountAmt;

  @NonNull
  public final TextView txtAfterCashDiscountPer;

  @NonNull
  public final TextView txtAfterPromotionDiscPreTaxAmt;

  @NonNull
  public final TextView txtAfterPromotionDiscPreTaxPer;

  @NonNull
  public final TextView txtAfterQtySchemeAmt;

  @NonNull
  public final TextView txtAfterQtySchemePer;

  @NonNull
  public final TextView txtAfterRegularSchemeAmt;

  @NonNull
  public final TextView txtAfterRegularSchemePer;

  @NonNull
  public final TextView txtAfterTodDiscountAmt;

  @NonNull
  public final TextView txtAfterTodDiscountPer;

  @NonNull
  public final TextView txtBasicDiscountAmt;

  @NonNull
  public final TextView txtBasicDiscountPer;

  @NonNull
  public final TextView txtBillAmountWithTaxAmt;

  @NonNull
  public final TextView txtBillAmountWithTaxPer;

  @NonNull
  public final TextView txtCashDiscAmt;

  @NonNull
  public final TextView txtCashDiscPer;

  @NonNull
  public final TextView txtMrpAmt;

  @NonNull
  public final TextView txtMrpPer;

  @NonNull
  public final TextView txtNetAmt;

  @NonNull
  public final TextView txtNetPer;

  @NonNull
  public final TextView txtPromDiscAmt;

  @NonNull
  public final TextView txtPromDiscPer;

  @NonNull
  public final TextView txtQtyAmt;

  @NonNull
  public final TextView txtQtyAmtPer;

  @NonNull
  public final TextView txtRegDiscAmt;

  @NonNull
  public final TextView txtRegDiscPer;

  @NonNull
  public final TextView txtTaxAmt;

  @NonNull
  public final TextView txtTaxPer;

  @NonNull
  public final TextView txtTodAmt;

  @NonNull
  public final TextView txtTodPer;

  @NonNull
  public final TextView txtUcAmt;

  @NonNull
  public final TextView txtUcPer;

  private FragmentPriceTabBinding(@NonNull NestedScrollView rootView, @NonNull TextView
      txtAfterBasicDiscountAmt, @NonNull TextView txtAfterBasicDiscountPer, @NonNull TextView
      txtAfterCashDiscountAmt, @NonNull TextView txtAfterCashDiscountPer, @NonNull TextView
      txtAfterPromotionDiscPreTaxAmt, @NonNull TextView txtAfterPromotionDiscPreTaxPer, @NonNull
      TextView txtAfterQtySchemeAmt, @NonNull TextView txtAfterQtySchemePer, @NonNull TextView
      txtAfterRegularSchemeAmt, @NonNull TextView txtAfterRegularSchemePer, @NonNull TextView
      txtAfterTodDiscountAmt, @NonNull TextView txtAfterTodDiscountPer, @NonNull TextView
      txtBasicDiscountAmt, @NonNull TextView txtBasicDiscountPer, @NonNull TextView
      txtBillAmountWithTaxAmt, @NonNull TextView txtBillAmountWithTaxPer, @NonNull TextView
      txtCashDiscAmt, @NonNull TextView txtCashDiscPer, @NonNull TextView txtMrpAmt, @NonNull
      TextView txtMrpPer, @NonNull TextView txtNetAmt, @NonNull TextView txtNetPer, @NonNull
      TextView txtPromDiscAmt, @NonNull TextView txtPromDiscPer, @NonNull TextView txtQtyAmt,
      @NonNull TextView txtQtyAmtPer, @NonNull TextView txtRegDiscAmt, @NonNull TextView txtRegDiscPer,
      @NonNull TextView txtTaxAmt, @NonNull TextView txtTaxPer, @NonNull TextView txtTodAmt,
      @NonNull TextView txtTodPer, @NonNull TextView txtUcAmt, @NonNull TextView txtUcPer) {
    this.rootView = rootView;
    this.txtAfterBasicDiscountAmt = txtAfterBasicDiscountAmt;
    this.txtAfterBasicDiscountPer = txtAfterBasicDiscountPer;
    this.txtAfterCashDiscountAmt = txtAfterCashDiscountAmt;
    this.txtAfterCashDiscountPer = txtAfterCashDiscountPer;
    this.txtAfterPromotionDiscPreTaxAmt = txtAfterPromotionDiscPreTaxAmt;
    this.txtAfterPromotionDiscPreTaxPer = txtAfterPromotionDiscPreTaxPer;
    this.txtAfterQtySchemeAmt = txtAfterQtySchemeAmt;
    this.txtAfterQtySchemePer = txtAfterQtySchemePer;
    this.txtAfterRegularSchemeAmt = txtAfterRegularSchemeAmt;
    this.txtAfterRegularSchemePer = txtAfterRegularSchemePer;
    this.txtAfterTodDiscountAmt = txtAfterTodDiscountAmt;
    this.txtAfterTodDiscountPer = txtAfterTodDiscountPer;
    this.txtBasicDiscountAmt = txtBasicDiscountAmt;
    this.txtBasicDiscountPer = txtBasicDiscountPer;
    this.txtBillAmountWithTaxAmt = txtBillAmountWithTaxAmt;
    this.txtBillAmountWithTaxPer = txtBillAmountWithTaxPer;
    this.txtCashDiscAmt = txtCashDiscAmt;
    this.txtCashDiscPer = txtCashDiscPer;
    this.txtMrpAmt = txtMrpAmt;
    this.txtMrpPer = txtMrpPer;
    this.txtNetAmt = txtNetAmt;
    this.txtNetPer = txtNetPer;
    this.txtPromDiscAmt = txtPromDiscAmt;
    this.txtPromDiscPer = txtPromDiscPer;
    this.txtQtyAmt = txtQtyAmt;
    this.txtQtyAmtPer = txtQtyAmtPer;
    this.txtRegDiscAmt = txtRegDiscAmt;
    this.txtRegDiscPer = txtRegDiscPer;
    this.txtTaxAmt = txtTaxAmt;
    this.txtTaxPer = txtTaxPer;
    this.txtTodAmt = txtTodAmt;
    this.txtTodPer = txtTodPer;
    this.txtUcAmt = txtUcAmt;
    this.txtUcPer = txtUcPer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriceTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriceTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_price_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriceTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtAfterBasicDiscountAmt;
      TextView txtAfterBasicDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterBasicDiscountAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterBasicDiscountPer;
      TextView txtAfterBasicDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterBasicDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtAfterCashDiscountAmt;
      TextView txtAfterCashDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterCashDiscountAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterCashDiscountPer;
      TextView txtAfterCashDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterCashDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtAfterPromotionDiscPreTaxAmt;
      TextView txtAfterPromotionDiscPreTaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterPromotionDiscPreTaxAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterPromotionDiscPreTaxPer;
      TextView txtAfterPromotionDiscPreTaxPer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterPromotionDiscPreTaxPer == null) {
        break missingId;
      }

      id = R.id.txtAfterQtySchemeAmt;
      TextView txtAfterQtySchemeAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterQtySchemeAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterQtySchemePer;
      TextView txtAfterQtySchemePer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterQtySchemePer == null) {
        break missingId;
      }

      id = R.id.txtAfterRegularSchemeAmt;
      TextView txtAfterRegularSchemeAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterRegularSchemeAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterRegularSchemePer;
      TextView txtAfterRegularSchemePer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterRegularSchemePer == null) {
        break missingId;
      }

      id = R.id.txtAfterTodDiscountAmt;
      TextView txtAfterTodDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterTodDiscountAmt == null) {
        break missingId;
      }

      id = R.id.txtAfterTodDiscountPer;
      TextView txtAfterTodDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtAfterTodDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtBasicDiscountAmt;
      TextView txtBasicDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicDiscountAmt == null) {
        break missingId;
      }

      id = R.id.txtBasicDiscountPer;
      TextView txtBasicDiscountPer = ViewBindings.findChildViewById(rootView, id);
      if (txtBasicDiscountPer == null) {
        break missingId;
      }

      id = R.id.txtBillAmountWithTaxAmt;
      TextView txtBillAmountWithTaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtBillAmountWithTaxAmt == null) {
        break missingId;
      }

      id = R.id.txtBillAmountWithTaxPer;
      TextView txtBillAmountWithTaxPer = ViewBindings.findChildViewById(rootView, id);
      if (txtBillAmountWithTaxPer == null) {
        break missingId;
      }

      id = R.id.txtCashDiscAmt;
      TextView txtCashDiscAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtCashDiscAmt == null) {
        break missingId;
      }

      id = R.id.txtCashDiscPer;
      TextView txtCashDiscPer = ViewBindings.findChildViewById(rootView, id);
      if (txtCashDiscPer == null) {
        break missingId;
      }

      id = R.id.txtMrpAmt;
      TextView txtMrpAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtMrpAmt == null) {
        break missingId;
      }

      id = R.id.txtMrpPer;
      TextView txtMrpPer = ViewBindings.findChildViewById(rootView, id);
      if (txtMrpPer == null) {
        break missingId;
      }

      id = R.id.txtNetAmt;
      TextView txtNetAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtNetAmt == null) {
        break missingId;
      }

      id = R.id.txtNetPer;
      TextView txtNetPer = ViewBindings.findChildViewById(rootView, id);
      if (txtNetPer == null) {
        break missingId;
      }

      id = R.id.txtPromDiscAmt;
      TextView txtPromDiscAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtPromDiscAmt == null) {
        break missingId;
      }

      id = R.id.txtPromDiscPer;
      TextView txtPromDiscPer = ViewBindings.findChildViewById(rootView, id);
      if (txtPromDiscPer == null) {
        break missingId;
      }

      id = R.id.txtQtyAmt;
      TextView txtQtyAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyAmt == null) {
        break missingId;
      }

      id = R.id.txtQtyAmtPer;
      TextView txtQtyAmtPer = ViewBindings.findChildViewById(rootView, id);
      if (txtQtyAmtPer == null) {
        break missingId;
      }

      id = R.id.txtRegDiscAmt;
      TextView txtRegDiscAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDiscAmt == null) {
        break missingId;
      }

      id = R.id.txtRegDiscPer;
      TextView txtRegDiscPer = ViewBindings.findChildViewById(rootView, id);
      if (txtRegDiscPer == null) {
        break missingId;
      }

      id = R.id.txtTaxAmt;
      TextView txtTaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxAmt == null) {
        break missingId;
      }

      id = R.id.txtTaxPer;
      TextView txtTaxPer = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxPer == null) {
        break missingId;
      }

      id = R.id.txtTodAmt;
      TextView txtTodAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtTodAmt == null) {
        break missingId;
      }

      id = R.id.txtTodPer;
      TextView txtTodPer = ViewBindings.findChildViewById(rootView, id);
      if (txtTodPer == null) {
        break missingId;
      }

      id = R.id.txtUcAmt;
      TextView txtUcAmt = ViewBindings.findChildViewById(rootView, id);
      if (txtUcAmt == null) {
        break missingId;
      }

      id = R.id.txtUcPer;
      TextView txtUcPer = ViewBindings.findChildViewById(rootView, id);
      if (txtUcPer == null) {
        break missingId;
      }

      return new FragmentPriceTabBinding((NestedScrollView) rootView, txtAfterBasicDiscountAmt,
          txtAfterBasicDiscountPer, txtAfterCashDiscountAmt, txtAfterCashDiscountPer,
          txtAfterPromotionDiscPreTaxAmt, txtAfterPromotionDiscPreTaxPer, txtAfterQtySchemeAmt,
          txtAfterQtySchemePer, txtAfterRegularSchemeAmt, txtAfterRegularSchemePer,
          txtAfterTodDiscountAmt, txtAfterTodDiscountPer, txtBasicDiscountAmt, txtBasicDiscountPer,
          txtBillAmountWithTaxAmt, txtBillAmountWithTaxPer, txtCashDiscAmt, txtCashDiscPer,
          txtMrpAmt, txtMrpPer, txtNetAmt, txtNetPer, txtPromDiscAmt, txtPromDiscPer, txtQtyAmt,
          txtQtyAmtPer, txtRegDiscAmt, txtRegDiscPer, txtTaxAmt, txtTaxPer, txtTodAmt, txtTodPer,
          txtUcAmt, txtUcPer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
