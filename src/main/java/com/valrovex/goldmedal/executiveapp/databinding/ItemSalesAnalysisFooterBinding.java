package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of item_sales_analysis_footer that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemSalesAnalysisFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSalesAnalysisFooterTotalCurrentYear;

  @NonNull
  public final TextView tvItemSalesAnalysisFooterTotalDiff;

  @NonNull
  public final TextView tvItemSalesAnalysisFooterTotalLastYear;

  private ItemSalesAnalysisFooterBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvItemSalesAnalysisFooterTotalCurrentYear, @NonNull TextView
      tvItemSalesAnalysisFooterTotalDiff, @NonNull TextView tvItemSalesAnalysisFooterTotalLastYear)
      {
    this.rootView = rootView;
    this.tvItemSalesAnalysisFooterTotalCurrentYear = tvItemSalesAnalysisFooterTotalCurrentYear;
    this.tvItemSalesAnalysisFooterTotalDiff = tvItemSalesAnalysisFooterTotalDiff;
    this.tvItemSalesAnalysisFooterTotalLastYear = tvItemSalesAnalysisFooterTotalLastYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesAnalysisFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesAnalysisFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_analysis_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesAnalysisFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvItemSalesAnalysisFooterTotalCurrentYear;
      TextView tvItemSalesAnalysisFooterTotalCurrentYear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalesAnalysisFooterTotalCurrentYear == null) {
        break missingId;
      }

      id = R.id.tvItemSalesAnalysisFooterTotalDiff;
      TextView tvItemSalesAnalysisFooterTotalDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalesAnalysisFooterTotalDiff == null) {
        break missingId;
      }

      id = R.id.tvItemSalesAnalysisFooterTotalLastYear;
      TextView tvItemSalesAnalysisFooterTotalLastYear = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSalesAnalysisFooterTotalLastYear == null) {
        break missingId;
      }

      return new ItemSalesAnalysisFooterBinding((LinearLayout) rootView,
          tvItemSalesAnalysisFooterTotalCurrentYear, tvItemSalesAnalysisFooterTotalDiff,
          tvItemSalesAnalysisFooterTotalLastYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
