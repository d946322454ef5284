/*
 * Wraps the item_sales_quantity layout, whose root is a LinearLayout, in an object that exposes
 * its three text views as final fields. Both inflate overloads end in bind, which finds every
 * child view once, so callers can then read the fields without further ID lookups. Because the
 * constructor is private, bind is the only way to get an instance.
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

public final class ItemSalesQuantityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductTxt;

  @NonNull
  public final TextView tvQtyTxt;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ItemSalesQuantityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvProductTxt, @NonNull TextView tvQtyTxt) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvProductTxt = tvProductTxt;
    this.tvQtyTxt = tvQtyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params from the parent without adding it. The view is added only below, so parent must not
    // be null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sales_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesQuantityBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_txt;
      TextView tvProductTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTxt == null) {
        break missingId;
      }

      id = R.id.tv_qty_txt;
      TextView tvQtyTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyTxt == null) {
        break missingId;
      }

      // rootView itself is only cast, not searched, and a root of any type other than LinearLayout
      // throws ClassCastException here.
      return new ItemSalesQuantityBinding((LinearLayout) rootView, tvName, tvProductTxt, tvQtyTxt);
    }
    // id still holds the ID tried last, so a missing tv_qty_txt is reported by a resource name of
    // the form package:id/tv_qty_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
