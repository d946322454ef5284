/*
 * Maps the combo_summary_row layout onto five TextView fields under a RelativeLayout root. The
 * static inflate methods create the view tree and pass its root to bind. bind looks up each value
 * view by id in a fixed order, and builds the binding only if all five exist. If one is missing,
 * the resource name of the first missing id goes into a NullPointerException instead.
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

public final class ComboSummaryRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * These five TextViews are filled once by bind, which only constructs the binding when each
   * lookup returned a view, so none is null on a returned instance.
   */
  @NonNull
  public final TextView tvBalanceQtyValue;

  @NonNull
  public final TextView tvDeliveredQtyValue;

  @NonNull
  public final TextView tvOrderToBePlacedValue;

  @NonNull
  public final TextView tvProductNameValue;

  @NonNull
  public final TextView tvPurchasedQtyValue;

  /**
   * Private, so callers cannot pass unchecked views; bind is the sole entry point.
   */
  private ComboSummaryRowBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvBalanceQtyValue, @NonNull TextView tvDeliveredQtyValue,
      @NonNull TextView tvOrderToBePlacedValue, @NonNull TextView tvProductNameValue,
      @NonNull TextView tvPurchasedQtyValue) {
    this.rootView = rootView;
    this.tvBalanceQtyValue = tvBalanceQtyValue;
    this.tvDeliveredQtyValue = tvDeliveredQtyValue;
    this.tvOrderToBePlacedValue = tvOrderToBePlacedValue;
    this.tvProductNameValue = tvProductNameValue;
    this.tvPurchasedQtyValue = tvPurchasedQtyValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComboSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the row detached and without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComboSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the row itself; attaching, when asked,
    // is done separately by addView.
    View root = inflater.inflate(R.layout.combo_summary_row, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComboSummaryRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Checked in this order: balance, delivered, order to be placed, product name, purchased;
      // with both tvBalanceQtyValue and tvProductNameValue absent, the error names
      // tvBalanceQtyValue.
      id = R.id.tvBalanceQtyValue;
      TextView tvBalanceQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceQtyValue == null) {
        break missingId;
      }

      id = R.id.tvDeliveredQtyValue;
      TextView tvDeliveredQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredQtyValue == null) {
        break missingId;
      }

      id = R.id.tvOrderToBePlacedValue;
      TextView tvOrderToBePlacedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderToBePlacedValue == null) {
        break missingId;
      }

      id = R.id.tvProductNameValue;
      TextView tvProductNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNameValue == null) {
        break missingId;
      }

      id = R.id.tvPurchasedQtyValue;
      TextView tvPurchasedQtyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedQtyValue == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ComboSummaryRowBinding((RelativeLayout) rootView, tvBalanceQtyValue,
          tvDeliveredQtyValue, tvOrderToBePlacedValue, tvProductNameValue, tvPurchasedQtyValue);
    }
    // Runs only after a break, so id is the failed lookup; for example, a missing
    // tvPurchasedQtyValue yields a message ending in id/tvPurchasedQtyValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
