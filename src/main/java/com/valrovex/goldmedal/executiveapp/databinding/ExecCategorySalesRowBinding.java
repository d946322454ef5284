/*
 * Holds typed references to the views of the exec_category_sales_row layout: a LinearLayout root
 * and eight TextViews. Both inflate overloads build the root from the layout and pass it to bind.
 * bind finds each child by id and creates the binding only when all eight exist; otherwise it
 * throws, naming the first missing id. Callers then fill the TextViews through the public fields
 * and place getRoot() in the view tree.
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

public final class ExecCategorySalesRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the seven TextView fields after it, this is set once from bind's lookup, so it refers to
   * the same child for the whole life of the binding.
   */
  @NonNull
  public final TextView tv0To30;

  @NonNull
  public final TextView tv31To60;

  @NonNull
  public final TextView tv61To90;

  @NonNull
  public final TextView tvCategoryDbsAmount;

  @NonNull
  public final TextView tvCategoryDealerName;

  @NonNull
  public final TextView tvCategoryFanAmount;

  @NonNull
  public final TextView tvCategoryTotalAmount;

  @NonNull
  public final TextView tvPipesNFittings;

  /**
   * The constructor is private, so every instance comes from bind after all eight lookups have
   * returned non-null views.
   */
  private ExecCategorySalesRowBinding(@NonNull LinearLayout rootView, @NonNull TextView tv0To30,
      @NonNull TextView tv31To60, @NonNull TextView tv61To90, @NonNull TextView tvCategoryDbsAmount,
      @NonNull TextView tvCategoryDealerName, @NonNull TextView tvCategoryFanAmount,
      @NonNull TextView tvCategoryTotalAmount, @NonNull TextView tvPipesNFittings) {
    this.rootView = rootView;
    this.tv0To30 = tv0To30;
    this.tv31To60 = tv31To60;
    this.tv61To90 = tv61To90;
    this.tvCategoryDbsAmount = tvCategoryDbsAmount;
    this.tvCategoryDealerName = tvCategoryDealerName;
    this.tvCategoryFanAmount = tvCategoryFanAmount;
    this.tvCategoryTotalAmount = tvCategoryTotalAmount;
    this.tvPipesNFittings = tvPipesNFittings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExecCategorySalesRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExecCategorySalesRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. Attaching stays false
    // here so the call returns the layout's own root, not the parent, and bind gets the right
    // view.
    View root = inflater.inflate(R.layout.exec_category_sales_row, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExecCategorySalesRowBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id left in 'id'.
    int id;
    missingId: {
      // Lookups follow field order, so when several views are absent the earlier one is reported:
      // with tv31To60 and tv61To90 both missing, id still holds tv31To60's id at the break.
      id = R.id.tv0To30;
      TextView tv0To30 = ViewBindings.findChildViewById(rootView, id);
      if (tv0To30 == null) {
        break missingId;
      }

      id = R.id.tv31To60;
      TextView tv31To60 = ViewBindings.findChildViewById(rootView, id);
      if (tv31To60 == null) {
        break missingId;
      }

      id = R.id.tv61To90;
      TextView tv61To90 = ViewBindings.findChildViewById(rootView, id);
      if (tv61To90 == null) {
        break missingId;
      }

      id = R.id.tvCategoryDbsAmount;
      TextView tvCategoryDbsAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDbsAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryDealerName;
      TextView tvCategoryDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryDealerName == null) {
        break missingId;
      }

      id = R.id.tvCategoryFanAmount;
      TextView tvCategoryFanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryFanAmount == null) {
        break missingId;
      }

      id = R.id.tvCategoryTotalAmount;
      TextView tvCategoryTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvPipesNFittings;
      TextView tvPipesNFittings = ViewBindings.findChildViewById(rootView, id);
      if (tvPipesNFittings == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ExecCategorySalesRowBinding((LinearLayout) rootView, tv0To30, tv31To60, tv61To90,
          tvCategoryDbsAmount, tvCategoryDealerName, tvCategoryFanAmount, tvCategoryTotalAmount,
          tvPipesNFittings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
