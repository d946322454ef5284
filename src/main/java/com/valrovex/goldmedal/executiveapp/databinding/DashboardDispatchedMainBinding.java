/*
 * Wraps the dashboard_dispatched_main layout: a RelativeLayout root holding two TableLayouts, a
 * button, a header include and a nested RelativeLayout. bind looks up the five children in a fixed
 * order and wraps the header include with DashboardCommonHeaderBinding, so callers reach the
 * header's views through dispatchedHeader. Each reference is final, so the binding stays tied to
 * the one view tree it was built from. Binding a different tree takes a new call to bind or
 * inflate.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardDispatchedMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TableLayout DispatchedFixedColumn;

  @NonNull
  public final TableLayout DispatchedScrollablePart;

  @NonNull
  public final Button btnALlInvoices;

  @NonNull
  public final DashboardCommonHeaderBinding dispatchedHeader;

  @NonNull
  public final RelativeLayout rlDashboardDispatched;

  private DashboardDispatchedMainBinding(@NonNull RelativeLayout rootView,
      @NonNull TableLayout DispatchedFixedColumn, @NonNull TableLayout DispatchedScrollablePart,
      @NonNull Button btnALlInvoices, @NonNull DashboardCommonHeaderBinding dispatchedHeader,
      @NonNull RelativeLayout rlDashboardDispatched) {
    this.rootView = rootView;
    this.DispatchedFixedColumn = DispatchedFixedColumn;
    this.DispatchedScrollablePart = DispatchedScrollablePart;
    this.btnALlInvoices = btnALlInvoices;
    this.dispatchedHeader = dispatchedHeader;
    this.rlDashboardDispatched = rlDashboardDispatched;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardDispatchedMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardDispatchedMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. Attaching by hand afterwards keeps the value given to
    // bind the layout's own RelativeLayout, not parent.
    View root = inflater.inflate(R.layout.dashboard_dispatched_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardDispatchedMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the exception names the first
      // one. With both table layouts absent, it reports Dispatched_fixed_column.
      id = R.id.Dispatched_fixed_column;
      TableLayout DispatchedFixedColumn = ViewBindings.findChildViewById(rootView, id);
      if (DispatchedFixedColumn == null) {
        break missingId;
      }

      id = R.id.Dispatched_scrollable_part;
      TableLayout DispatchedScrollablePart = ViewBindings.findChildViewById(rootView, id);
      if (DispatchedScrollablePart == null) {
        break missingId;
      }

      id = R.id.btnALlInvoices;
      Button btnALlInvoices = ViewBindings.findChildViewById(rootView, id);
      if (btnALlInvoices == null) {
        break missingId;
      }

      id = R.id.dispatchedHeader;
      View dispatchedHeader = ViewBindings.findChildViewById(rootView, id);
      if (dispatchedHeader == null) {
        break missingId;
      }
      // A failure inside the header's own bind surfaces as that binding's exception, before
      // rlDashboardDispatched is ever checked.
      DashboardCommonHeaderBinding binding_dispatchedHeader = DashboardCommonHeaderBinding.bind(dispatchedHeader);

      id = R.id.rlDashboardDispatched;
      RelativeLayout rlDashboardDispatched = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardDispatched == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; if the layout's root changes type, this cast fails.
      return new DashboardDispatchedMainBinding((RelativeLayout) rootView, DispatchedFixedColumn,
          DispatchedScrollablePart, btnALlInvoices, binding_dispatchedHeader, rlDashboardDispatched
          );
    }
    // id still holds the last assigned ID, which is the one whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
