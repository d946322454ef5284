/*
 * Binds one row layout of the review-quantity list, exposing four labels for item code, name,
 * quantity and range under a LinearLayout root. inflate creates the row and passes it to bind.
 * bind looks up the four ids in order and returns a binding only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ReviewQuantityRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemCode;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvItemQty;

  @NonNull
  public final TextView tvItemRange;

  /**
   * Private, so rows are built only by bind after every lookup has returned a non-null view.
   */
  private ReviewQuantityRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemCode,
      @NonNull TextView tvItemName, @NonNull TextView tvItemQty, @NonNull TextView tvItemRange) {
    this.rootView = rootView;
    this.tvItemCode = tvItemCode;
    this.tvItemName = tvItemName;
    this.tvItemQty = tvItemQty;
    this.tvItemRange = tvItemRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewQuantityRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewQuantityRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.review_quantity_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewQuantityRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With tvItemCode and tvItemName found but tvItemQty missing, the block exits with id at
    // R.id.tvItemQty and tvItemRange is never searched.
    missingId: {
      id = R.id.tvItemCode;
      TextView tvItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCode == null) {
        break missingId;
      }

      id = R.id.tvItemName;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tvItemQty;
      TextView tvItemQty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemQty == null) {
        break missingId;
      }

      id = R.id.tvItemRange;
      TextView tvItemRange = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRange == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout; otherwise the cast throws ClassCastException after
      // the lookups succeed.
      return new ReviewQuantityRowBinding((LinearLayout) rootView, tvItemCode, tvItemName,
          tvItemQty, tvItemRange);
    }
    // Only a break reaches here, so id always names a view that was not found under the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
