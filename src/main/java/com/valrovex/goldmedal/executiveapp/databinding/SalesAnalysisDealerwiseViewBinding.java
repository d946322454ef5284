package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of sales_analysis_dealerwise_view that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class SalesAnalysisDealerwiseViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDealerWise;

  @NonNull
  public final TextView tvDealerFilter;

  @NonNull
  public final TextView tvDealerWiseYearSelection;

  private SalesAnalysisDealerwiseViewBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView
      rvDealerWise, @NonNull TextView tvDealerFilter, @NonNull TextView tvDealerWiseYearSelection) {
    this.rootView = rootView;
    this.rvDealerWise = rvDealerWise;
    this.tvDealerFilter = tvDealerFilter;
    this.tvDealerWiseYearSelection = tvDealerWiseYearSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAnalysisDealerwiseViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAnalysisDealerwiseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_analysis_dealerwise_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAnalysisDealerwiseViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvDealerWise;
      RecyclerView rvDealerWise = ViewBindings.findChildViewById(rootView, id);
      if (rvDealerWise == null) {
        break missingId;
      }

      id = R.id.tv_dealer_filter;
      TextView tvDealerFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerFilter == null) {
        break missingId;
      }

      id = R.id.tvDealerWiseYearSelection;
      TextView tvDealerWiseYearSelection = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerWiseYearSelection == null) {
        break missingId;
      }

      return new SalesAnalysisDealerwiseViewBinding((LinearLayout) rootView, rvDealerWise,
          tvDealerFilter, tvDealerWiseYearSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
