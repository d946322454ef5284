/*
 * Binds a list row with a RelativeLayout root, holding a quantity container, a name label, a
 * quantity label and a plain view. inflate creates the row and calls bind on its root. bind finds
 * the four child ids in order and throws a NullPointerException naming the first one absent, so a
 * returned binding has all four views set.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class RowItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView qtyNumber;

  /**
   * Plain View type, so any widget class under this id satisfies the binding.
   */
  @NonNull
  public final View triangularView;

  private RowItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llQty,
      @NonNull TextView name, @NonNull TextView qtyNumber, @NonNull View triangularView) {
    this.rootView = rootView;
    this.llQty = llQty;
    this.name = name;
    this.qtyNumber = qtyNumber;
    this.triangularView = triangularView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is returned detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Layout params come from the parent, while attachment is left to the branch below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookup order fixes the report: with llQty found but name missing, id is R.id.name when the
    // block exits.
    missingId: {
      id = R.id.llQty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qty_number;
      TextView qtyNumber = ViewBindings.findChildViewById(rootView, id);
      if (qtyNumber == null) {
        break missingId;
      }

      id = R.id.triangularView;
      View triangularView = ViewBindings.findChildViewById(rootView, id);
      if (triangularView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new RowItemBinding((RelativeLayout) rootView, llQty, name, qtyNumber, triangularView);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
