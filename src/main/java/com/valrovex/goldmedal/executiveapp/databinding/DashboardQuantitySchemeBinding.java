/*
 * Binds the dashboard_quantity_scheme layout: a LinearLayout root with two RelativeLayouts and a
 * RecyclerView, exposed as final fields. Both inflate overloads end in bind. bind looks up the
 * three IDs in order and builds the binding only if all three are present. A missing view raises
 * an exception naming the first absent ID.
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

public final class DashboardQuantitySchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlQuantityScheme;

  @NonNull
  public final RelativeLayout rlQuantitySchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardQuantitySchemeList;

  /**
   * The constructor is private, so its non-null arguments come only from the lookups in bind.
   */
  private DashboardQuantitySchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlQuantityScheme, @NonNull RelativeLayout rlQuantitySchemeOverlay,
      @NonNull RecyclerView rvDashboardQuantitySchemeList) {
    this.rootView = rootView;
    this.rlQuantityScheme = rlQuantityScheme;
    this.rlQuantitySchemeOverlay = rlQuantitySchemeOverlay;
    this.rvDashboardQuantitySchemeList = rvDashboardQuantitySchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardQuantitySchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * false flag passed to inflate gives the root the parent's LayoutParams while leaving it
   * detached.
   */
  @NonNull
  public static DashboardQuantitySchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_quantity_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardQuantitySchemeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The lookups run in the order rlQuantityScheme, rlQuantitySchemeOverlay,
    // rvDashboardQuantitySchemeList. For example, if the overlay and the list are both missing, id
    // holds R.id.rlQuantitySchemeOverlay at the break.
    missingId: {
      id = R.id.rlQuantityScheme;
      RelativeLayout rlQuantityScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantityScheme == null) {
        break missingId;
      }

      id = R.id.rlQuantitySchemeOverlay;
      RelativeLayout rlQuantitySchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlQuantitySchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardQuantitySchemeList;
      RecyclerView rvDashboardQuantitySchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardQuantitySchemeList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another type throws
      // ClassCastException before any binding is returned.
      return new DashboardQuantitySchemeBinding((LinearLayout) rootView, rlQuantityScheme,
          rlQuantitySchemeOverlay, rvDashboardQuantitySchemeList);
    }
    // The int ID is turned into its resource name, so the error text shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
