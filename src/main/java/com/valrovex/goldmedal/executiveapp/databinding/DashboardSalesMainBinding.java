/*
 * Gives typed access to the six required children of the dashboard_sales_main layout (an icon, a
 * container and four TextViews) beneath a LinearLayout root. Either inflate overload inflates the
 * layout and hands its root to bind, which can also be used on an existing view. bind resolves the
 * ids one after another and constructs the binding only when all six exist. Otherwise it throws,
 * naming the first missing one.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardSalesMainBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, since this is the view to add to a window or parent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvSalesInfoIcon;

  @NonNull
  public final RelativeLayout rlSalesView;

  @NonNull
  public final TextView tvLastYearSalesCount;

  @NonNull
  public final TextView tvOverallGrowthCount;

  @NonNull
  public final TextView tvSales;

  @NonNull
  public final TextView tvSalesCount;

  private DashboardSalesMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvSalesInfoIcon, @NonNull RelativeLayout rlSalesView,
      @NonNull TextView tvLastYearSalesCount, @NonNull TextView tvOverallGrowthCount,
      @NonNull TextView tvSales, @NonNull TextView tvSalesCount) {
    this.rootView = rootView;
    this.imvSalesInfoIcon = imvSalesInfoIcon;
    this.rlSalesView = rlSalesView;
    this.tvLastYearSalesCount = tvLastYearSalesCount;
    this.tvOverallGrowthCount = tvOverallGrowthCount;
    this.tvSales = tvSales;
    this.tvSalesCount = tvSalesCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSalesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSalesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself while still using parent to
    // build layout params. Attaching here with true would return parent and break bind.
    View root = inflater.inflate(R.layout.dashboard_sales_main, parent, false);
    // parent is dereferenced only on this path, so a null parent is fine when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSalesMainBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. id always holds
    // the id being looked up, so after a break it names the absent view. For example, with tvSales
    // missing, the message ends with its resource name and tvSalesCount is never checked.
    missingId: {
      id = R.id.imvSalesInfoIcon;
      ImageView imvSalesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesInfoIcon == null) {
        break missingId;
      }

      id = R.id.rlSalesView;
      RelativeLayout rlSalesView = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesView == null) {
        break missingId;
      }

      id = R.id.tvLastYearSalesCount;
      TextView tvLastYearSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLastYearSalesCount == null) {
        break missingId;
      }

      id = R.id.tvOverallGrowthCount;
      TextView tvOverallGrowthCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverallGrowthCount == null) {
        break missingId;
      }

      id = R.id.tvSales;
      TextView tvSales = ViewBindings.findChildViewById(rootView, id);
      if (tvSales == null) {
        break missingId;
      }

      id = R.id.tvSalesCount;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      return new DashboardSalesMainBinding((LinearLayout) rootView, imvSalesInfoIcon, rlSalesView,
          tvLastYearSalesCount, tvOverallGrowthCount, tvSales, tvSalesCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
