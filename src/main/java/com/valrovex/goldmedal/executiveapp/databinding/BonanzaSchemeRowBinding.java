/*
 * Gives typed access to the bonanza_scheme_row layout: a LinearLayout root and ten TextViews.
 * Callers inflate through either overload or bind an existing view. bind checks all ten ids in the
 * order the fields are declared and throws on the first absent one, so a binding object only
 * exists with every field filled. Each field is final, so a binding stays tied to one view tree
 * for its lifetime.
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

public final class BonanzaSchemeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmntHeader;

  @NonNull
  public final TextView tvCurrSlabValue;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvDivisionHeader;

  @NonNull
  public final TextView tvInstTypeHeader;

  @NonNull
  public final TextView tvNextSlabValue;

  @NonNull
  public final TextView tvPartyName;

  @NonNull
  public final TextView tvTotalPts;

  @NonNull
  public final TextView tvTotalSale;

  @NonNull
  public final TextView tvViewAdjustment;

  /**
   * Private, so instances come only from bind, which has already checked that none of the ten
   * views is null.
   */
  private BonanzaSchemeRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmntHeader,
      @NonNull TextView tvCurrSlabValue, @NonNull TextView tvDateHeader,
      @NonNull TextView tvDivisionHeader, @NonNull TextView tvInstTypeHeader,
      @NonNull TextView tvNextSlabValue, @NonNull TextView tvPartyName,
      @NonNull TextView tvTotalPts, @NonNull TextView tvTotalSale,
      @NonNull TextView tvViewAdjustment) {
    this.rootView = rootView;
    this.tvAmntHeader = tvAmntHeader;
    this.tvCurrSlabValue = tvCurrSlabValue;
    this.tvDateHeader = tvDateHeader;
    this.tvDivisionHeader = tvDivisionHeader;
    this.tvInstTypeHeader = tvInstTypeHeader;
    this.tvNextSlabValue = tvNextSlabValue;
    this.tvPartyName = tvPartyName;
    this.tvTotalPts = tvTotalPts;
    this.tvTotalSale = tvTotalSale;
    this.tvViewAdjustment = tvViewAdjustment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonanzaSchemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the row is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonanzaSchemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
    // equal to the inflated row itself, which bind then casts to LinearLayout.
    View root = inflater.inflate(R.layout.bonanza_scheme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonanzaSchemeRowBinding bind(@NonNull View rootView) {
    // The id of the view being looked up is kept so a missing one can be reported.
    int id;
    missingId: {
      // Example: if the first six ids resolve but tvPartyName is absent, id is left at
      // R.id.tvPartyName, the last three lookups never run, and the thrown message names
      // tvPartyName.
      id = R.id.tvAmntHeader;
      TextView tvAmntHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvAmntHeader == null) {
        break missingId;
      }

      id = R.id.tvCurrSlabValue;
      TextView tvCurrSlabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrSlabValue == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvDivisionHeader;
      TextView tvDivisionHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionHeader == null) {
        break missingId;
      }

      id = R.id.tvInstTypeHeader;
      TextView tvInstTypeHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInstTypeHeader == null) {
        break missingId;
      }

      id = R.id.tvNextSlabValue;
      TextView tvNextSlabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextSlabValue == null) {
        break missingId;
      }

      id = R.id.tvPartyName;
      TextView tvPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPartyName == null) {
        break missingId;
      }

      id = R.id.tvTotalPts;
      TextView tvTotalPts = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPts == null) {
        break missingId;
      }

      id = R.id.tvTotalSale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      // Last of the ten checks; passing it means every local is non-null.
      id = R.id.tvViewAdjustment;
      TextView tvViewAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAdjustment == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; a swap between two TextViews would
      // still compile, so the order must stay aligned with the field list.
      return new BonanzaSchemeRowBinding((LinearLayout) rootView, tvAmntHeader, tvCurrSlabValue,
          tvDateHeader, tvDivisionHeader, tvInstTypeHeader, tvNextSlabValue, tvPartyName,
          tvTotalPts, tvTotalSale, tvViewAdjustment);
    }
    // Only reached by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
