/*
 * Binds the orderby_catalogue_row layout, a LinearLayout root with three TextViews, to typed
 * fields through inflate or bind; bind builds the object only after finding all three views.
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

public final class OrderbyCatalogueRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three TextViews are assigned once and never null; bind throws before construction if any
   * is absent.
   */
  @NonNull
  public final TextView tvCatalogueAdd;

  @NonNull
  public final TextView tvCatalogueItemCode;

  @NonNull
  public final TextView tvCatalogueItemName;

  private OrderbyCatalogueRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCatalogueAdd, @NonNull TextView tvCatalogueItemCode,
      @NonNull TextView tvCatalogueItemName) {
    this.rootView = rootView;
    this.tvCatalogueAdd = tvCatalogueAdd;
    this.tvCatalogueItemCode = tvCatalogueItemCode;
    this.tvCatalogueItemName = tvCatalogueItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderbyCatalogueRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderbyCatalogueRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here keeps attaching under this method's control; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.orderby_catalogue_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderbyCatalogueRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first missing view; e.g. if tvCatalogueItemCode is absent, id is left as
    // R.id.tvCatalogueItemCode and tvCatalogueItemName is never searched for.
    missingId: {
      id = R.id.tvCatalogueAdd;
      TextView tvCatalogueAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueAdd == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemCode;
      TextView tvCatalogueItemCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemCode == null) {
        break missingId;
      }

      id = R.id.tvCatalogueItemName;
      TextView tvCatalogueItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueItemName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new OrderbyCatalogueRowBinding((LinearLayout) rootView, tvCatalogueAdd,
          tvCatalogueItemCode, tvCatalogueItemName);
    }
    // Only reached by a break; the message carries the resource name of the failed ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
