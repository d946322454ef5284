/*
 * Binds a searchable-list row whose MaterialCardView root holds one AppCompatTextView. inflate
 * builds the row and passes it to bind, which looks up that single child id. If the child is
 * absent, bind throws a NullPointerException naming the id; if it is found, the root is cast and
 * both are wrapped in the binding.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;

public final class RowSearchableListNewBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * A child of the card found by id, unlike RowSearchableListBinding, where the text view is the
   * root itself.
   */
  @NonNull
  public final AppCompatTextView tvRowSearchableList;

  private RowSearchableListNewBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatTextView tvRowSearchableList) {
    this.rootView = rootView;
    this.tvRowSearchableList = tvRowSearchableList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSearchableListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchableListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.row_searchable_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchableListNewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With a single lookup, the only id that can be reported is tv_row_searchable_list.
    missingId: {
      id = R.id.tv_row_searchable_list;
      AppCompatTextView tvRowSearchableList = ViewBindings.findChildViewById(rootView, id);
      if (tvRowSearchableList == null) {
        break missingId;
      }

      // A root other than a MaterialCardView throws ClassCastException even when the text view is
      // found.
      return new RowSearchableListNewBinding((MaterialCardView) rootView, tvRowSearchableList);
    }
    // The id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
