/*
 * Holds typed references to the exec_dashboard_payment layout's views: a LinearLayout root with
 * two RelativeLayouts, a RecyclerView, a Material TabLayout and a TextView. Both inflate overloads
 * create the root and pass it to bind. bind looks up the five children by id in field order and
 * builds the binding only if every one is found. A missing child ends in a NullPointerException
 * naming its resource id.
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
import com.google.android.material.tabs.TabLayout;

public final class ExecDashboardPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These five view fields are set once by the private constructor and refer to the same views for
   * the binding's lifetime.
   */
  @NonNull
  public final RelativeLayout rlExecDashboardSales;

  @NonNull
  public final RelativeLayout rlPaymentPicker;

  @NonNull
  public final RecyclerView rvExecDashboardPayment;

  @NonNull
  public final TabLayout tablayoutExecPayment;

  @NonNull
  public final TextView txtMonthYearDate;

  private ExecDashboardPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlExecDashboardSales, @NonNull RelativeLayout rlPaymentPicker,
      @NonNull RecyclerView rvExecDashboardPayment, @NonNull TabLayout tablayoutExecPayment,
      @NonNull TextView txtMonthYearDate) {
    this.rootView = rootView;
    this.rlExecDashboardSales = rlExecDashboardSales;
    this.rlPaymentPicker = rlPaymentPicker;
    this.rvExecDashboardPayment = rvExecDashboardPayment;
    this.tablayoutExecPayment = tablayoutExecPayment;
    this.txtMonthYearDate = txtMonthYearDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecDashboardPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs,
    // while still giving it layout params suited to parent.
    View root = inflater.inflate(R.layout.exec_dashboard_payment, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecDashboardPaymentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in 'id'.
    int id;
    missingId: {
      id = R.id.rlExecDashboardSales;
      RelativeLayout rlExecDashboardSales = ViewBindings.findChildViewById(rootView, id);
      if (rlExecDashboardSales == null) {
        break missingId;
      }

      id = R.id.rlPaymentPicker;
      RelativeLayout rlPaymentPicker = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentPicker == null) {
        break missingId;
      }

      id = R.id.rvExecDashboardPayment;
      RecyclerView rvExecDashboardPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvExecDashboardPayment == null) {
        break missingId;
      }

      id = R.id.tablayoutExecPayment;
      // findChildViewById is generic, so the result is cast to TabLayout on assignment. A view of
      // another type under this id would throw ClassCastException rather than break out.
      TabLayout tablayoutExecPayment = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutExecPayment == null) {
        break missingId;
      }

      id = R.id.txtMonthYearDate;
      TextView txtMonthYearDate = ViewBindings.findChildViewById(rootView, id);
      if (txtMonthYearDate == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the root is not a LinearLayout.
      return new ExecDashboardPaymentBinding((LinearLayout) rootView, rlExecDashboardSales,
          rlPaymentPicker, rvExecDashboardPayment, tablayoutExecPayment, txtMonthYearDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
