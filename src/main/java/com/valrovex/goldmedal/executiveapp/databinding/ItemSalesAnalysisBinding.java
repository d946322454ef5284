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
 * Binds the views of item_sales_analysis that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class ItemSalesAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCurrentYearValue;

  @NonNull
  public final TextView tvDiffPercentage;

  @NonNull
  public final TextView tvLastYearValue;

  @NonNull
  public final TextView tvMonth;

  private ItemSalesAnalysisBinding(@NonNull LinearLayout rootView, @NonNull TextView
      tvCurrentYearValue, @NonNull TextView tvDiffPercentage, @NonNull TextView tvLastYearValue,
      @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.tvCurrentYearValue = tvCurrentYearValue;
    this.tvDiffPercentage = tvDiffPercentage;
    this.tvLastYearValue = tvLastYearValue;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sales_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesAnalysisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvCurrentYearValue;
      TextView tvCurrentYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentYearValue == null) {
        break missingId;
      }

      id = R.id.tvDiffPercentage;
      TextView tvDiffPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvDiffPercentage == null) {
        break missingId;
      }

      id = R.id.tvLastYearValue;
      TextView tvLastYearValue = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearValue == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      return new ItemSalesAnalysisBinding((LinearLayout) rootView, tvCurrentYearValue,
          tvDiffPercentage, tvLastYearValue, tvMonth);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
