package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of sales_analysis_view that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class SalesAnalysisViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivToggleQtyAmt;

  @NonNull
  public final RecyclerView rvSalesAnalysis;

  @NonNull
  public final TextView tvInitialSelection;

  @NonNull
  public final TextView tvQuarterlyMonthlySelection;

  @NonNull
  public final TextView tvYearlySelection;

  private SalesAnalysisViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView
      ivToggleQtyAmt, @NonNull RecyclerView rvSalesAnalysis, @NonNull TextView tvInitialSelection,
      @NonNull TextView tvQuarterlyMonthlySelection, @NonNull TextView tvYearlySelection) {
    this.rootView = rootView;
    this.ivToggleQtyAmt = ivToggleQtyAmt;
    this.rvSalesAnalysis = rvSalesAnalysis;
    this.tvInitialSelection = tvInitialSelection;
    this.tvQuarterlyMonthlySelection = tvQuarterlyMonthlySelection;
    this.tvYearlySelection = tvYearlySelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAnalysisViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAnalysisViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_analysis_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAnalysisViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivToggleQtyAmt;
      ImageView ivToggleQtyAmt = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleQtyAmt == null) {
        break missingId;
      }

      id = R.id.rvSalesAnalysis;
      RecyclerView rvSalesAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (rvSalesAnalysis == null) {
        break missingId;
      }

      id = R.id.tvInitialSelection;
      TextView tvInitialSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvInitialSelection == null) {
        break missingId;
      }

      id = R.id.tvQuarterlyMonthlySelection;
      TextView tvQuarterlyMonthlySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvQuarterlyMonthlySelection == null) {
        break missingId;
      }

      id = R.id.tvYearlySelection;
      TextView tvYearlySelection = ViewBindings.findChildViewById(rootView, id);
      if (tvYearlySelection == null) {
        break missingId;
      }

      return new SalesAnalysisViewBinding((LinearLayout) rootView, ivToggleQtyAmt, rvSalesAnalysis,
          tvInitialSelection, tvQuarterlyMonthlySelection, tvYearlySelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
