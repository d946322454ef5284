/*
 * Binds the tab_payment_fragment layout: a LinearLayout root containing three dashboard sections
 * and a RelativeLayout. inflate builds the tree detached, adds it to the parent only when asked,
 * and passes the root to bind. bind looks up the four required views in a fixed order, stops at
 * the first missing one and throws with its resource name, or else builds the binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * The binding is read-only after construction; its fields can be reused for as long as the
 * inflated tree is in use.
 */
public final class TabPaymentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDashboardOutstandingAgingReport;

  @NonNull
  public final LinearLayout llDashboardOutstandingPayment;

  @NonNull
  public final LinearLayout llDashboardOutstandingTable;

  /**
   * Unlike a root-level container, this RelativeLayout is found among the root's descendants, so
   * it is a separate view from the LinearLayout returned by getRoot.
   */
  @NonNull
  public final RelativeLayout rlTabPaymentFragment;

  private TabPaymentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDashboardOutstandingAgingReport,
      @NonNull LinearLayout llDashboardOutstandingPayment,
      @NonNull LinearLayout llDashboardOutstandingTable,
      @NonNull RelativeLayout rlTabPaymentFragment) {
    this.rootView = rootView;
    this.llDashboardOutstandingAgingReport = llDashboardOutstandingAgingReport;
    this.llDashboardOutstandingPayment = llDashboardOutstandingPayment;
    this.llDashboardOutstandingTable = llDashboardOutstandingTable;
    this.rlTabPaymentFragment = rlTabPaymentFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the layout root as the value passed to bind, while a given parent
    // still supplies layout params; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.tab_payment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPaymentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // Lookup order is aging report, payment, table, then the RelativeLayout, so with several ids
      // absent the message names the earliest in that order.
      id = R.id.llDashboardOutstandingAgingReport;
      LinearLayout llDashboardOutstandingAgingReport = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOutstandingAgingReport == null) {
        break missingId;
      }

      id = R.id.llDashboardOutstandingPayment;
      LinearLayout llDashboardOutstandingPayment = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOutstandingPayment == null) {
        break missingId;
      }

      id = R.id.llDashboardOutstandingTable;
      LinearLayout llDashboardOutstandingTable = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardOutstandingTable == null) {
        break missingId;
      }

      // The RelativeLayout is looked up like the sections, so a layout whose root carries this id
      // instead of a child would report it as missing.
      id = R.id.rlTabPaymentFragment;
      RelativeLayout rlTabPaymentFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlTabPaymentFragment == null) {
        break missingId;
      }

      // Runs only after all four lookups succeeded. The root cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new TabPaymentFragmentBinding((LinearLayout) rootView,
          llDashboardOutstandingAgingReport, llDashboardOutstandingPayment,
          llDashboardOutstandingTable, rlTabPaymentFragment);
    }
    // The leftover id is turned into a resource name so the exception message points at the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
