package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of fragment_expenses that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class FragmentExpensesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddExpense;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RecyclerView rvDcrExpenses;

  @NonNull
  public final RecyclerView rvExpenses;

  @NonNull
  public final SearchView searchViewExpenses;

  @NonNull
  public final TextView tvDcrTab;

  @NonNull
  public final TextView tvExpenseToDate;

  @NonNull
  public final TextView tvFilterExpense;

  @NonNull
  public final TextView tvFromDateExpense;

  @NonNull
  public final TextView tvReimburseAmtValue;

  @NonNull
  public final TextView tvTotalAmtValue;

  @NonNull
  public final TextView tvTravelTab;

  @NonNull
  public final View viewDcrDivider;

  @NonNull
  public final View viewExpenseToDate;

  @NonNull
  public final View viewFromDateExpense;

  @NonNull
  public final View viewTravelDivider;

  private FragmentExpensesBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout
      llAddExpense, @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvDcrExpenses,
      @NonNull RecyclerView rvExpenses, @NonNull SearchView searchViewExpenses, @NonNull TextView
      tvDcrTab, @NonNull TextView tvExpenseToDate, @NonNull TextView tvFilterExpense, @NonNull
      TextView tvFromDateExpense, @NonNull TextView tvReimburseAmtValue, @NonNull TextView
      tvTotalAmtValue, @NonNull TextView tvTravelTab, @NonNull View viewDcrDivider, @NonNull View
      viewExpenseToDate, @NonNull View viewFromDateExpense, @NonNull View viewTravelDivider) {
    this.rootView = rootView;
    this.llAddExpense = llAddExpense;
    this.rlContainer = rlContainer;
    this.rvDcrExpenses = rvDcrExpenses;
    this.rvExpenses = rvExpenses;
    this.searchViewExpenses = searchViewExpenses;
    this.tvDcrTab = tvDcrTab;
    this.tvExpenseToDate = tvExpenseToDate;
    this.tvFilterExpense = tvFilterExpense;
    this.tvFromDateExpense = tvFromDateExpense;
    this.tvReimburseAmtValue = tvReimburseAmtValue;
    this.tvTotalAmtValue = tvTotalAmtValue;
    this.tvTravelTab = tvTravelTab;
    this.viewDcrDivider = viewDcrDivider;
    this.viewExpenseToDate = viewExpenseToDate;
    this.viewFromDateExpense = viewFromDateExpense;
    this.viewTravelDivider = viewTravelDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExpensesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_expenses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExpensesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.llAddExpense;
      LinearLayout llAddExpense = ViewBindings.findChildViewById(rootView, id);
      if (llAddExpense == null) {
        break missingId;
      }

      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvDcrExpenses;
      RecyclerView rvDcrExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvDcrExpenses == null) {
        break missingId;
      }

      id = R.id.rvExpenses;
      RecyclerView rvExpenses = ViewBindings.findChildViewById(rootView, id);
      if (rvExpenses == null) {
        break missingId;
      }

      id = R.id.searchViewExpenses;
      SearchView searchViewExpenses = ViewBindings.findChildViewById(rootView, id);
      if (searchViewExpenses == null) {
        break missingId;
      }

      id = R.id.tvDcrTab;
      TextView tvDcrTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDcrTab == null) {
        break missingId;
      }

      id = R.id.tvExpenseToDate;
      TextView tvExpenseToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpenseToDate == null) {
        break missingId;
      }

      id = R.id.tv_filter_expense;
      TextView tvFilterExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterExpense == null) {
        break missingId;
      }

      id = R.id.tvFromDateExpense;
      TextView tvFromDateExpense = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateExpense == null) {
        break missingId;
      }

      id = R.id.tvReimburseAmtValue;
      TextView tvReimburseAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvReimburseAmtValue == null) {
        break missingId;
      }

      id = R.id.tvTotalAmtValue;
      TextView tvTotalAmtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmtValue == null) {
        break missingId;
      }

      id = R.id.tvTravelTab;
      TextView tvTravelTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelTab == null) {
        break missingId;
      }

      id = R.id.viewDcrDivider;
      View viewDcrDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDcrDivider == null) {
        break missingId;
      }

      id = R.id.viewExpenseToDate;
      View viewExpenseToDate = ViewBindings.findChildViewById(rootView, id);
      if (viewExpenseToDate == null) {
        break missingId;
      }

      id = R.id.viewFromDateExpense;
      View viewFromDateExpense = ViewBindings.findChildViewById(rootView, id);
      if (viewFromDateExpense == null) {
        break missingId;
      }

      id = R.id.viewTravelDivider;
      View viewTravelDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewTravelDivider == null) {
        break missingId;
      }

      return new FragmentExpensesBinding((LinearLayout) rootView, llAddExpense, rlContainer,
          rvDcrExpenses, rvExpenses, searchViewExpenses, tvDcrTab, tvExpenseToDate, tvFilterExpense,
          tvFromDateExpense, tvReimburseAmtValue, tvTotalAmtValue, tvTravelTab, viewDcrDivider,
          viewExpenseToDate, viewFromDateExpense, viewTravelDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
