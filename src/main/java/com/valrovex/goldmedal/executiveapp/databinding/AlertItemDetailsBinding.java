/*
 * Binds the alert item details layout: a RelativeLayout root with three text views for invoice
 * date, invoice number and quantity. inflate creates the tree from the layout resource and passes
 * its root to bind. bind resolves the three views by ID and either returns a fully filled binding
 * or throws on the first missing one.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class AlertItemDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView txtInvoiceDate;

  @NonNull
  public final TextView txtInvoiceNo;

  @NonNull
  public final TextView txtQty;

  /**
   * Private, so bind is the only caller, and it passes views it has already found.
   */
  private AlertItemDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtInvoiceDate, @NonNull TextView txtInvoiceNo, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.txtInvoiceDate = txtInvoiceDate;
    this.txtInvoiceNo = txtInvoiceNo;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertItemDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertItemDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the view while still letting parent supply layout
    // parameters, so bind always receives the RelativeLayout itself.
    View root = inflater.inflate(R.layout.alert_item_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertItemDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // If txtInvoiceDate is present but txtQty is missing, two lookups succeed and the break leaves
    // id at R.id.txtQty.
    missingId: {
      id = R.id.txtInvoiceDate;
      TextView txtInvoiceDate = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceDate == null) {
        break missingId;
      }

      id = R.id.txtInvoiceNo;
      TextView txtInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (txtInvoiceNo == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a RelativeLayout.
      return new AlertItemDetailsBinding((RelativeLayout) rootView, txtInvoiceDate, txtInvoiceNo,
          txtQty);
    }
    // The exception carries the resource name of the first missing view, in package:id/name form,
    // e.g. "com.valrovex.goldmedal.executiveapp:id/txtInvoiceNo".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
