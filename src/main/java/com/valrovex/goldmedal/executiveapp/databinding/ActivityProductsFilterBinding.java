/*
 * Inflates the activity_products_filter layout, or wraps a view already inflated from it, and
 * exposes two buttons, two EditTexts, two RelativeLayouts and two RecyclerViews under a
 * LinearLayout root. Each inflate overload funnels into bind. bind resolves the eight children in
 * a fixed order and fails on the first absent one. The resulting object is the single place the
 * caller reads these views from.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class ActivityProductsFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final EditText edtSearchProducts;

  @NonNull
  public final EditText edtSearchSubCategory;

  @NonNull
  public final RelativeLayout rlItems;

  @NonNull
  public final RelativeLayout rlSubCat;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final RecyclerView rvSubCategory;

  private ActivityProductsFilterBinding(@NonNull LinearLayout rootView, @NonNull Button btnApply,
      @NonNull Button btnClose, @NonNull EditText edtSearchProducts,
      @NonNull EditText edtSearchSubCategory, @NonNull RelativeLayout rlItems,
      @NonNull RelativeLayout rlSubCat, @NonNull RecyclerView rvItems,
      @NonNull RecyclerView rvSubCategory) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnClose = btnClose;
    this.edtSearchProducts = edtSearchProducts;
    this.edtSearchSubCategory = edtSearchSubCategory;
    this.rlItems = rlItems;
    this.rlSubCat = rlSubCat;
    this.rvItems = rvItems;
    this.rvSubCategory = rvSubCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent layout parameters and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given to the inflater only for layout parameters; attaching is done by addView
    // below. With attachToParent true, a null parent fails at that addView call.
    View root = inflater.inflate(R.layout.activity_products_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductsFilterBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Eight lookups run in declaration order and the first null one ends the search. For example,
    // with edt_search_products and rl_items both missing, id holds edt_search_products at the
    // break and only that name reaches the message.
    missingId: {
      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_close;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.edt_search_products;
      EditText edtSearchProducts = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchProducts == null) {
        break missingId;
      }

      id = R.id.edt_search_sub_category;
      EditText edtSearchSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchSubCategory == null) {
        break missingId;
      }

      id = R.id.rl_items;
      RelativeLayout rlItems = ViewBindings.findChildViewById(rootView, id);
      if (rlItems == null) {
        break missingId;
      }

      id = R.id.rl_sub_cat;
      RelativeLayout rlSubCat = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCat == null) {
        break missingId;
      }

      id = R.id.rvItems;
      RecyclerView rvItems = ViewBindings.findChildViewById(rootView, id);
      if (rvItems == null) {
        break missingId;
      }

      id = R.id.rvSubCategory;
      RecyclerView rvSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvSubCategory == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Binding a view of another root
      // type throws ClassCastException here rather than the missing-view exception below.
      return new ActivityProductsFilterBinding((LinearLayout) rootView, btnApply, btnClose,
          edtSearchProducts, edtSearchSubCategory, rlItems, rlSubCat, rvItems, rvSubCategory);
    }
    // getResourceName converts the integer id into its resource name, so the message shows a
    // readable id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
