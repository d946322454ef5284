/*
 * Wraps a LinearLayout row inflated from R.layout.items_range_row and gives typed access to its
 * two images, its text view and the row itself. Both inflate overloads end in bind. bind finds
 * each required child by id and throws a NullPointerException naming the first id it cannot find;
 * otherwise it builds the binding through the private constructor, and the fields never change
 * after that.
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

public final class ItemsRangeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewCategory;

  @NonNull
  public final ImageView imageViewCheckedCategory;

  /**
   * This is not a separate child: bind sets it to the same LinearLayout object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView txtCategory;

  private ItemsRangeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewCategory,
      @NonNull ImageView imageViewCheckedCategory, @NonNull LinearLayout itemView,
      @NonNull TextView txtCategory) {
    this.rootView = rootView;
    this.imageViewCategory = imageViewCategory;
    this.imageViewCheckedCategory = imageViewCheckedCategory;
    this.itemView = itemView;
    this.txtCategory = txtCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemsRangeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned row is unattached and the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemsRangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can size the root for it, but attaching is done by hand
    // below, so the view is added at most once. When attachToParent is true the parent must be
    // non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.items_range_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemsRangeRowBinding bind(@NonNull View rootView) {
    // Looks up the required children in order; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.image_view_category;
      ImageView imageViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCategory == null) {
        break missingId;
      }

      id = R.id.image_view_checked_category;
      ImageView imageViewCheckedCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCheckedCategory == null) {
        break missingId;
      }

      // The root also serves as itemView. This cast and the one in the constructor call throw
      // ClassCastException if rootView is not a LinearLayout.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      return new ItemsRangeRowBinding((LinearLayout) rootView, imageViewCategory,
          imageViewCheckedCategory, itemView, txtCategory);
    }
    // getResourceName gives the full resource name, such as one ending in id/txt_category when
    // that text view is the missing child, so the message says exactly which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
