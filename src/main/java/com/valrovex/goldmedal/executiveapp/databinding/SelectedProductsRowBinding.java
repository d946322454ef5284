/*
 * Binds the selected_products_row layout. inflate produces a LinearLayout root, and bind finds an
 * ImageView and a TextView inside it by id and passes both, with the root, to the private
 * constructor. Lookups run image first, then text, and the first one that comes back null ends
 * bind with a NullPointerException naming the missing id.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class SelectedProductsRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final TextView txtCategory;

  private SelectedProductsRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewCategory, @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectedProductsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with the parent for layout parameters only. The row is added to the parent just when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static SelectedProductsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.selected_products_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectedProductsRowBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the exception below, reporting its id.
    int id;
    // If both views were missing, only image_view_category would be reported, since the break
    // happens at the first failure.
    missingId: {
      id = R.id.image_view_category;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new SelectedProductsRowBinding((LinearLayout) rootView, imageViewCategory, txtCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
