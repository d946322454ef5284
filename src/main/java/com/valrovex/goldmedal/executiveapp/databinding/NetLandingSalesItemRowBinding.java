/*
 * Holds typed references to the two text views of the net_landing_sales_item_row layout: dealer
 * name and quantity, under a LinearLayout root. Both inflate overloads end in bind. bind can also
 * take a row view that already exists, and it throws a NullPointerException naming the first ID it
 * cannot find.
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

public final class NetLandingSalesItemRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDealerName;

  @NonNull
  public final TextView txtQty;

  private NetLandingSalesItemRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtDealerName, @NonNull TextView txtQty) {
    this.rootView = rootView;
    this.txtDealerName = txtDealerName;
    this.txtQty = txtQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NetLandingSalesItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NetLandingSalesItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes the inflater return the row itself rather than the parent, and bind
    // needs the row. The parent, if given, still supplies layout params, and the row is attached
    // below only on request.
    View root = inflater.inflate(R.layout.net_landing_sales_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NetLandingSalesItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so breaking out of this block leaves id naming the missing
    // view; if txtQty is absent, the message ends in ":id/txtQty".
    missingId: {
      id = R.id.txtDealerName;
      TextView txtDealerName = ViewBindings.findChildViewById(rootView, id);
      if (txtDealerName == null) {
        break missingId;
      }

      id = R.id.txtQty;
      TextView txtQty = ViewBindings.findChildViewById(rootView, id);
      if (txtQty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new NetLandingSalesItemRowBinding((LinearLayout) rootView, txtDealerName, txtQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
