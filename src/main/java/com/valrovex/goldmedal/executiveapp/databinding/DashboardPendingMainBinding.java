/*
 * Binds the dashboard_pending_main layout: a LinearLayout root holding a PieChart from the
 * charting library, a RelativeLayout, a RecyclerView and a TextView. inflate builds the tree and
 * passes it to bind. bind resolves the four IDs in a fixed order and constructs the binding only
 * if every lookup succeeds; otherwise it throws, naming the first missing ID. The fields are
 * final, so they keep the views found at bind time.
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

public final class DashboardPendingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PieChart pendingOrderPiechart;

  @NonNull
  public final RelativeLayout rlDashboardPending;

  @NonNull
  public final RecyclerView rvDashboardPending;

  @NonNull
  public final TextView tvTotalSalesAmount;

  /**
   * The constructor is private and is called only from bind, after every child reference has been
   * checked for null.
   */
  private DashboardPendingMainBinding(@NonNull LinearLayout rootView,
      @NonNull PieChart pendingOrderPiechart, @NonNull RelativeLayout rlDashboardPending,
      @NonNull RecyclerView rvDashboardPending, @NonNull TextView tvTotalSalesAmount) {
    this.rootView = rootView;
    this.pendingOrderPiechart = pendingOrderPiechart;
    this.rlDashboardPending = rlDashboardPending;
    this.rvDashboardPending = rvDashboardPending;
    this.tvTotalSalesAmount = tvTotalSalesAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPendingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is added to it directly.
   * The false flag passed to inflate lets the parent supply LayoutParams without adding the view.
   */
  @NonNull
  public static DashboardPendingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_pending_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPendingMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookup order is chart, RelativeLayout, RecyclerView, TextView. For example, if the
    // PieChart is missing, the search stops at once and the message names pendingOrderPiechart,
    // whatever else is absent.
    missingId: {
      id = R.id.pendingOrderPiechart;
      // The child with this ID must be a PieChart; if the layout declares another view type under
      // this ID, the assignment fails.
      PieChart pendingOrderPiechart = ViewBindings.findChildViewById(rootView, id);
      if (pendingOrderPiechart == null) {
        break missingId;
      }

      id = R.id.rlDashboardPending;
      RelativeLayout rlDashboardPending = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardPending == null) {
        break missingId;
      }

      // The ID rv_dashboard_Pending has a capital P that the field name hides, and resource IDs
      // are matched case-sensitively.
      id = R.id.rv_dashboard_Pending;
      RecyclerView rvDashboardPending = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardPending == null) {
        break missingId;
      }

      id = R.id.tvTotalSalesAmount;
      TextView tvTotalSalesAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSalesAmount == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new DashboardPendingMainBinding((LinearLayout) rootView, pendingOrderPiechart,
          rlDashboardPending, rvDashboardPending, tvTotalSalesAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
