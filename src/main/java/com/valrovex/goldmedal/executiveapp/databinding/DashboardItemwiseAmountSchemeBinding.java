/*
 * Wraps the dashboard_itemwise_amount_scheme layout in typed references to its two RelativeLayouts
 * and its RecyclerView. inflate turns the resource into a view tree and passes the root to bind.
 * bind resolves each child by ID under that root and, if one is absent, throws
 * NullPointerException naming it. Only the view references are held, so the binding has no state
 * beyond the tree it was built from.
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

public final class DashboardItemwiseAmountSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlItemwiseAmountScheme;

  @NonNull
  public final RelativeLayout rlItemwiseAmountSchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardItemwiseAmountSchemeList;

  private DashboardItemwiseAmountSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlItemwiseAmountScheme,
      @NonNull RelativeLayout rlItemwiseAmountSchemeOverlay,
      @NonNull RecyclerView rvDashboardItemwiseAmountSchemeList) {
    this.rootView = rootView;
    this.rlItemwiseAmountScheme = rlItemwiseAmountScheme;
    this.rlItemwiseAmountSchemeOverlay = rlItemwiseAmountSchemeOverlay;
    this.rvDashboardItemwiseAmountSchemeList = rvDashboardItemwiseAmountSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, typed more narrowly than the View
    // declared by the ViewBinding interface.
    return rootView;
  }

  @NonNull
  public static DashboardItemwiseAmountSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardItemwiseAmountSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the value handed to bind is always the layout's
    // root view.
    View root = inflater.inflate(R.layout.dashboard_itemwise_amount_scheme, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardItemwiseAmountSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rlItemwiseAmountScheme;
      // A view found by this ID but of another class fails on this assignment with
      // ClassCastException, not with the missing-view error.
      RelativeLayout rlItemwiseAmountScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlItemwiseAmountScheme == null) {
        break missingId;
      }

      id = R.id.rlItemwiseAmountSchemeOverlay;
      RelativeLayout rlItemwiseAmountSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlItemwiseAmountSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardItemwiseAmountSchemeList;
      RecyclerView rvDashboardItemwiseAmountSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardItemwiseAmountSchemeList == null) {
        break missingId;
      }

      // Reached only if all three lookups found a view; the root must be a LinearLayout for the
      // cast to succeed.
      return new DashboardItemwiseAmountSchemeBinding((LinearLayout) rootView,
          rlItemwiseAmountScheme, rlItemwiseAmountSchemeOverlay, rvDashboardItemwiseAmountSchemeList
          );
    }
    // For example, if only the RecyclerView is missing, id was last set to
    // rvDashboardItemwiseAmountSchemeList, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
