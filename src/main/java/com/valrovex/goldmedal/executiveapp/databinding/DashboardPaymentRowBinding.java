/*
 * Binds one row of the dashboard_payment_row layout: a LinearLayout root with four TextViews,
 * exposed as final fields. inflate creates the row and calls bind, and bind can also be used alone
 * on an existing row view. bind returns a binding only when all four TextViews are found. If one
 * is missing, it throws an exception naming the first absent ID.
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

public final class DashboardPaymentRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmntPayment;

  @NonNull
  public final TextView tvDatePayment;

  @NonNull
  public final TextView tvModePayment;

  @NonNull
  public final TextView tvStatusPayment;

  /**
   * The constructor is private; it only receives references that bind has already checked for
   * null.
   */
  private DashboardPaymentRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmntPayment, @NonNull TextView tvDatePayment,
      @NonNull TextView tvModePayment, @NonNull TextView tvStatusPayment) {
    this.rootView = rootView;
    this.tvAmntPayment = tvAmntPayment;
    this.tvDatePayment = tvDatePayment;
    this.tvModePayment = tvModePayment;
    this.tvStatusPayment = tvStatusPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPaymentRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null. When it is false, the row is inflated
   * with the parent's LayoutParams but not added.
   */
  @NonNull
  public static DashboardPaymentRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_payment_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPaymentRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookups run in the order Amnt, Date, Mode, Status. For example, if Date and Status are
    // both missing, the break happens with id set to R.id.tvDatePayment, and Status is never
    // checked.
    missingId: {
      id = R.id.tvAmntPayment;
      TextView tvAmntPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntPayment == null) {
        break missingId;
      }

      id = R.id.tvDatePayment;
      TextView tvDatePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDatePayment == null) {
        break missingId;
      }

      id = R.id.tvModePayment;
      TextView tvModePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvModePayment == null) {
        break missingId;
      }

      id = R.id.tvStatusPayment;
      TextView tvStatusPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusPayment == null) {
        break missingId;
      }

      // The cast assumes the row root is a LinearLayout; any other type throws ClassCastException
      // here.
      return new DashboardPaymentRowBinding((LinearLayout) rootView, tvAmntPayment, tvDatePayment,
          tvModePayment, tvStatusPayment);
    }
    // getResourceName converts the failing int ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
