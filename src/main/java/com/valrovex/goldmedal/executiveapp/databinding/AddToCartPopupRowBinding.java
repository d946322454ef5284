/*
 * Binds the add-to-cart popup row layout. It exposes a discount text view and a quantity text view
 * under a LinearLayout root. inflate builds the row and bind resolves both views, throwing if
 * either is missing.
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

public final class AddToCartPopupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPopupDiscount;

  @NonNull
  public final TextView tvPopupQuantity;

  /**
   * Reached only from bind, once both views have been found.
   */
  private AddToCartPopupRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPopupDiscount, @NonNull TextView tvPopupQuantity) {
    this.rootView = rootView;
    this.tvPopupDiscount = tvPopupDiscount;
    this.tvPopupQuantity = tvPopupQuantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddToCartPopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddToCartPopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false lets parent supply layout parameters without attaching the row, so bind always
    // receives the row itself.
    View root = inflater.inflate(R.layout.add_to_cart_popup_row, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddToCartPopupRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // If tvPopupDiscount is missing, the break happens at once with id at R.id.tvPopupDiscount,
    // and tvPopupQuantity is never looked up.
    missingId: {
      id = R.id.tvPopupDiscount;
      TextView tvPopupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupDiscount == null) {
        break missingId;
      }

      id = R.id.tvPopupQuantity;
      TextView tvPopupQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopupQuantity == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AddToCartPopupRowBinding((LinearLayout) rootView, tvPopupDiscount, tvPopupQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
