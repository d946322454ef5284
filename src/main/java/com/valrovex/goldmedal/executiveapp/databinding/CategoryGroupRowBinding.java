/*
 * Binds the category_group_row layout, whose single required child is the TextView txt_groups
 * under a LinearLayout root. inflate produces the row, and bind resolves that one child or throws.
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

public final class CategoryGroupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtGroups;

  /**
   * Private, so instances come only from bind after the child lookup has succeeded.
   */
  private CategoryGroupRowBinding(@NonNull LinearLayout rootView, @NonNull TextView txtGroups) {
    this.rootView = rootView;
    this.txtGroups = txtGroups;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.category_group_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryGroupRowBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // With only one lookup, the only way to break out is a missing txt_groups, so the message
      // always names that id.
      id = R.id.txt_groups;
      TextView txtGroups = ViewBindings.findChildViewById(rootView, id);
      if (txtGroups == null) {
        break missingId;
      }

      // rootView must be a LinearLayout; any other root type throws ClassCastException here.
      return new CategoryGroupRowBinding((LinearLayout) rootView, txtGroups);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
