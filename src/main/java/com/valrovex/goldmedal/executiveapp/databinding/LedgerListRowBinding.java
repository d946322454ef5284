/*
 * Binds the LinearLayout ledger row inflated from R.layout.ledger_list_row, which holds a download
 * image, a RelativeLayout and four text views for document type, invoice number, amount and date.
 * inflate passes the new view to bind. bind resolves the six children by their camel-case ids and
 * either builds the binding or throws a NullPointerException naming the first id not found.
 * Callers read the public fields to fill or wire up the row.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class LedgerListRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvLedgerDownload;

  /**
   * This is typed as RelativeLayout. If a view with this id is of another class, bind throws
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final RelativeLayout rlViewAdjustment;

  @NonNull
  public final TextView tvLedgerDocType;

  @NonNull
  public final TextView tvLedgerInvoiceNo;

  @NonNull
  public final TextView tvLedgerListAmnt;

  @NonNull
  public final TextView tvLedgerListDate;

  /**
   * The constructor is private, so instances exist only once bind has found all six children.
   */
  private LedgerListRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvLedgerDownload, @NonNull RelativeLayout rlViewAdjustment,
      @NonNull TextView tvLedgerDocType, @NonNull TextView tvLedgerInvoiceNo,
      @NonNull TextView tvLedgerListAmnt, @NonNull TextView tvLedgerListDate) {
    this.rootView = rootView;
    this.imvLedgerDownload = imvLedgerDownload;
    this.rlViewAdjustment = rlViewAdjustment;
    this.tvLedgerDocType = tvLedgerDocType;
    this.tvLedgerInvoiceNo = tvLedgerInvoiceNo;
    this.tvLedgerListAmnt = tvLedgerListAmnt;
    this.tvLedgerListDate = tvLedgerListDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LedgerListRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LedgerListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true. In that
    // case the parent must be non-null.
    View root = inflater.inflate(R.layout.ledger_list_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LedgerListRowBinding bind(@NonNull View rootView) {
    // Looks up the required children in order; id holds the first one that is missing.
    int id;
    // The order is imvLedgerDownload, rlViewAdjustment, then the four text views. For example, if
    // only tvLedgerListAmnt is absent, the first four lookups pass, id is set to tvLedgerListAmnt,
    // and the break skips the return.
    missingId: {
      id = R.id.imvLedgerDownload;
      ImageView imvLedgerDownload = ViewBindings.findChildViewById(rootView, id);
      if (imvLedgerDownload == null) {
        break missingId;
      }

      id = R.id.rlViewAdjustment;
      RelativeLayout rlViewAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (rlViewAdjustment == null) {
        break missingId;
      }

      id = R.id.tvLedgerDocType;
      TextView tvLedgerDocType = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerDocType == null) {
        break missingId;
      }

      id = R.id.tvLedgerInvoiceNo;
      TextView tvLedgerInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tvLedgerListAmnt;
      TextView tvLedgerListAmnt = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerListAmnt == null) {
        break missingId;
      }

      id = R.id.tvLedgerListDate;
      TextView tvLedgerListDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLedgerListDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the row is a LinearLayout.
      return new LedgerListRowBinding((LinearLayout) rootView, imvLedgerDownload,
          rlViewAdjustment, tvLedgerDocType, tvLedgerInvoiceNo, tvLedgerListAmnt,
          tvLedgerListDate);
    }
    // The resource name of the failed id goes into the message, so the missing child can be
    // identified without a debugger.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
