/*
 * Binds the views of the payment_report_row layout: a LinearLayout root holding nine TextViews.
 * The inflate overloads create the tree and delegate to bind. bind resolves each TextView by ID in
 * a fixed order and builds the binding only when all nine are present. If one is missing, it
 * throws a NullPointerException naming the first missing ID.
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

public final class PaymentReportRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView is final and non-null once construction succeeds, because bind refuses to
   * build the object while any lookup is null.
   */
  @NonNull
  public final TextView tvDueDaysHeader;

  @NonNull
  public final TextView tvPaymentMode;

  @NonNull
  public final TextView tvPaymentReportActualAmount;

  @NonNull
  public final TextView tvPaymentReportAmountSaved;

  @NonNull
  public final TextView tvPaymentReportOrderNo;

  @NonNull
  public final TextView tvPaymentReportOrderStatus;

  @NonNull
  public final TextView tvPaymentReportPaidAmount;

  @NonNull
  public final TextView tvPaymentReportReceiptNo;

  @NonNull
  public final TextView tvPaymentReportVoucher;

  /**
   * Only bind calls this, after every view has been found.
   */
  private PaymentReportRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDueDaysHeader, @NonNull TextView tvPaymentMode,
      @NonNull TextView tvPaymentReportActualAmount, @NonNull TextView tvPaymentReportAmountSaved,
      @NonNull TextView tvPaymentReportOrderNo, @NonNull TextView tvPaymentReportOrderStatus,
      @NonNull TextView tvPaymentReportPaidAmount, @NonNull TextView tvPaymentReportReceiptNo,
      @NonNull TextView tvPaymentReportVoucher) {
    this.rootView = rootView;
    this.tvDueDaysHeader = tvDueDaysHeader;
    this.tvPaymentMode = tvPaymentMode;
    this.tvPaymentReportActualAmount = tvPaymentReportActualAmount;
    this.tvPaymentReportAmountSaved = tvPaymentReportAmountSaved;
    this.tvPaymentReportOrderNo = tvPaymentReportOrderNo;
    this.tvPaymentReportOrderStatus = tvPaymentReportOrderStatus;
    this.tvPaymentReportPaidAmount = tvPaymentReportPaidAmount;
    this.tvPaymentReportReceiptNo = tvPaymentReportReceiptNo;
    this.tvPaymentReportVoucher = tvPaymentReportVoucher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaymentReportRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaymentReportRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.payment_report_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaymentReportRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDueDaysHeader;
      // A view found under this ID but of another class makes the assignment throw
      // ClassCastException rather than returning null.
      TextView tvDueDaysHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDaysHeader == null) {
        break missingId;
      }

      id = R.id.tvPaymentMode;
      TextView tvPaymentMode = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMode == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportActualAmount;
      TextView tvPaymentReportActualAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportActualAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportAmountSaved;
      TextView tvPaymentReportAmountSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportAmountSaved == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportOrderNo;
      TextView tvPaymentReportOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportOrderNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportOrderStatus;
      TextView tvPaymentReportOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportOrderStatus == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportPaidAmount;
      TextView tvPaymentReportPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportPaidAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportReceiptNo;
      TextView tvPaymentReportReceiptNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportReceiptNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentReportVoucher;
      TextView tvPaymentReportVoucher = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentReportVoucher == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeeded.
      return new PaymentReportRowBinding((LinearLayout) rootView, tvDueDaysHeader, tvPaymentMode,
          tvPaymentReportActualAmount, tvPaymentReportAmountSaved, tvPaymentReportOrderNo,
          tvPaymentReportOrderStatus, tvPaymentReportPaidAmount, tvPaymentReportReceiptNo,
          tvPaymentReportVoucher);
    }
    // Only a break from the block reaches here. The numeric id is turned into its resource name so
    // the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
