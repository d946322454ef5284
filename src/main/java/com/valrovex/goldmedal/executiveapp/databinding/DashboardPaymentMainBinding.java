/*
 * Binds the dashboard_payment_main layout: a RelativeLayout root holding a Button, a
 * RelativeLayout and a RecyclerView. inflate builds the tree and calls bind. bind checks the three
 * IDs in order and returns a binding only if all three are found; otherwise it throws an exception
 * naming the first missing ID.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardPaymentMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnAllPayments;

  @NonNull
  public final RelativeLayout rlDashboardPayment;

  @NonNull
  public final RecyclerView rvDashboardPayment;

  /**
   * The constructor is private, so its non-null arguments are guaranteed by the checks in bind.
   */
  private DashboardPaymentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnAllPayments, @NonNull RelativeLayout rlDashboardPayment,
      @NonNull RecyclerView rvDashboardPayment) {
    this.rootView = rootView;
    this.btnAllPayments = btnAllPayments;
    this.rlDashboardPayment = rlDashboardPayment;
    this.rvDashboardPayment = rvDashboardPayment;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardPaymentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it after
   * inflation.
   */
  @NonNull
  public static DashboardPaymentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_payment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardPaymentMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The first ID to return null ends the block. For example, if btnAllPayments is absent, id
    // remains R.id.btnAllPayments, and the other two views are not looked up.
    missingId: {
      id = R.id.btnAllPayments;
      Button btnAllPayments = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPayments == null) {
        break missingId;
      }

      id = R.id.rlDashboardPayment;
      RelativeLayout rlDashboardPayment = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardPayment == null) {
        break missingId;
      }

      // The ID rv_dashboard_Payment has a capital P, unlike the field name. Resource IDs are
      // case-sensitive, so this exact spelling must match the XML.
      id = R.id.rv_dashboard_Payment;
      RecyclerView rvDashboardPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardPayment == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws ClassCastException.
      return new DashboardPaymentMainBinding((RelativeLayout) rootView, btnAllPayments,
          rlDashboardPayment, rvDashboardPayment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
