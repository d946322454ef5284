/*
 * Binds the CardView row inflated from R.layout.jalsa_scheme_row, which holds two slab images and
 * five text views for party name, total points, total sales and the current and next slab. inflate
 * creates the view and hands it to bind. bind resolves all seven children by id and either builds
 * the binding or throws a NullPointerException naming the first absent id. Callers then fill the
 * public fields directly; nothing here sets any content.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class JalsaSchemeRowBinding implements ViewBinding {
  /**
   * This is the object getRoot returns, typed as CardView so callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imvJalsaSchemeRowCurrentSlab;

  @NonNull
  public final ImageView imvJalsaSchemeRowNextSlab;

  @NonNull
  public final TextView tvJalsaSchemeRowCurrentSlab;

  @NonNull
  public final TextView tvJalsaSchemeRowNextSlab;

  @NonNull
  public final TextView tvJalsaSchemeRowPartyName;

  @NonNull
  public final TextView tvJalsaSchemeRowTotalPoints;

  @NonNull
  public final TextView tvJalsaSchemeRowTotalSales;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * all seven views are non-null.
   */
  private JalsaSchemeRowBinding(@NonNull CardView rootView,
      @NonNull ImageView imvJalsaSchemeRowCurrentSlab,
      @NonNull ImageView imvJalsaSchemeRowNextSlab,
      @NonNull TextView tvJalsaSchemeRowCurrentSlab, @NonNull TextView tvJalsaSchemeRowNextSlab,
      @NonNull TextView tvJalsaSchemeRowPartyName, @NonNull TextView tvJalsaSchemeRowTotalPoints,
      @NonNull TextView tvJalsaSchemeRowTotalSales) {
    this.rootView = rootView;
    this.imvJalsaSchemeRowCurrentSlab = imvJalsaSchemeRowCurrentSlab;
    this.imvJalsaSchemeRowNextSlab = imvJalsaSchemeRowNextSlab;
    this.tvJalsaSchemeRowCurrentSlab = tvJalsaSchemeRowCurrentSlab;
    this.tvJalsaSchemeRowNextSlab = tvJalsaSchemeRowNextSlab;
    this.tvJalsaSchemeRowPartyName = tvJalsaSchemeRowPartyName;
    this.tvJalsaSchemeRowTotalPoints = tvJalsaSchemeRowTotalPoints;
    this.tvJalsaSchemeRowTotalSales = tvJalsaSchemeRowTotalSales;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static JalsaSchemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the row comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalsaSchemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view manually when asked. With attachToParent
    // true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.jalsa_scheme_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JalsaSchemeRowBinding bind(@NonNull View rootView) {
    // Looks up the required children in order; id holds the first one that is missing.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming exactly that
    // view. For example, if both next-slab views are missing, the message names
    // imv_jalsa_scheme_row_next_slab, because the image is checked before its text view.
    missingId: {
      id = R.id.imv_jalsa_scheme_row_current_slab;
      ImageView imvJalsaSchemeRowCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvJalsaSchemeRowCurrentSlab == null) {
        break missingId;
      }

      id = R.id.imv_jalsa_scheme_row_next_slab;
      ImageView imvJalsaSchemeRowNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (imvJalsaSchemeRowNextSlab == null) {
        break missingId;
      }

      id = R.id.tv_jalsa_scheme_row_current_slab;
      TextView tvJalsaSchemeRowCurrentSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaSchemeRowCurrentSlab == null) {
        break missingId;
      }

      id = R.id.tv_jalsa_scheme_row_next_slab;
      TextView tvJalsaSchemeRowNextSlab = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaSchemeRowNextSlab == null) {
        break missingId;
      }

      id = R.id.tv_jalsa_scheme_row_party_name;
      TextView tvJalsaSchemeRowPartyName = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaSchemeRowPartyName == null) {
        break missingId;
      }

      id = R.id.tv_jalsa_scheme_row_total_points;
      TextView tvJalsaSchemeRowTotalPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaSchemeRowTotalPoints == null) {
        break missingId;
      }

      id = R.id.tv_jalsa_scheme_row_total_sales;
      TextView tvJalsaSchemeRowTotalSales = ViewBindings.findChildViewById(rootView, id);
      if (tvJalsaSchemeRowTotalSales == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The CardView cast throws
      // ClassCastException for any other root type.
      return new JalsaSchemeRowBinding((CardView) rootView, imvJalsaSchemeRowCurrentSlab,
          imvJalsaSchemeRowNextSlab, tvJalsaSchemeRowCurrentSlab, tvJalsaSchemeRowNextSlab,
          tvJalsaSchemeRowPartyName, tvJalsaSchemeRowTotalPoints, tvJalsaSchemeRowTotalSales);
    }
    // This runs only after a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
