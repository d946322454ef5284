/*
 * Binds the dashboard_value_scheme layout: a LinearLayout root holding an included section bound
 * as DashboardCommonSchemeBinding, two RelativeLayouts and a RecyclerView. inflate inflates the
 * layout and passes the root to bind, and bind can also take a view inflated elsewhere. bind
 * checks the children in field order and builds this object only when all are found. It wraps the
 * included section in its own binding, so its views are reached through llCommonScheme.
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

public final class DashboardValueSchemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a raw view but the binding of the view with id ll_common_scheme, built by
   * DashboardCommonSchemeBinding.bind.
   */
  @NonNull
  public final DashboardCommonSchemeBinding llCommonScheme;

  @NonNull
  public final RelativeLayout rlValueScheme;

  @NonNull
  public final RelativeLayout rlValueSchemeOverlay;

  @NonNull
  public final RecyclerView rvDashboardValueSchemeList;

  private DashboardValueSchemeBinding(@NonNull LinearLayout rootView,
      @NonNull DashboardCommonSchemeBinding llCommonScheme,
      @NonNull RelativeLayout rlValueScheme, @NonNull RelativeLayout rlValueSchemeOverlay,
      @NonNull RecyclerView rvDashboardValueSchemeList) {
    this.rootView = rootView;
    this.llCommonScheme = llCommonScheme;
    this.rlValueScheme = rlValueScheme;
    this.rlValueSchemeOverlay = rlValueSchemeOverlay;
    this.rvDashboardValueSchemeList = rvDashboardValueSchemeList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardValueSchemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardValueSchemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root, which bind requires.
    // Attaching happens below when asked for and needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_value_scheme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardValueSchemeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_common_scheme;
      // The included view is first found as a plain View, so its null check reports
      // ll_common_scheme as missing before the nested bind is attempted.
      View llCommonScheme = ViewBindings.findChildViewById(rootView, id);
      if (llCommonScheme == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception raised inside the nested bind leaves
      // this method before rlValueScheme is checked and without reaching the message below.
      DashboardCommonSchemeBinding binding_llCommonScheme = DashboardCommonSchemeBinding.bind(llCommonScheme);

      id = R.id.rlValueScheme;
      RelativeLayout rlValueScheme = ViewBindings.findChildViewById(rootView, id);
      if (rlValueScheme == null) {
        break missingId;
      }

      id = R.id.rlValueSchemeOverlay;
      RelativeLayout rlValueSchemeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (rlValueSchemeOverlay == null) {
        break missingId;
      }

      id = R.id.rvDashboardValueSchemeList;
      RecyclerView rvDashboardValueSchemeList = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardValueSchemeList == null) {
        break missingId;
      }

      return new DashboardValueSchemeBinding((LinearLayout) rootView, binding_llCommonScheme,
          rlValueScheme, rlValueSchemeOverlay, rvDashboardValueSchemeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
