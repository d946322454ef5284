/*
 * Wraps the dashboard_group_scheme layout so callers get its two RelativeLayouts and its
 * RecyclerView as typed fields. inflate builds the tree from the resource and passes the root to
 * bind. bind finds each child by ID under the LinearLayout root and throws NullPointerException
 * naming the first one that is absent. bind can also wrap a tree inflated elsewhere, as long as
 * that tree has these IDs.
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

public final class DashboardGroupSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlGroupScheme;

  @NonNull
  public final RelativeLayout rlGroupSchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardGroupSchemeList;

  private DashboardGroupSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlGroupScheme, @NonNull RelativeLayout rlGroupSchemeOverlay,
      @NonNull RecyclerView rvDashboardGroupSchemeList) {
    this.rootView = rootView;
    this.rlGroupScheme = rlGroupScheme;
    this.rlGroupSchemeOverlay = rlGroupSchemeOverlay;
    this.rvDashboardGroupSchemeList = rvDashboardGroupSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardGroupSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the root gets no layout params from a container and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardGroupSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dashboard_group_scheme, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardGroupSchemeBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first miss, id holds the missing view's ID.
    int id;
    missingId: {
      id = R.id.rlGroupScheme;
      // The generic lookup is cast to the declared type at this assignment, so a view with this ID
      // but a different class fails with ClassCastException.
      RelativeLayout rlGroupScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupScheme == null) {
        break missingId;
      }

      id = R.id.rlGroupSchemeOverlay;
      RelativeLayout rlGroupSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlGroupSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardGroupSchemeList;
      RecyclerView rvDashboardGroupSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardGroupSchemeList == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new DashboardGroupSchemeBinding((LinearLayout) rootView, rlGroupScheme,
          rlGroupSchemeOverlay, rvDashboardGroupSchemeList);
    }
    // getResourceName throws Resources.NotFoundException if the ID is not known to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
