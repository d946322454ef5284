package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Binds the views of sales_analysis_product_issues_view that code reads.
 * Written by hand in the form of the generated bindings beside it.
 */
public final class SalesAnalysisProductIssuesViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvProductIssues;

  private SalesAnalysisProductIssuesViewBinding(@NonNull LinearLayout rootView, @NonNull
      RecyclerView rvProductIssues) {
    this.rootView = rootView;
    this.rvProductIssues = rvProductIssues;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SalesAnalysisProductIssuesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SalesAnalysisProductIssuesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sales_analysis_product_issues_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SalesAnalysisProductIssuesViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvProductIssues;
      RecyclerView rvProductIssues = ViewBindings.findChildViewById(rootView, id);
      if (rvProductIssues == null) {
        break missingId;
      }

      return new SalesAnalysisProductIssuesViewBinding((LinearLayout) rootView, rvProductIssues);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
