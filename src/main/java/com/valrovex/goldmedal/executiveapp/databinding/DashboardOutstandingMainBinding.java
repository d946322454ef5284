/*
 * Gives typed references to seven children of the dashboard_outstanding_main layout: an ImageView,
 * a RelativeLayout, a RecyclerView and four TextViews, under a LinearLayout root. inflate creates
 * the tree and hands it to bind. bind resolves each ID in turn and either builds the binding or
 * throws, naming the first view it could not find. Every field is final and set once by the
 * private constructor. The binding therefore keeps the views found at bind time, and children
 * added to the tree later are not picked up.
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

public final class DashboardOutstandingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOutstandingInfo;

  @NonNull
  public final RelativeLayout rlDashboardOutstanding;

  @NonNull
  public final RecyclerView rvDashboardOutstandingPayment;

  @NonNull
  public final TextView tvDueCount;

  @NonNull
  public final TextView tvDueDays;

  @NonNull
  public final TextView tvLedgerBalanceCount;

  @NonNull
  public final TextView tvOverdueCount;

  /**
   * The constructor stores the references without checking them; the null checks have already been
   * done in bind.
   */
  private DashboardOutstandingMainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgOutstandingInfo, @NonNull RelativeLayout rlDashboardOutstanding,
      @NonNull RecyclerView rvDashboardOutstandingPayment, @NonNull TextView tvDueCount,
      @NonNull TextView tvDueDays, @NonNull TextView tvLedgerBalanceCount,
      @NonNull TextView tvOverdueCount) {
    this.rootView = rootView;
    this.imgOutstandingInfo = imgOutstandingInfo;
    this.rlDashboardOutstanding = rlDashboardOutstanding;
    this.rvDashboardOutstandingPayment = rvDashboardOutstandingPayment;
    this.tvDueCount = tvDueCount;
    this.tvDueDays = tvDueDays;
    this.tvLedgerBalanceCount = tvLedgerBalanceCount;
    this.tvOverdueCount = tvOverdueCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not turned into LayoutParams,
   * and the view is left detached. The caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static DashboardOutstandingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardOutstandingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with a false flag so that parent only supplies the root's
    // LayoutParams. Adding the view to the parent is left to the branch below, and that branch
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.dashboard_outstanding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOutstandingMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The order of the seven lookups decides which ID is reported. For example, if tvDueDays and
    // tvOverdueCount are both missing, the break happens with id set to R.id.tvDueDays, and
    // tvOverdueCount is never checked.
    missingId: {
      id = R.id.imgOutstandingInfo;
      ImageView imgOutstandingInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgOutstandingInfo == null) {
        break missingId;
      }

      id = R.id.rlDashboardOutstanding;
      RelativeLayout rlDashboardOutstanding = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardOutstanding == null) {
        break missingId;
      }

      // The ID is spelled rv_dashboard_outstanding_payment, unlike the field name, so the field
      // and the XML ID are tied together only by this line.
      id = R.id.rv_dashboard_outstanding_payment;
      RecyclerView rvDashboardOutstandingPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardOutstandingPayment == null) {
        break missingId;
      }

      id = R.id.tvDueCount;
      TextView tvDueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDueCount == null) {
        break missingId;
      }

      id = R.id.tvDueDays;
      TextView tvDueDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDays == null) {
        break missingId;
      }

      id = R.id.tvLedgerBalanceCount;
      TextView tvLedgerBalanceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerBalanceCount == null) {
        break missingId;
      }

      id = R.id.tvOverdueCount;
      TextView tvOverdueCount = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueCount == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other type fails here with
      // ClassCastException.
      return new DashboardOutstandingMainBinding((LinearLayout) rootView, imgOutstandingInfo,
          rlDashboardOutstanding, rvDashboardOutstandingPayment, tvDueCount, tvDueDays,
          tvLedgerBalanceCount, tvOverdueCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that catch by exception type
    // must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
