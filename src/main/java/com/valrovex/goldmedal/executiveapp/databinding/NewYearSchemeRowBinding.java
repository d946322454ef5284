/*
 * Binds the four text views of one new_year_scheme_row under a LinearLayout root: division, earned
 * points, point per sale and sales. inflate builds the row, optionally adds it to a parent, and
 * then calls bind, so both entry points end in the same checked lookup. bind resolves the views in
 * a fixed order and stops at the first one that is absent. A layout missing several IDs therefore
 * reports only the earliest one in that order.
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

public final class NewYearSchemeRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNewYearSchemeRowDivision;

  @NonNull
  public final TextView tvNewYearSchemeRowEarnedPoints;

  @NonNull
  public final TextView tvNewYearSchemeRowPointPerSale;

  @NonNull
  public final TextView tvNewYearSchemeRowSales;

  private NewYearSchemeRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNewYearSchemeRowDivision, @NonNull TextView tvNewYearSchemeRowEarnedPoints,
      @NonNull TextView tvNewYearSchemeRowPointPerSale, @NonNull TextView tvNewYearSchemeRowSales) {
    this.rootView = rootView;
    this.tvNewYearSchemeRowDivision = tvNewYearSchemeRowDivision;
    this.tvNewYearSchemeRowEarnedPoints = tvNewYearSchemeRowEarnedPoints;
    this.tvNewYearSchemeRowPointPerSale = tvNewYearSchemeRowPointPerSale;
    this.tvNewYearSchemeRowSales = tvNewYearSchemeRowSales;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewYearSchemeRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built without parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewYearSchemeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the return value the row rather than the parent, because bind must
    // receive the row's own root.
    View root = inflater.inflate(R.layout.new_year_scheme_row, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewYearSchemeRowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching. A break therefore carries that ID to the
    // error below, for example ":id/tv_New_Year_Scheme_Row_Sales" when only the sales view is
    // missing.
    missingId: {
      id = R.id.tv_New_Year_Scheme_Row_Division;
      TextView tvNewYearSchemeRowDivision = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeRowDivision == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Row_Earned_Points;
      TextView tvNewYearSchemeRowEarnedPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeRowEarnedPoints == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Row_Point_Per_Sale;
      TextView tvNewYearSchemeRowPointPerSale = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeRowPointPerSale == null) {
        break missingId;
      }

      id = R.id.tv_New_Year_Scheme_Row_Sales;
      TextView tvNewYearSchemeRowSales = ViewBindings.findChildViewById(rootView, id);
      if (tvNewYearSchemeRowSales == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws a
      // ClassCastException instead of returning a binding.
      return new NewYearSchemeRowBinding((LinearLayout) rootView, tvNewYearSchemeRowDivision,
          tvNewYearSchemeRowEarnedPoints, tvNewYearSchemeRowPointPerSale, tvNewYearSchemeRowSales);
    }
    // getResourceName turns the integer ID into a "package:id/name" string so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
