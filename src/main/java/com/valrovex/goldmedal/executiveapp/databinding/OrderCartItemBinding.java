/*
 * Binds the ten text views of one order_cart_item card under a CardView root: total amount,
 * category, change-quantity and delete texts, discount, DLP, GST, item name, promo and selected
 * quantity. inflate creates the card and passes its root to bind, and bind also accepts an
 * existing card. bind searches the ten IDs in a fixed order and throws a NullPointerException
 * naming the first one absent. A returned binding therefore has all ten fields set, and callers
 * read or write the views straight through these public fields.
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

public final class OrderCartItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The fields are final and set once in the constructor, so a binding stays tied to the one card
   * it was built from.
   */
  @NonNull
  public final TextView tvCartItemTotalAmount;

  @NonNull
  public final TextView tvCategoryValue;

  @NonNull
  public final TextView tvChangeQty;

  @NonNull
  public final TextView tvDeleteItem;

  @NonNull
  public final TextView tvItemDiscount;

  @NonNull
  public final TextView tvItemDlp;

  @NonNull
  public final TextView tvItemGST;

  @NonNull
  public final TextView tvItemNameValue;

  @NonNull
  public final TextView tvItemPromo;

  @NonNull
  public final TextView tvItemQuantitySelected;

  /**
   * Private, so instances come only through bind, which checks every view before reaching this
   * constructor.
   */
  private OrderCartItemBinding(@NonNull CardView rootView, @NonNull TextView tvCartItemTotalAmount,
      @NonNull TextView tvCategoryValue, @NonNull TextView tvChangeQty,
      @NonNull TextView tvDeleteItem, @NonNull TextView tvItemDiscount,
      @NonNull TextView tvItemDlp, @NonNull TextView tvItemGST,
      @NonNull TextView tvItemNameValue, @NonNull TextView tvItemPromo,
      @NonNull TextView tvItemQuantitySelected) {
    this.rootView = rootView;
    this.tvCartItemTotalAmount = tvCartItemTotalAmount;
    this.tvCategoryValue = tvCategoryValue;
    this.tvChangeQty = tvChangeQty;
    this.tvDeleteItem = tvDeleteItem;
    this.tvItemDiscount = tvItemDiscount;
    this.tvItemDlp = tvItemDlp;
    this.tvItemGST = tvItemGST;
    this.tvItemNameValue = tvItemNameValue;
    this.tvItemPromo = tvItemPromo;
    this.tvItemQuantitySelected = tvItemQuantitySelected;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The card is created without a parent, so it gets no parent layout params and stays detached
    // until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument makes inflate return the card rather than the parent; the parent still
    // shapes the card's layout params, and the card is attached below only if requested.
    View root = inflater.inflate(R.layout.order_cart_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the card root in both branches, whether or not the card was attached, because
    // inflate was told not to attach.
    return bind(root);
  }

  @NonNull
  public static OrderCartItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break hands the exact missing ID to
    // the error path. If tvItemGST and tvItemPromo are both missing, only ":id/tvItemGST" is
    // reported, because it is checked first.
    missingId: {
      id = R.id.tvCartItemTotalAmount;
      TextView tvCartItemTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItemTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryValue;
      TextView tvCategoryValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryValue == null) {
        break missingId;
      }

      id = R.id.tvChangeQty;
      TextView tvChangeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQty == null) {
        break missingId;
      }

      id = R.id.tvDeleteItem;
      TextView tvDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteItem == null) {
        break missingId;
      }

      id = R.id.tvItemDiscount;
      TextView tvItemDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDiscount == null) {
        break missingId;
      }

      id = R.id.tvItemDlp;
      TextView tvItemDlp = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDlp == null) {
        break missingId;
      }

      id = R.id.tvItemGST;
      TextView tvItemGST = ViewBindings.findChildViewById(rootView, id);
      if (tvItemGST == null) {
        break missingId;
      }

      id = R.id.tvItemNameValue;
      TextView tvItemNameValue = ViewBindings.findChildViewById(rootView, id);
      if (tvItemNameValue == null) {
        break missingId;
      }

      id = R.id.tvItemPromo;
      TextView tvItemPromo = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPromo == null) {
        break missingId;
      }

      id = R.id.tvItemQuantitySelected;
      TextView tvItemQuantitySelected = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQuantitySelected == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws a
      // ClassCastException here instead of returning a binding.
      return new OrderCartItemBinding((CardView) rootView, tvCartItemTotalAmount, tvCategoryValue,
          tvChangeQty, tvDeleteItem, tvItemDiscount, tvItemDlp, tvItemGST, tvItemNameValue,
          tvItemPromo, tvItemQuantitySelected);
    }
    // getResourceName turns the numeric ID into a "package:id/name" string; that string is
    // appended to the fixed message so the failure shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
