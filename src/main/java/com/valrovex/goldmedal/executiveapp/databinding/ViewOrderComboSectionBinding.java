/*
 * Gives typed access to a RecyclerView and a TextView in the view_order_combo_section layout under
 * a LinearLayout root. inflate builds the tree and passes it to bind. bind looks up
 * rvViewOrderItem and then tvViewOrderSectionHeaderValue, returning an instance only when both
 * exist.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ViewOrderComboSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvViewOrderItem;

  @NonNull
  public final TextView tvViewOrderSectionHeaderValue;

  /**
   * Private, so each instance comes from bind with both children already found.
   */
  private ViewOrderComboSectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvViewOrderItem,
      @NonNull TextView tvViewOrderSectionHeaderValue) {
    this.rootView = rootView;
    this.rvViewOrderItem = rvViewOrderItem;
    this.tvViewOrderSectionHeaderValue = tvViewOrderSectionHeaderValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderComboSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderComboSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does so below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_order_combo_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderComboSectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If rvViewOrderItem is missing, the header text view is never looked up, so the message names
    // only rvViewOrderItem even when both are absent.
    missingId: {
      id = R.id.rvViewOrderItem;
      RecyclerView rvViewOrderItem = ViewBindings.findChildViewById(rootView, id);
      if (rvViewOrderItem == null) {
        break missingId;
      }

      id = R.id.tvViewOrderSectionHeaderValue;
      TextView tvViewOrderSectionHeaderValue = ViewBindings.findChildViewById(rootView, id);
      if (tvViewOrderSectionHeaderValue == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another type throws ClassCastException.
      return new ViewOrderComboSectionBinding((LinearLayout) rootView, rvViewOrderItem,
          tvViewOrderSectionHeaderValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
