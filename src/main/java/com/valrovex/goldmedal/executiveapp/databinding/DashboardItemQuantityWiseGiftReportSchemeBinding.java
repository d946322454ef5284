/*
 * Wraps the dashboard_item_quantity_wise_gift_report_scheme layout: a LinearLayout root with two
 * RelativeLayouts and a RecyclerView that callers reach through final fields. Control flows from
 * inflate, which builds the view tree, into bind. bind resolves the three children in declaration
 * order and either constructs the binding or throws, naming the first missing ID. The constructor
 * is private, so inflate and bind are the only ways to get an instance, and every instance has all
 * fields non-null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardItemQuantityWiseGiftReportSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItemwisequantityWiseGiftReportAmountScheme;

  @NonNull
  public final RelativeLayout rlItemwisequantityWiseGiftReportSchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardItemwisequantityWiseGiftReportSchemeList;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private DashboardItemQuantityWiseGiftReportSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItemwisequantityWiseGiftReportAmountScheme,
      @NonNull RelativeLayout rlItemwisequantityWiseGiftReportSchemeOverlay,
      @NonNull RecyclerView rvDashboardItemwisequantityWiseGiftReportSchemeList) {
    this.rootView = rootView;
    this.rlItemwisequantityWiseGiftReportAmountScheme = rlItemwisequantityWiseGiftReportAmountScheme;
    this.rlItemwisequantityWiseGiftReportSchemeOverlay = rlItemwisequantityWiseGiftReportSchemeOverlay;
    this.rvDashboardItemwisequantityWiseGiftReportSchemeList = rvDashboardItemwisequantityWiseGiftReportSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardItemQuantityWiseGiftReportSchemeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and the attach branch below is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemQuantityWiseGiftReportSchemeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps the root out
    // of parent. The step below attaches it only on request.
    View root = inflater.inflate(R.layout.dashboard_item_quantity_wise_gift_report_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemQuantityWiseGiftReportSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Checked first, so if every child is missing the exception names this ID.
      id = R.id.rlItemwisequantityWiseGiftReportAmountScheme;
      RelativeLayout rlItemwisequantityWiseGiftReportAmountScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlItemwisequantityWiseGiftReportAmountScheme == null) {
        break missingId;
      }

      id = R.id.rlItemwisequantityWiseGiftReportSchemeOverlay;
      RelativeLayout rlItemwisequantityWiseGiftReportSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlItemwisequantityWiseGiftReportSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardItemwisequantityWiseGiftReportSchemeList;
      // The list is looked up last, so a miss here means both RelativeLayouts were found.
      RecyclerView rvDashboardItemwisequantityWiseGiftReportSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardItemwisequantityWiseGiftReportSchemeList == null) {
        break missingId;
      }

      // The LinearLayout cast assumes the view passed to bind is this layout's root.
      return new DashboardItemQuantityWiseGiftReportSchemeBinding((LinearLayout) rootView,
          rlItemwisequantityWiseGiftReportAmountScheme, rlItemwisequantityWiseGiftReportSchemeOverlay,
          rvDashboardItemwisequantityWiseGiftReportSchemeList);
    }
    // Builds a readable message from the ID of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
