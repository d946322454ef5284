/*
 * Holds typed references to the views of the custom_dialog_view_category layout: a LinearLayout
 * root with a RecyclerView and two TextViews. Either inflate overload builds the view tree and
 * hands its root to bind, or a caller passes an existing tree straight to bind. bind constructs
 * the binding only after all three children are found, so a live instance never holds a missing
 * view.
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

public final class CustomDialogViewCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCategoryList;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryCount;

  /**
   * Private, so every instance comes from bind and every argument has already been found in the
   * tree.
   */
  private CustomDialogViewCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCategoryList, @NonNull TextView tvCategory,
      @NonNull TextView tvCategoryCount) {
    this.rootView = rootView;
    this.rvCategoryList = rvCategoryList;
    this.tvCategory = tvCategory;
    this.tvCategoryCount = tvCategoryCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogViewCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogViewCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and then added by hand, so the returned root is the
    // layout's own root. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.custom_dialog_view_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogViewCategoryBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // Children are checked in field order, so if both TextViews are absent only tvCategory is
      // reported.
      id = R.id.rvCategoryList;
      RecyclerView rvCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvCategoryList == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryCount;
      TextView tvCategoryCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryCount == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new CustomDialogViewCategoryBinding((LinearLayout) rootView, rvCategoryList,
          tvCategory, tvCategoryCount);
    }
    // getResourceName returns the package:type/name form, so a missing tvCategoryCount gives a
    // message ending in ":id/tvCategoryCount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
