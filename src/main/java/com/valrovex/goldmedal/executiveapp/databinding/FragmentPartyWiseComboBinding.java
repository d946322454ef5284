/*
 * Binds the fragment_party_wise_combo layout, whose root is a LinearLayout, to typed references
 * for a scheme AutoCompleteTextView, a summary RelativeLayout, a RecyclerView and two quantity
 * TextViews. Both inflate overloads end in bind, and callers that already hold an inflated root
 * can call bind directly. bind resolves all five views before the constructor runs, so an instance
 * exists only when every view is present; otherwise it throws rather than return partial
 * references.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class FragmentPartyWiseComboBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView autoCompleteComboScheme;

  @NonNull
  public final RelativeLayout rlComboSummaryContent;

  @NonNull
  public final RecyclerView rvComboSummary;

  @NonNull
  public final TextView tvDeliveredQty;

  @NonNull
  public final TextView tvPurchasedQty;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private FragmentPartyWiseComboBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView autoCompleteComboScheme,
      @NonNull RelativeLayout rlComboSummaryContent, @NonNull RecyclerView rvComboSummary,
      @NonNull TextView tvDeliveredQty, @NonNull TextView tvPurchasedQty) {
    this.rootView = rootView;
    this.autoCompleteComboScheme = autoCompleteComboScheme;
    this.rlComboSummaryContent = rlComboSummaryContent;
    this.rvComboSummary = rvComboSummary;
    this.tvDeliveredQty = tvDeliveredQty;
    this.tvPurchasedQty = tvPurchasedQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartyWiseComboBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartyWiseComboBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, but it still uses parent, when one
    // is given, to build the root's layout params; any attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_party_wise_combo, parent, false);
    // Asking to attach needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartyWiseComboBinding bind(@NonNull View rootView) {
    // Throws with the resource name of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so a break leaves id at the view that failed; for
    // example, if the scheme view is found but rlComboSummaryContent is not, the second break
    // fires with id equal to R.id.rlComboSummaryContent.
    missingId: {
      id = R.id.autoComplete_Combo_Scheme;
      AutoCompleteTextView autoCompleteComboScheme = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteComboScheme == null) {
        break missingId;
      }

      id = R.id.rlComboSummaryContent;
      RelativeLayout rlComboSummaryContent = ViewBindings.findChildViewById(rootView, id);
      if (rlComboSummaryContent == null) {
        break missingId;
      }

      id = R.id.rvComboSummary;
      RecyclerView rvComboSummary = ViewBindings.findChildViewById(rootView, id);
      if (rvComboSummary == null) {
        break missingId;
      }

      id = R.id.tvDeliveredQty;
      TextView tvDeliveredQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveredQty == null) {
        break missingId;
      }

      id = R.id.tvPurchasedQty;
      TextView tvPurchasedQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedQty == null) {
        break missingId;
      }

      // Reached only when all five lookups returned a view; the cast needs the layout's top view
      // to be a LinearLayout.
      return new FragmentPartyWiseComboBinding((LinearLayout) rootView, autoCompleteComboScheme,
          rlComboSummaryContent, rvComboSummary, tvDeliveredQty, tvPurchasedQty);
    }
    // getResourceName gives the package:type/entry form, so the message for the case above ends in
    // id/rlComboSummaryContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
