/*
 * Maps the pending_orders_row layout to typed fields for its root LinearLayout and six TextViews,
 * paired as header and value for item name, quantity and amount. inflate builds the view tree and
 * passes its root to bind, and bind can also be called on a tree that already exists. bind finds
 * every child before calling the private constructor, so a returned binding never holds a null
 * field.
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

public final class PendingOrdersRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPendingAmntHeader;

  @NonNull
  public final TextView tvPendingAmntValue;

  @NonNull
  public final TextView tvPendingItemmName;

  @NonNull
  public final TextView tvPendingItemmNameHeader;

  @NonNull
  public final TextView tvPendingQuantity;

  @NonNull
  public final TextView tvPendingQuantityHeader;

  /**
   * Only bind reaches this, and only after all six lookups have returned a view.
   */
  private PendingOrdersRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPendingAmntHeader, @NonNull TextView tvPendingAmntValue,
      @NonNull TextView tvPendingItemmName, @NonNull TextView tvPendingItemmNameHeader,
      @NonNull TextView tvPendingQuantity, @NonNull TextView tvPendingQuantityHeader) {
    this.rootView = rootView;
    this.tvPendingAmntHeader = tvPendingAmntHeader;
    this.tvPendingAmntValue = tvPendingAmntValue;
    this.tvPendingItemmName = tvPendingItemmName;
    this.tvPendingItemmNameHeader = tvPendingItemmNameHeader;
    this.tvPendingQuantity = tvPendingQuantity;
    this.tvPendingQuantityHeader = tvPendingQuantityHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingOrdersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingOrdersRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent rather than the row root that bind needs. Passing parent still lets the root's layout
    // params be built for that container.
    View root = inflater.inflate(R.layout.pending_orders_row, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingOrdersRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a null result breaks out of this block with id
    // still naming the view that failed. Lookups stop at the first miss, and later views are never
    // checked.
    missingId: {
      id = R.id.tvPendingAmntHeader;
      TextView tvPendingAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvPendingAmntValue;
      TextView tvPendingAmntValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingAmntValue == null) {
        break missingId;
      }

      id = R.id.tvPendingItemmName;
      TextView tvPendingItemmName = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingItemmName == null) {
        break missingId;
      }

      id = R.id.tvPendingItemmNameHeader;
      TextView tvPendingItemmNameHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingItemmNameHeader == null) {
        break missingId;
      }

      id = R.id.tvPendingQuantity;
      TextView tvPendingQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingQuantity == null) {
        break missingId;
      }

      id = R.id.tvPendingQuantityHeader;
      TextView tvPendingQuantityHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingQuantityHeader == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new PendingOrdersRowBinding((LinearLayout) rootView, tvPendingAmntHeader,
          tvPendingAmntValue, tvPendingItemmName, tvPendingItemmNameHeader, tvPendingQuantity,
          tvPendingQuantityHeader);
    }
    // getResourceName turns the int into package:type/entry form. For example, a missing
    // tvPendingQuantity gives a message ending in id/tvPendingQuantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
