/*
 * Binds the sub_category_items_row layout's item-name and net-price text views, so a list row can
 * be filled without id lookups. inflate creates the row and passes it to bind. bind requires both
 * views to exist under a LinearLayout root and otherwise throws, naming the first missing id.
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

public final class SubCategoryItemsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtItemName;

  @NonNull
  public final TextView txtNetPrice;

  /**
   * Private so that instances come only from bind, after both text views were found.
   */
  private SubCategoryItemsRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtItemName,
      @NonNull TextView txtNetPrice) {
    this.rootView = rootView;
    this.txtItemName = txtItemName;
    this.txtNetPrice = txtNetPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCategoryItemsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCategoryItemsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is inflated detached so that bind gets the row itself. Attaching is done by hand
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_category_items_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCategoryItemsRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      // txt_itemName is checked first, so when both views are absent the message names it and not
      // txt_netPrice.
      id = R.id.txt_itemName;
      TextView txtItemName = ViewBindings.findChildViewById(rootView, id);
      if (txtItemName == null) {
        break missingId;
      }

      id = R.id.txt_netPrice;
      TextView txtNetPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtNetPrice == null) {
        break missingId;
      }

      // The root is cast without any check, so a root of another type throws ClassCastException
      // even though both text views were found.
      return new SubCategoryItemsRowBinding((LinearLayout) rootView, txtItemName, txtNetPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
