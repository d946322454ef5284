/*
 * Holds typed references to the children of the dashboard_regular_scheme layout: two
 * RelativeLayouts and a RecyclerView under a LinearLayout root. The inflate overloads create the
 * layout and pass its root to bind, and bind can also be called on a view inflated elsewhere. bind
 * looks up every child once and builds the object only if all are present, so the public fields
 * are never null after construction.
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

public final class DashboardRegularSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlRegularScheme;

  @NonNull
  public final RelativeLayout rlRegularSchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardRegularSchemeList;

  private DashboardRegularSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlRegularScheme, @NonNull RelativeLayout rlRegularSchemeOverlay,
      @NonNull RecyclerView rvDashboardRegularSchemeList) {
    this.rootView = rootView;
    this.rlRegularScheme = rlRegularScheme;
    this.rlRegularSchemeOverlay = rlRegularSchemeOverlay;
    this.rvDashboardRegularSchemeList = rvDashboardRegularSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardRegularSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardRegularSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns parent, not the new root,
    // and bind would then search the wrong view. When attachToParent is true, parent must be
    // non-null or addView fails.
    View root = inflater.inflate(R.layout.dashboard_regular_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardRegularSchemeBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first absent id. Lookups
    // run in field order, so if every child is missing, only rlRegularScheme is reported.
    missingId: {
      id = R.id.rlRegularScheme;
      RelativeLayout rlRegularScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlRegularScheme == null) {
        break missingId;
      }

      id = R.id.rlRegularSchemeOverlay;
      RelativeLayout rlRegularSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlRegularSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardRegularSchemeList;
      RecyclerView rvDashboardRegularSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardRegularSchemeList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, even when all children
      // were found.
      return new DashboardRegularSchemeBinding((LinearLayout) rootView, rlRegularScheme,
          rlRegularSchemeOverlay, rvDashboardRegularSchemeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
