/*
 * Binds the custom_dialog_catalogue_items layout, whose root is a RelativeLayout, to three typed
 * child views. Both inflate overloads funnel into bind. bind resolves the children in order and
 * throws a NullPointerException naming the first absent id instead of returning a partly filled
 * binding.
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

public final class CustomDialogCatalogueItemsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot. It is set by casting the bound view to RelativeLayout, so
   * a different root type throws ClassCastException in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlCatalogueItemContainer;

  @NonNull
  public final TextView tvAddToCartPopup;

  @NonNull
  public final TextView tvTotal;

  /**
   * Reachable only from bind once all three views were found, so every field is non-null.
   */
  private CustomDialogCatalogueItemsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlCatalogueItemContainer, @NonNull TextView tvAddToCartPopup,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.rlCatalogueItemContainer = rlCatalogueItemContainer;
    this.tvAddToCartPopup = tvAddToCartPopup;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogCatalogueItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the returned root belongs to no hierarchy yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogCatalogueItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root for bind rather than the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.custom_dialog_catalogue_items, parent, false);
    // Adds the root as parent's last child, and only when the caller asked for it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogCatalogueItemsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup, so a break leaves it naming the first missing view. If
    // rlCatalogueItemContainer is absent, neither TextView is searched for.
    missingId: {
      id = R.id.rlCatalogueItemContainer;
      RelativeLayout rlCatalogueItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlCatalogueItemContainer == null) {
        break missingId;
      }

      id = R.id.tvAddToCartPopup;
      TextView tvAddToCartPopup = ViewBindings.findChildViewById(rootView, id);
      if (tvAddToCartPopup == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only with all three views found; assumes a RelativeLayout root.
      return new CustomDialogCatalogueItemsBinding((RelativeLayout) rootView,
          rlCatalogueItemContainer, tvAddToCartPopup, tvTotal);
    }
    // Maps the integer id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
