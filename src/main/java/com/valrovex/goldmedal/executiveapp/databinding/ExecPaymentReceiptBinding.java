/*
 * Gives typed access to the LinearLayout root of R.layout.exec_payment_receipt, with two
 * RelativeLayouts and one RecyclerView beneath it. Both inflate overloads end in bind. bind
 * resolves the three ids in order and either builds the instance or throws a NullPointerException
 * with the first missing id's resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ExecPaymentReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlDisplay;

  @NonNull
  public final RelativeLayout rlPaymentReceiptOverlay;

  @NonNull
  public final RecyclerView rvExecPaymetReceipt;

  private ExecPaymentReceiptBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlDisplay, @NonNull RelativeLayout rlPaymentReceiptOverlay,
      @NonNull RecyclerView rvExecPaymetReceipt) {
    this.rootView = rootView;
    this.rlDisplay = rlDisplay;
    this.rlPaymentReceiptOverlay = rlPaymentReceiptOverlay;
    this.rvExecPaymetReceipt = rvExecPaymetReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecPaymentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams for the new root even though attachment is false here; the
    // conditional addView does the attaching.
    View root = inflater.inflate(R.layout.exec_payment_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecPaymentReceiptBinding bind(@NonNull View rootView) {
    int id;
    // If rlPaymentReceiptOverlay is absent, rlDisplay is still found and id becomes
    // R.id.rlPaymentReceiptOverlay. The break then skips the RecyclerView lookup, and the message
    // names that id.
    missingId: {
      id = R.id.rlDisplay;
      RelativeLayout rlDisplay = ViewBindings.findChildViewById(rootView, id);
      if (rlDisplay == null) {
        break missingId;
      }

      id = R.id.rlPaymentReceiptOverlay;
      RelativeLayout rlPaymentReceiptOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentReceiptOverlay == null) {
        break missingId;
      }

      id = R.id.rvExecPaymetReceipt;
      RecyclerView rvExecPaymetReceipt = ViewBindings.findChildViewById(rootView, id);
      if (rvExecPaymetReceipt == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; otherwise ClassCastException is thrown even
      // though all three views are present.
      return new ExecPaymentReceiptBinding((LinearLayout) rootView, rlDisplay,
          rlPaymentReceiptOverlay, rvExecPaymetReceipt);
    }
    // getResourceName makes the message show the id's name instead of its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
