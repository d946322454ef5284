/*
 * Binds the sub_cat_range_row layout, a LinearLayout row holding an image and a range text, into
 * typed fields. inflate produces the row and bind fills the fields, checking the two child ids in
 * turn and reporting the first one it cannot find.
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

public final class SubCatRangeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewRange;

  /**
   * Refers to the same object as the root. It is exposed under its own name so code holding the
   * binding can work with the row container directly.
   */
  @NonNull
  public final LinearLayout itemView;

  @NonNull
  public final TextView txtRange;

  private SubCatRangeRowBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewRange,
      @NonNull LinearLayout itemView, @NonNull TextView txtRange) {
    this.rootView = rootView;
    this.imageViewRange = imageViewRange;
    this.itemView = itemView;
    this.txtRange = txtRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubCatRangeRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubCatRangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the row root, not the parent. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.sub_cat_range_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubCatRangeRowBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported below.
    int id;
    missingId: {
      id = R.id.image_view_range;
      ImageView imageViewRange = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRange == null) {
        break missingId;
      }

      // The row container is the root itself, which the child lookups never match, so it is taken
      // by cast. A root that is not a LinearLayout throws ClassCastException here, after the image
      // lookup but before the text lookup.
      LinearLayout itemView = (LinearLayout) rootView;

      id = R.id.txt_range;
      TextView txtRange = ViewBindings.findChildViewById(rootView, id);
      if (txtRange == null) {
        break missingId;
      }

      return new SubCatRangeRowBinding((LinearLayout) rootView, imageViewRange, itemView, txtRange);
    }
    // The id left over from the failed lookup is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
