/*
 * Holds typed references to the dashboard_branding_main layout: a LinearLayout root containing a
 * dots container, two MaterialButtons, a RelativeLayout and a ViewPager. inflate builds the tree
 * and delegates to bind, which resolves the five children in a fixed order. Construction happens
 * only when every child is present, so all public fields are non-null for the instance's lifetime.
 * A missing child ends binding with a NullPointerException carrying that child's resource name.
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
import androidx.viewpager.widget.ViewPager;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;

public final class DashboardBrandingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout SliderDots;

  @NonNull
  public final MaterialButton btnDiscoverWorld;

  @NonNull
  public final MaterialButton btnStarRewards;

  @NonNull
  public final RelativeLayout rlDashboardBranding;

  @NonNull
  public final ViewPager vwPagerBranding;

  /**
   * Each argument maps one-to-one to a public final field; only bind calls this after its lookups
   * succeed.
   */
  private DashboardBrandingMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout SliderDots, @NonNull MaterialButton btnDiscoverWorld,
      @NonNull MaterialButton btnStarRewards, @NonNull RelativeLayout rlDashboardBranding,
      @NonNull ViewPager vwPagerBranding) {
    this.rootView = rootView;
    this.SliderDots = SliderDots;
    this.btnDiscoverWorld = btnDiscoverWorld;
    this.btnStarRewards = btnStarRewards;
    this.rlDashboardBranding = rlDashboardBranding;
    this.vwPagerBranding = vwPagerBranding;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardBrandingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardBrandingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView below, not by the inflater, so bind always receives the
    // layout's root. A true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.dashboard_branding_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardBrandingMainBinding bind(@NonNull View rootView) {
    // On the first missing child view, leave the block and report its resource name.
    int id;
    missingId: {
      // The five lookups run in order and stop at the first failure. If btnStarRewards is missing,
      // SliderDots and btnDiscoverWorld are found, then the block exits and rlDashboardBranding
      // and vwPagerBranding are never searched for.
      id = R.id.SliderDots;
      // The found view is cast to the declared type at assignment. A view with this ID but a
      // different class throws ClassCastException here rather than returning null.
      LinearLayout SliderDots = ViewBindings.findChildViewById(rootView, id);
      if (SliderDots == null) {
        break missingId;
      }

      id = R.id.btnDiscoverWorld;
      MaterialButton btnDiscoverWorld = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscoverWorld == null) {
        break missingId;
      }

      id = R.id.btnStarRewards;
      MaterialButton btnStarRewards = ViewBindings.findChildViewById(rootView, id);
      if (btnStarRewards == null) {
        break missingId;
      }

      id = R.id.rlDashboardBranding;
      RelativeLayout rlDashboardBranding = ViewBindings.findChildViewById(rootView, id);
      if (rlDashboardBranding == null) {
        break missingId;
      }

      id = R.id.vwPagerBranding;
      ViewPager vwPagerBranding = ViewBindings.findChildViewById(rootView, id);
      if (vwPagerBranding == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the root is not a LinearLayout.
      return new DashboardBrandingMainBinding((LinearLayout) rootView, SliderDots,
          btnDiscoverWorld, btnStarRewards, rlDashboardBranding, vwPagerBranding);
    }
    // id still holds the last ID tried, which is the one that was not found, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
