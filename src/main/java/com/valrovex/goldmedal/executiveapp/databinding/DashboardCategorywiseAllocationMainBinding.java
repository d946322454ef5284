/*
 * Holds typed references to the dashboard_categorywise_allocation_main layout. Its LinearLayout
 * root contains a RecyclerView, two RelativeLayouts, a PieChart, a TabLayout and two TextViews.
 * inflate builds the tree and hands it to bind, which finds all seven children by ID in
 * declaration order. The binding is created only when every lookup succeeds, so a constructed
 * instance never exposes a null view. A missing child stops binding with a NullPointerException
 * naming that child's resource ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.tabs.TabLayout;

public final class DashboardCategorywiseAllocationMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView DashboardCategoryWiseSales;

  @NonNull
  public final RelativeLayout rlCategoryWiseOverlay;

  @NonNull
  public final RelativeLayout rlCategoryWiseSales;

  /**
   * Holds the view with ID sales_barchart, whose type here is PieChart.
   */
  @NonNull
  public final PieChart salesBarchart;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final TextView tvSalesCategory;

  @NonNull
  public final TextView tvTotalSalesAmount;

  /**
   * Private constructor reached only from bind once all seven children have been found.
   */
  private DashboardCategorywiseAllocationMainBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView DashboardCategoryWiseSales,
      @NonNull RelativeLayout rlCategoryWiseOverlay, @NonNull RelativeLayout rlCategoryWiseSales,
      @NonNull PieChart salesBarchart, @NonNull TabLayout tablayout,
      @NonNull TextView tvSalesCategory, @NonNull TextView tvTotalSalesAmount) {
    this.rootView = rootView;
    this.DashboardCategoryWiseSales = DashboardCategoryWiseSales;
    this.rlCategoryWiseOverlay = rlCategoryWiseOverlay;
    this.rlCategoryWiseSales = rlCategoryWiseSales;
    this.salesBarchart = salesBarchart;
    this.tablayout = tablayout;
    this.tvSalesCategory = tvSalesCategory;
    this.tvTotalSalesAmount = tvTotalSalesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardCategorywiseAllocationMainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardCategorywiseAllocationMainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView after inflation, not by the inflater, so bind gets the
    // layout's own root. A true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.dashboard_categorywise_allocation_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardCategorywiseAllocationMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Seven lookups run in a fixed sequence. If the TabLayout is missing, the first four
      // succeed, tablayout fails, and neither TextView is searched for.
      id = R.id.DashboardCategoryWiseSales;
      RecyclerView DashboardCategoryWiseSales = ViewBindings.findChildViewById(rootView, id);
      if (DashboardCategoryWiseSales == null) {
        break missingId;
      }

      id = R.id.rlCategoryWiseOverlay;
      RelativeLayout rlCategoryWiseOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryWiseOverlay == null) {
        break missingId;
      }

      id = R.id.rlCategoryWiseSales;
      RelativeLayout rlCategoryWiseSales = ViewBindings.findChildViewById(rootView, id);
      if (rlCategoryWiseSales == null) {
        break missingId;
      }

      // The ID is sales_barchart while the local and field are salesBarchart. Renaming the ID in
      // the layout means changing this constant, not the field name.
      id = R.id.sales_barchart;
      // The found view is cast to PieChart at assignment, so a view of another class under this ID
      // throws ClassCastException rather than breaking out.
      PieChart salesBarchart = ViewBindings.findChildViewById(rootView, id);
      if (salesBarchart == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.tvSalesCategory;
      TextView tvSalesCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCategory == null) {
        break missingId;
      }

      id = R.id.tvTotalSalesAmount;
      TextView tvTotalSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesAmount == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all children
      // resolve.
      return new DashboardCategorywiseAllocationMainBinding((LinearLayout) rootView,
          DashboardCategoryWiseSales, rlCategoryWiseOverlay, rlCategoryWiseSales, salesBarchart,
          tablayout, tvSalesCategory, tvTotalSalesAmount);
    }
    // id holds the ID of the failed lookup, so the message names exactly the first missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
