/*
 * Binds one row of the dashboard_outstanding_payment_row layout: a LinearLayout root with four
 * TextViews, reached through final fields. Rows come from inflate, which inflates the layout and
 * calls bind. They can also come from bind alone, when the row view already exists. bind succeeds
 * only if all four TextViews are found among the root's children. If one is missing, it throws an
 * exception naming the first absent ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardOutstandingPaymentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOutstandingDivision;

  @NonNull
  public final TextView tvOutstandingDue;

  @NonNull
  public final TextView tvOutstandingOverDue;

  @NonNull
  public final TextView tvOutstandingTotal;

  /**
   * The constructor is private and reached only from bind, after all four lookups have returned
   * non-null.
   */
  private DashboardOutstandingPaymentRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOutstandingDivision, @NonNull TextView tvOutstandingDue,
      @NonNull TextView tvOutstandingOverDue, @NonNull TextView tvOutstandingTotal) {
    this.rootView = rootView;
    this.tvOutstandingDivision = tvOutstandingDivision;
    this.tvOutstandingDue = tvOutstandingDue;
    this.tvOutstandingOverDue = tvOutstandingOverDue;
    this.tvOutstandingTotal = tvOutstandingTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOutstandingPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the inflated view is added to it
   * directly.
   */
  @NonNull
  public static DashboardOutstandingPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with a false flag gives the row the parent's LayoutParams without adding it.
    // Whether to add it is decided by attachToParent below.
    View root = inflater.inflate(R.layout.dashboard_outstanding_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOutstandingPaymentRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookups run in the order Division, Due, OverDue, Total. For example, if Due and Total
    // are both missing, id is R.id.tvOutstandingDue at the break, and that is the ID the message
    // names.
    missingId: {
      id = R.id.tvOutstandingDivision;
      TextView tvOutstandingDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingDivision == null) {
        break missingId;
      }

      id = R.id.tvOutstandingDue;
      TextView tvOutstandingDue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingDue == null) {
        break missingId;
      }

      id = R.id.tvOutstandingOverDue;
      TextView tvOutstandingOverDue = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingOverDue == null) {
        break missingId;
      }

      id = R.id.tvOutstandingTotal;
      TextView tvOutstandingTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingTotal == null) {
        break missingId;
      }

      // The cast requires the row root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DashboardOutstandingPaymentRowBinding((LinearLayout) rootView,
          tvOutstandingDivision, tvOutstandingDue, tvOutstandingOverDue, tvOutstandingTotal);
    }
    // The int ID is converted to its resource name, so the exception text names the view rather
    // than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
