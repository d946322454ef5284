/*
 * Gives typed access to the views of the dashboard_outstanding_aging_report layout: a
 * RelativeLayout root holding a MaterialButton, two RelativeLayouts and a RecyclerView. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up the four children in a
 * fixed order and builds the object only when every one is found. Otherwise it throws an exception
 * naming the first ID it could not find. getRoot returns the same root view that bind received.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardOutstandingAgingReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnDownloadPdf;

  @NonNull
  public final RelativeLayout rlAgingReport;

  @NonNull
  public final RelativeLayout rlAgingReportOverlay;

  @NonNull
  public final RecyclerView rvAgingReport;

  /**
   * The constructor is private, so instances come only from bind, which has already checked each
   * child view for null.
   */
  private DashboardOutstandingAgingReportBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnDownloadPdf, @NonNull RelativeLayout rlAgingReport,
      @NonNull RelativeLayout rlAgingReportOverlay, @NonNull RecyclerView rvAgingReport) {
    this.rootView = rootView;
    this.btnDownloadPdf = btnDownloadPdf;
    this.rlAgingReport = rlAgingReport;
    this.rlAgingReportOverlay = rlAgingReportOverlay;
    this.rvAgingReport = rvAgingReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOutstandingAgingReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static DashboardOutstandingAgingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply the root's LayoutParams while leaving the
    // add step to the branch below.
    View root = inflater.inflate(R.layout.dashboard_outstanding_aging_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOutstandingAgingReportBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookups run in field order, and the first missing view ends the search. For example, if
    // rlAgingReport and rvAgingReport are both absent, id still holds R.id.rlAgingReport at the
    // break, so the message names only that view.
    missingId: {
      id = R.id.btnDownloadPdf;
      MaterialButton btnDownloadPdf = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPdf == null) {
        break missingId;
      }

      id = R.id.rlAgingReport;
      RelativeLayout rlAgingReport = ViewBindings.findChildViewById(rootView, id);
      if (rlAgingReport == null) {
        break missingId;
      }

      id = R.id.rlAgingReportOverlay;
      RelativeLayout rlAgingReportOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlAgingReportOverlay == null) {
        break missingId;
      }

      // The ID looked up is rv_aging_report, while the field is rvAgingReport, so a change to
      // either name must be matched here.
      id = R.id.rv_aging_report;
      RecyclerView rvAgingReport = ViewBindings.findChildViewById(rootView, id);
      if (rvAgingReport == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the exception below.
      return new DashboardOutstandingAgingReportBinding((RelativeLayout) rootView, btnDownloadPdf,
          rlAgingReport, rlAgingReportOverlay, rvAgingReport);
    }
    // getResourceName turns the int ID into its full resource name, so the message shows a
    // readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
