/*
 * Binds the dashboard_sub_catwise_qty_scheme layout: a LinearLayout root with two RelativeLayouts
 * and a RecyclerView below it. Inflation goes through an inflate overload that forwards the new
 * root to bind, or a caller passes an existing view straight to bind. bind finds each child by id,
 * stops at the first one that is absent and throws with its name. Otherwise it returns an object
 * whose fields all refer to children of the root.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;

public final class DashboardSubCatwiseQtySchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlSubCatWiseQtyScheme;

  @NonNull
  public final RelativeLayout rlSubCatWiseQtySchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardSubCatWiseQtySchemeList;

  private DashboardSubCatwiseQtySchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlSubCatWiseQtyScheme,
      @NonNull RelativeLayout rlSubCatWiseQtySchemeOverlay,
      @NonNull RecyclerView rvDashboardSubCatWiseQtySchemeList) {
    this.rootView = rootView;
    this.rlSubCatWiseQtyScheme = rlSubCatWiseQtyScheme;
    this.rlSubCatWiseQtySchemeOverlay = rlSubCatWiseQtySchemeOverlay;
    this.rvDashboardSubCatWiseQtySchemeList = rvDashboardSubCatWiseQtySchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardSubCatwiseQtySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardSubCatwiseQtySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so inflate returns the new root rather than parent, which bind needs. The
    // optional attach follows as a separate step.
    View root = inflater.inflate(R.layout.dashboard_sub_catwise_qty_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardSubCatwiseQtySchemeBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id in id, which lets the code after the block report exactly
    // which child stopped the binding.
    missingId: {
      id = R.id.rlSubCatWiseQtyScheme;
      RelativeLayout rlSubCatWiseQtyScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCatWiseQtyScheme == null) {
        break missingId;
      }

      id = R.id.rlSubCatWiseQtySchemeOverlay;
      RelativeLayout rlSubCatWiseQtySchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlSubCatWiseQtySchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardSubCatWiseQtySchemeList;
      RecyclerView rvDashboardSubCatWiseQtySchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardSubCatWiseQtySchemeList == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout; any other type throws
      // ClassCastException.
      return new DashboardSubCatwiseQtySchemeBinding((LinearLayout) rootView,
          rlSubCatWiseQtyScheme, rlSubCatWiseQtySchemeOverlay, rvDashboardSubCatWiseQtySchemeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
