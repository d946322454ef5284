/*
 * Connects fragment_stock_availability, a LinearLayout root, to nine typed child views: an
 * autocomplete field, two buttons of different classes, a quantity input, a TabLayout and four
 * text views. Creation always goes inflate, bind, private constructor, and bind refuses to build
 * the object until every child is found. The first absent child ends bind with a
 * NullPointerException carrying its resource name.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentStockAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autoCompleteTextView;

  /**
   * This button is typed as AppCompatButton while btnSubmit is a MaterialButton. Each view in the
   * layout must match its own declared class, or bind fails with a cast error.
   */
  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final MaterialButton btnSubmit;

  /**
   * Must be a TextInputEditText (or subclass). A plain EditText under this ID fails the cast in
   * bind.
   */
  @NonNull
  public final TextInputEditText edtQty;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDivisionCategory;

  @NonNull
  public final TextView tvStockAvailabilityQuantity;

  /**
   * Only txtAvailStatus is typed as AppCompatTextView. txtStatus accepts any TextView, so the two
   * have different requirements on the layout.
   */
  @NonNull
  public final AppCompatTextView txtAvailStatus;

  @NonNull
  public final TextView txtStatus;

  private FragmentStockAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autoCompleteTextView,
      @NonNull AppCompatButton btnClear, @NonNull MaterialButton btnSubmit,
      @NonNull TextInputEditText edtQty, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDivisionCategory, @NonNull TextView tvStockAvailabilityQuantity,
      @NonNull AppCompatTextView txtAvailStatus, @NonNull TextView txtStatus) {
    this.rootView = rootView;
    this.autoCompleteTextView = autoCompleteTextView;
    this.btnClear = btnClear;
    this.btnSubmit = btnSubmit;
    this.edtQty = edtQty;
    this.tabLayout = tabLayout;
    this.tvDivisionCategory = tvDivisionCategory;
    this.tvStockAvailabilityQuantity = tvStockAvailabilityQuantity;
    this.txtAvailStatus = txtAvailStatus;
    this.txtStatus = txtStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root for that parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.fragment_stock_availability, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockAvailabilityBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by name.
    int id;
    // id is reassigned before every lookup, so after a break it names the child that was absent.
    // For example, if only the quantity label is missing it holds
    // R.id.tv_stock_availability_quantity, whose snake_case name appears in the message instead of
    // the field name.
    missingId: {
      id = R.id.autoCompleteTextView;
      AppCompatAutoCompleteTextView autoCompleteTextView = ViewBindings.findChildViewById(rootView, id);
      if (autoCompleteTextView == null) {
        break missingId;
      }

      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtQty;
      TextInputEditText edtQty = ViewBindings.findChildViewById(rootView, id);
      if (edtQty == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDivisionCategory;
      TextView tvDivisionCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvDivisionCategory == null) {
        break missingId;
      }

      id = R.id.tv_stock_availability_quantity;
      TextView tvStockAvailabilityQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvStockAvailabilityQuantity == null) {
        break missingId;
      }

      id = R.id.txtAvailStatus;
      AppCompatTextView txtAvailStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailStatus == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The root must be a LinearLayout or the cast
      // throws.
      return new FragmentStockAvailabilityBinding((LinearLayout) rootView, autoCompleteTextView,
          btnClear, btnSubmit, edtQty, tabLayout, tvDivisionCategory, tvStockAvailabilityQuantity,
          txtAvailStatus, txtStatus);
    }
    // getResourceName turns the integer ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
