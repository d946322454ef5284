/*
 * Wraps the card layout fan_dhamaka_row, exposing its brand header and its invoice number, points,
 * product name and quantity text views as typed fields. inflate builds the tree, bind locates the
 * five children beneath the CardView root, and the private constructor stores them. As a result,
 * an instance either holds all its views or is never created. Callers reach the top view through
 * getRoot, which is typed as CardView.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FanDhamakaRowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvBrandNameHeader;

  /**
   * Bound from the ID tv_Fan_Dhamaka_Invoice_No; the four tvFanDhamaka fields all follow this
   * underscore-to-camel pattern, so the layout IDs are spelled differently from these field names.
   */
  @NonNull
  public final TextView tvFanDhamakaInvoiceNo;

  @NonNull
  public final TextView tvFanDhamakaPoints;

  @NonNull
  public final TextView tvFanDhamakaProductName;

  @NonNull
  public final TextView tvFanDhamakaQuantity;

  private FanDhamakaRowBinding(@NonNull CardView rootView, @NonNull TextView tvBrandNameHeader,
      @NonNull TextView tvFanDhamakaInvoiceNo, @NonNull TextView tvFanDhamakaPoints,
      @NonNull TextView tvFanDhamakaProductName, @NonNull TextView tvFanDhamakaQuantity) {
    this.rootView = rootView;
    this.tvBrandNameHeader = tvBrandNameHeader;
    this.tvFanDhamakaInvoiceNo = tvFanDhamakaInvoiceNo;
    this.tvFanDhamakaPoints = tvFanDhamakaPoints;
    this.tvFanDhamakaProductName = tvFanDhamakaProductName;
    this.tvFanDhamakaQuantity = tvFanDhamakaQuantity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FanDhamakaRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into params, so whoever adds
    // getRoot to a container must set them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanDhamakaRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned view is the card itself; attaching happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fan_dhamaka_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanDhamakaRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      // Each lookup sets id first, so a break leaves the ID that failed in id for the error below.
      id = R.id.tvBrandNameHeader;
      TextView tvBrandNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandNameHeader == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Invoice_No;
      TextView tvFanDhamakaInvoiceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaInvoiceNo == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Points;
      TextView tvFanDhamakaPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaPoints == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Product_Name;
      TextView tvFanDhamakaProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaProductName == null) {
        break missingId;
      }

      id = R.id.tv_Fan_Dhamaka_Quantity;
      TextView tvFanDhamakaQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvFanDhamakaQuantity == null) {
        break missingId;
      }

      // Constructed only when all five lookups return views; the CardView cast throws
      // ClassCastException if the layout's top view has another type.
      return new FanDhamakaRowBinding((CardView) rootView, tvBrandNameHeader, tvFanDhamakaInvoiceNo,
          tvFanDhamakaPoints, tvFanDhamakaProductName, tvFanDhamakaQuantity);
    }
    // getResourceName maps the saved ID to its package:type/entry name, for example the entry for
    // tv_Fan_Dhamaka_Points when that view is the first absent one, and the NullPointerException
    // message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
