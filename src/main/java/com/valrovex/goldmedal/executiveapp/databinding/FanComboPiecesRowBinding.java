/*
 * Wraps the card layout fan_combo_pieces_row with typed references to its category and piece-count
 * text views. The inflate overloads build the view tree and pass it to bind, which finds both
 * children, casts the root to MaterialCardView and constructs the binding. bind can also be called
 * on a view that is already inflated.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.card.MaterialCardView;

public final class FanComboPiecesRowBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtNoPcs;

  private FanComboPiecesRowBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView txtCategory, @NonNull TextView txtNoPcs) {
    this.rootView = rootView;
    this.txtCategory = txtCategory;
    this.txtNoPcs = txtNoPcs;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FanComboPiecesRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FanComboPiecesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the card's own root reaches bind; parent, when given, only
    // supplies layout params until addView below, which needs it non-null.
    View root = inflater.inflate(R.layout.fan_combo_pieces_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FanComboPiecesRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing required view and reports its ID.
    int id;
    missingId: {
      id = R.id.txt_category;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txt_no_pcs;
      TextView txtNoPcs = ViewBindings.findChildViewById(rootView, id);
      if (txtNoPcs == null) {
        break missingId;
      }

      // Reached only once both lookups succeed; a root that is not a MaterialCardView throws
      // ClassCastException here.
      return new FanComboPiecesRowBinding((MaterialCardView) rootView, txtCategory, txtNoPcs);
    }
    // If txt_category is absent, id still equals R.id.txt_category and the exception names it;
    // txt_no_pcs is then never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
