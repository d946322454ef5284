/*
 * Gives typed access to the LinearLayout root of R.layout.exec_payment_receipt_row, a nested
 * LinearLayout and six TextViews. inflate builds the tree and defers to bind, which resolves the
 * seven ids in declaration order. The instance exists only when all seven are found; otherwise a
 * NullPointerException names the first missing one. The private constructor just stores the views,
 * and the fields never change.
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

public final class ExecPaymentReceiptRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout like the root but a separate view; bind finds it among the root's descendants,
   * never the root itself.
   */
  @NonNull
  public final LinearLayout llViewAdjustment;

  @NonNull
  public final TextView tvDealerNamePayment;

  @NonNull
  public final TextView tvPaymentAmount;

  @NonNull
  public final TextView tvPaymentChqNo;

  @NonNull
  public final TextView tvPaymentDate;

  @NonNull
  public final TextView tvPaymentInstrument;

  @NonNull
  public final TextView tvPaymentStatus;

  private ExecPaymentReceiptRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewAdjustment, @NonNull TextView tvDealerNamePayment,
      @NonNull TextView tvPaymentAmount, @NonNull TextView tvPaymentChqNo,
      @NonNull TextView tvPaymentDate, @NonNull TextView tvPaymentInstrument,
      @NonNull TextView tvPaymentStatus) {
    this.rootView = rootView;
    this.llViewAdjustment = llViewAdjustment;
    this.tvDealerNamePayment = tvDealerNamePayment;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentChqNo = tvPaymentChqNo;
    this.tvPaymentDate = tvPaymentDate;
    this.tvPaymentInstrument = tvPaymentInstrument;
    this.tvPaymentStatus = tvPaymentStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecPaymentReceiptRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller receives a detached row without container
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecPaymentReceiptRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false yields parent-typed LayoutParams. Attaching is then left
    // to addView, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.exec_payment_receipt_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecPaymentReceiptRowBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to that view. For example, a missing
    // tvPaymentChqNo follows three successful lookups, leaves id at R.id.tvPaymentChqNo, and skips
    // the last three.
    missingId: {
      id = R.id.llViewAdjustment;
      LinearLayout llViewAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (llViewAdjustment == null) {
        break missingId;
      }

      id = R.id.tvDealerNamePayment;
      TextView tvDealerNamePayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerNamePayment == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      TextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentChqNo;
      TextView tvPaymentChqNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentChqNo == null) {
        break missingId;
      }

      id = R.id.tvPaymentDate;
      TextView tvPaymentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      id = R.id.tvPaymentInstrument;
      TextView tvPaymentInstrument = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentInstrument == null) {
        break missingId;
      }

      id = R.id.tvPaymentStatus;
      TextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentStatus == null) {
        break missingId;
      }

      // A LinearLayout root is a precondition of bind; any other root type throws
      // ClassCastException at this cast.
      return new ExecPaymentReceiptRowBinding((LinearLayout) rootView, llViewAdjustment,
          tvDealerNamePayment, tvPaymentAmount, tvPaymentChqNo, tvPaymentDate,
          tvPaymentInstrument, tvPaymentStatus);
    }
    // Reached only through a break; the resource name makes the exception text identify which
    // required view the layout lacked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
