/*
 * Holds typed references to the views of the exec_dashboard_sales layout, so callers can reach
 * them without looking up ids again. Either inflate overload creates the layout and hands its root
 * to bind, or a caller passes an already inflated root straight to bind. bind looks up each
 * required child in a fixed order and builds an instance only when every one is found. Three of
 * the children are wrapped in their own DashboardCommonHeaderBinding rather than stored as raw
 * views. All fields are final and set once in the private constructor, so an instance keeps
 * pointing at the view tree it was bound to.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ExecDashboardSalesBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which returns it typed as
   * LinearLayout; bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three header sections are stored as nested bindings, so their inner views are reached
   * through headerQuickAction, headerSales and headerTarget rather than through this class.
   */
  @NonNull
  public final DashboardCommonHeaderBinding headerQuickAction;

  @NonNull
  public final DashboardCommonHeaderBinding headerSales;

  @NonNull
  public final DashboardCommonHeaderBinding headerTarget;

  @NonNull
  public final ImageView imvSalesInfoIcon;

  @NonNull
  public final LinearLayout llViewAll;

  @NonNull
  public final LinearLayout mTargetLinearLayout;

  /**
   * Two RecyclerView references are kept, recyclerView and rvExecDashboardSales, and each is
   * resolved from its own id.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlExecDashboardSales;

  @NonNull
  public final RelativeLayout rlSalesPicker;

  @NonNull
  public final RecyclerView rvExecDashboardSales;

  @NonNull
  public final TabLayout tablayoutExecSales;

  @NonNull
  public final TextView tvLastYearSalesCount;

  @NonNull
  public final TextView tvOverallGrowthCount;

  @NonNull
  public final TextView tvSalesCount;

  @NonNull
  public final TextView tvTarget;

  @NonNull
  public final TextView txtMonthYearDate;

  /**
   * Private, so instances come only from bind, which checks every argument for null before making
   * this call.
   */
  private ExecDashboardSalesBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardCommonHeaderBinding headerQuickAction,
      @NonNull DashboardCommonHeaderBinding headerSales,
      @NonNull DashboardCommonHeaderBinding headerTarget, @NonNull ImageView imvSalesInfoIcon,
      @NonNull LinearLayout llViewAll, @NonNull LinearLayout mTargetLinearLayout,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlExecDashboardSales,
      @NonNull RelativeLayout rlSalesPicker, @NonNull RecyclerView rvExecDashboardSales,
      @NonNull TabLayout tablayoutExecSales, @NonNull TextView tvLastYearSalesCount,
      @NonNull TextView tvOverallGrowthCount, @NonNull TextView tvSalesCount,
      @NonNull TextView tvTarget, @NonNull TextView txtMonthYearDate) {
    this.rootView = rootView;
    this.headerQuickAction = headerQuickAction;
    this.headerSales = headerSales;
    this.headerTarget = headerTarget;
    this.imvSalesInfoIcon = imvSalesInfoIcon;
    this.llViewAll = llViewAll;
    this.mTargetLinearLayout = mTargetLinearLayout;
    this.recyclerView = recyclerView;
    this.rlExecDashboardSales = rlExecDashboardSales;
    this.rlSalesPicker = rlSalesPicker;
    this.rvExecDashboardSales = rvExecDashboardSales;
    this.tablayoutExecSales = tablayoutExecSales;
    this.tvLastYearSalesCount = tvLastYearSalesCount;
    this.tvOverallGrowthCount = tvOverallGrowthCount;
    this.tvSalesCount = tvSalesCount;
    this.tvTarget = tvTarget;
    this.txtMonthYearDate = txtMonthYearDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static ExecDashboardSalesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build layout params that suit that parent while still
   * leaving the root detached. attachToParent true then adds the root by hand, so it needs a
   * non-null parent; with a null parent the addView call throws a NullPointerException.
   */
  @NonNull
  public static ExecDashboardSalesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.exec_dashboard_sales, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be a LinearLayout, or the final cast throws
   * ClassCastException. Children are searched with ViewBindings.findChildViewById, which looks
   * below the root and not at the root itself.
   */
  @NonNull
  public static ExecDashboardSalesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id in id before the lookup, so a break always leaves behind the id that
    // just failed. The checks run in declaration order and stop at the first gap: if only tvTarget
    // is absent, the fourteen earlier lookups succeed and id still holds R.id.tvTarget when the
    // block is left.
    missingId: {
      View headerQuickAction;
      id = R.id.headerQuickAction;
      headerQuickAction = ViewBindings.findChildViewById(rootView, id);
      if (headerQuickAction == null) {
        break missingId;
      }
      // The header view goes to DashboardCommonHeaderBinding.bind as soon as it is found and
      // before the next lookup, so whatever that call raises surfaces ahead of any later missing
      // id.
      DashboardCommonHeaderBinding binding_headerQuickAction = DashboardCommonHeaderBinding.bind(headerQuickAction);

      View headerSales;
      id = R.id.headerSales;
      headerSales = ViewBindings.findChildViewById(rootView, id);
      if (headerSales == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_headerSales = DashboardCommonHeaderBinding.bind(headerSales);

      View headerTarget;
      id = R.id.headerTarget;
      headerTarget = ViewBindings.findChildViewById(rootView, id);
      if (headerTarget == null) {
        break missingId;
      }
      DashboardCommonHeaderBinding binding_headerTarget = DashboardCommonHeaderBinding.bind(headerTarget);

      id = R.id.imvSalesInfoIcon;
      ImageView imvSalesInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (imvSalesInfoIcon == null) {
        break missingId;
      }

      id = R.id.llViewAll;
      LinearLayout llViewAll = ViewBindings.findChildViewById(rootView, id);
      if (llViewAll == null) {
        break missingId;
      }

      id = R.id.mTargetLinearLayout;
      LinearLayout mTargetLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTargetLinearLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rlExecDashboardSales;
      RelativeLayout rlExecDashboardSales = ViewBindings.findChildViewById(rootView, id);
      if (rlExecDashboardSales == null) {
        break missingId;
      }

      id = R.id.rlSalesPicker;
      RelativeLayout rlSalesPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesPicker == null) {
        break missingId;
      }

      id = R.id.rvExecDashboardSales;
      RecyclerView rvExecDashboardSales = ViewBindings.findChildViewById(rootView, id);
      if (rvExecDashboardSales == null) {
        break missingId;
      }

      id = R.id.tablayoutExecSales;
      TabLayout tablayoutExecSales = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutExecSales == null) {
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

      id = R.id.tvSalesCount;
      TextView tvSalesCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesCount == null) {
        break missingId;
      }

      id = R.id.tvTarget;
      TextView tvTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvTarget == null) {
        break missingId;
      }

      id = R.id.txtMonthYearDate;
      TextView txtMonthYearDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYearDate == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null, so no instance is ever built with
      // a missing view.
      return new ExecDashboardSalesBinding((LinearLayout) rootView, binding_headerQuickAction,
          binding_headerSales, binding_headerTarget, imvSalesInfoIcon, llViewAll,
          mTargetLinearLayout, recyclerView, rlExecDashboardSales, rlSalesPicker,
          rvExecDashboardSales, tablayoutExecSales, tvLastYearSalesCount, tvOverallGrowthCount,
          tvSalesCount, tvTarget, txtMonthYearDate);
    }
    // getResourceName turns the failing id into its full package:type/entry name, so the exception
    // message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
