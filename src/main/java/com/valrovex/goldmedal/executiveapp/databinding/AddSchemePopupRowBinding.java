/*
 * Binds one row of the add-scheme popup: a LinearLayout holding five text views for a product's
 * amount, code, dlp, name and quantity. inflate turns the layout resource into a view tree and
 * hands its root to bind. bind resolves each text view by ID and either returns a binding with all
 * five views filled or throws.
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

public final class AddSchemePopupRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvProductAmount;

  @NonNull
  public final TextView tvProductCode;

  @NonNull
  public final TextView tvProductDlp;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductQty;

  /**
   * Private, so every instance comes from bind, and bind passes only views it has already found.
   */
  private AddSchemePopupRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvProductAmount, @NonNull TextView tvProductCode,
      @NonNull TextView tvProductDlp, @NonNull TextView tvProductName,
      @NonNull TextView tvProductQty) {
    this.rootView = rootView;
    this.tvProductAmount = tvProductAmount;
    this.tvProductCode = tvProductCode;
    this.tvProductDlp = tvProductDlp;
    this.tvProductName = tvProductName;
    this.tvProductQty = tvProductQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddSchemePopupRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are not turned into layout parameters until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddSchemePopupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching the row while still letting parent supply layout
    // parameters. This keeps the argument to bind equal to the row's own root.
    View root = inflater.inflate(R.layout.add_scheme_popup_row, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddSchemePopupRowBinding bind(@NonNull View rootView) {
    // Looks up each required child in order and reports the first one that is missing.
    int id;
    // The lookups follow field order (amount, code, dlp, name, qty), not the order of views in the
    // layout. If both tvProductCode and tvProductQty are missing, the break happens with id at
    // R.id.tvProductCode, so only that one is named.
    missingId: {
      id = R.id.tvProductAmount;
      TextView tvProductAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductAmount == null) {
        break missingId;
      }

      id = R.id.tvProductCode;
      TextView tvProductCode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCode == null) {
        break missingId;
      }

      id = R.id.tvProductDlp;
      TextView tvProductDlp = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDlp == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new AddSchemePopupRowBinding((LinearLayout) rootView, tvProductAmount, tvProductCode,
          tvProductDlp, tvProductName, tvProductQty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
