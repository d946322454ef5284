/*
 * Binds the tab_sales_fragment layout to typed fields. Both inflate overloads end in bind. bind
 * looks up five required children by id under the root and passes them, with the root, to the
 * private constructor, which stores them in final fields. A missing child stops construction with
 * a NullPointerException, so no instance ever holds a null view.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

/**
 * Holds no state beyond view references that are set once. Instances come only from bind.
 */
public final class TabSalesFragmentBinding implements ViewBinding {
  /**
   * Root of the tree, typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDashboardSalesBranding;

  @NonNull
  public final LinearLayout llDashboardSalesCategoryWise;

  @NonNull
  public final LinearLayout llDashboardSalesView;

  @NonNull
  public final LinearLayout llDashboardYearlySalesView;

  @NonNull
  public final RelativeLayout rlTabSalesFragment;

  private TabSalesFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDashboardSalesBranding,
      @NonNull LinearLayout llDashboardSalesCategoryWise,
      @NonNull LinearLayout llDashboardSalesView,
      @NonNull LinearLayout llDashboardYearlySalesView,
      @NonNull RelativeLayout rlTabSalesFragment) {
    this.rootView = rootView;
    this.llDashboardSalesBranding = llDashboardSalesBranding;
    this.llDashboardSalesCategoryWise = llDashboardSalesCategoryWise;
    this.llDashboardSalesView = llDashboardSalesView;
    this.llDashboardYearlySalesView = llDashboardYearlySalesView;
    this.rlTabSalesFragment = rlTabSalesFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabSalesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabSalesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // parameters. The manual addView then keeps root as the layout's own root rather than the
    // parent. A true attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.tab_sales_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabSalesFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in order and stop at the first miss. If llDashboardSalesCategoryWise is absent,
    // id still holds its value, the last three lookups are skipped, and the message names that id.
    missingId: {
      id = R.id.llDashboardSalesBranding;
      LinearLayout llDashboardSalesBranding = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardSalesBranding == null) {
        break missingId;
      }

      id = R.id.llDashboardSalesCategoryWise;
      LinearLayout llDashboardSalesCategoryWise = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardSalesCategoryWise == null) {
        break missingId;
      }

      id = R.id.llDashboardSalesView;
      LinearLayout llDashboardSalesView = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardSalesView == null) {
        break missingId;
      }

      id = R.id.llDashboardYearlySalesView;
      LinearLayout llDashboardYearlySalesView = ViewBindings.findChildViewById(rootView, id);
      if (llDashboardYearlySalesView == null) {
        break missingId;
      }

      id = R.id.rlTabSalesFragment;
      RelativeLayout rlTabSalesFragment = ViewBindings.findChildViewById(rootView, id);
      if (rlTabSalesFragment == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view handed to bind is not a LinearLayout.
      return new TabSalesFragmentBinding((LinearLayout) rootView, llDashboardSalesBranding,
          llDashboardSalesCategoryWise, llDashboardSalesView, llDashboardYearlySalesView,
          rlTabSalesFragment);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
