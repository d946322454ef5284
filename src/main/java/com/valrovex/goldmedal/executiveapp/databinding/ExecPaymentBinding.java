/*
 * Gives typed access to the LinearLayout root of R.layout.exec_payment and seven views beneath it:
 * an appcompat SearchView, two RelativeLayouts, a RecyclerView, a SwipeRefreshLayout and two
 * TextViews. inflate builds the tree and hands it to bind. bind resolves each id in turn and
 * either constructs the instance or throws a NullPointerException naming the first missing id.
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
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExecPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name drops the underscores of its id: bind fills it from R.id.Exec_sales_search, so
   * renaming the id in the layout changes the R constant this lookup must use.
   */
  @NonNull
  public final SearchView ExecSalesSearch;

  @NonNull
  public final RelativeLayout rlExecSalesPaymentContent;

  @NonNull
  public final RelativeLayout rlSalesPaymentOverlay;

  @NonNull
  public final RecyclerView rvExecSalesPayment;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Filled from R.id.tvExecFrom_Date, and tvExecToDate below from R.id.tvExecTo_Date; the field
   * names differ from the ids.
   */
  @NonNull
  public final TextView tvExecFromDate;

  @NonNull
  public final TextView tvExecToDate;

  private ExecPaymentBinding(@NonNull LinearLayout rootView, @NonNull SearchView ExecSalesSearch,
      @NonNull RelativeLayout rlExecSalesPaymentContent,
      @NonNull RelativeLayout rlSalesPaymentOverlay, @NonNull RecyclerView rvExecSalesPayment,
      @NonNull SwipeRefreshLayout swipeToRefresh, @NonNull TextView tvExecFromDate,
      @NonNull TextView tvExecToDate) {
    this.rootView = rootView;
    this.ExecSalesSearch = ExecSalesSearch;
    this.rlExecSalesPaymentContent = rlExecSalesPaymentContent;
    this.rlSalesPaymentOverlay = rlSalesPaymentOverlay;
    this.rvExecSalesPayment = rvExecSalesPayment;
    this.swipeToRefresh = swipeToRefresh;
    this.tvExecFromDate = tvExecFromDate;
    this.tvExecToDate = tvExecToDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater make LayoutParams for it. Attaching is left to the addView
    // below, so it happens at most once and only on request.
    View root = inflater.inflate(R.layout.exec_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecPaymentBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the root's descendants, so each view is found however deeply it
    // is nested. The first null exits the block with id still naming that view; for example, a
    // missing swipeToRefresh leaves id at R.id.swipeToRefresh and skips both date lookups.
    missingId: {
      id = R.id.Exec_sales_search;
      SearchView ExecSalesSearch = ViewBindings.findChildViewById(rootView, id);
      if (ExecSalesSearch == null) {
        break missingId;
      }

      id = R.id.rlExecSalesPaymentContent;
      RelativeLayout rlExecSalesPaymentContent = ViewBindings.findChildViewById(rootView, id);
      if (rlExecSalesPaymentContent == null) {
        break missingId;
      }

      id = R.id.rlSalesPaymentOverlay;
      RelativeLayout rlSalesPaymentOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesPaymentOverlay == null) {
        break missingId;
      }

      id = R.id.rvExecSalesPayment;
      RecyclerView rvExecSalesPayment = ViewBindings.findChildViewById(rootView, id);
      if (rvExecSalesPayment == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.tvExecFrom_Date;
      TextView tvExecFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExecFromDate == null) {
        break missingId;
      }

      id = R.id.tvExecTo_Date;
      TextView tvExecToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExecToDate == null) {
        break missingId;
      }

      // Needs a LinearLayout root; otherwise the cast throws ClassCastException after all lookups
      // have succeeded.
      return new ExecPaymentBinding((LinearLayout) rootView, ExecSalesSearch,
          rlExecSalesPaymentContent, rlSalesPaymentOverlay, rvExecSalesPayment, swipeToRefresh,
          tvExecFromDate, tvExecToDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
