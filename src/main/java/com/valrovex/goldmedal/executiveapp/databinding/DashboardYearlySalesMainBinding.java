/*
 * Binds the dashboard_yearly_sales_main layout, giving typed access to a RelativeLayout and a
 * RecyclerView under its LinearLayout root. The inflate overloads inflate the layout and forward
 * the root to bind. bind checks both ids in order and constructs the object only when both views
 * exist, throwing otherwise.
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

public final class DashboardYearlySalesMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlYearlySales;

  @NonNull
  public final RecyclerView rvDashboardSalesRow;

  private DashboardYearlySalesMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlYearlySales, @NonNull RecyclerView rvDashboardSalesRow) {
    this.rootView = rootView;
    this.rlYearlySales = rlYearlySales;
    this.rvDashboardSalesRow = rvDashboardSalesRow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardYearlySalesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardYearlySalesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than parent, so bind receives
    // the right view. Attaching, when asked for, uses parent and needs it to be non-null.
    View root = inflater.inflate(R.layout.dashboard_yearly_sales_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardYearlySalesMainBinding bind(@NonNull View rootView) {
    int id;
    // If rlYearlySales is missing, the break fires at once and id still holds its value.
    // rvDashboardSalesRow is then never looked up, and the message names rlYearlySales.
    missingId: {
      id = R.id.rlYearlySales;
      RelativeLayout rlYearlySales = ViewBindings.findChildViewById(rootView, id);
      if (rlYearlySales == null) {
        break missingId;
      }

      id = R.id.rvDashboardSalesRow;
      RecyclerView rvDashboardSalesRow = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardSalesRow == null) {
        break missingId;
      }

      return new DashboardYearlySalesMainBinding((LinearLayout) rootView, rlYearlySales,
          rvDashboardSalesRow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
