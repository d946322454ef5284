/*
 * Binds category_values_row, a RelativeLayout root with an AppCompatCheckBox and a TextView. bind
 * is the one place where the children are located, and both inflate overloads end in it. A binding
 * exists only if both children were found under the given root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class CategoryValuesRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * findChildViewById returns a generic result that is assigned to AppCompatCheckBox, so a view
   * with this id but an incompatible class fails with ClassCastException at that assignment.
   */
  @NonNull
  public final AppCompatCheckBox checkboxValues;

  @NonNull
  public final TextView txtItemListTitle;

  private CategoryValuesRowBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkboxValues, @NonNull TextView txtItemListTitle) {
    this.rootView = rootView;
    this.checkboxValues = checkboxValues;
    this.txtItemListTitle = txtItemListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryValuesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryValuesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the inflater returns the layout root, which bind later casts to
    // RelativeLayout.
    View root = inflater.inflate(R.layout.category_values_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryValuesRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // checkbox_values is checked before txt_item_list_title, so when both are missing the
      // message names checkbox_values.
      id = R.id.checkbox_values;
      AppCompatCheckBox checkboxValues = ViewBindings.findChildViewById(rootView, id);
      if (checkboxValues == null) {
        break missingId;
      }

      id = R.id.txt_item_list_title;
      TextView txtItemListTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtItemListTitle == null) {
        break missingId;
      }

      return new CategoryValuesRowBinding((RelativeLayout) rootView, checkboxValues,
          txtItemListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
