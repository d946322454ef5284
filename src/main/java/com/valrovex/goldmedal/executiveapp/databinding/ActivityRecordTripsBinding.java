/*
 * Inflates the activity_record_trips layout, or wraps a view already inflated from it, and holds
 * its LinearLayout root, a TabLayout and a ViewPager2. Both inflate overloads delegate to bind.
 * bind checks that both children exist before building the holder; the tabs and pager can then be
 * wired together by the caller through these fields.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityRecordTripsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabsRecordTrips;

  @NonNull
  public final ViewPager2 viewPagerRecordTrips;

  private ActivityRecordTripsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabsRecordTrips, @NonNull ViewPager2 viewPagerRecordTrips) {
    this.rootView = rootView;
    this.tabsRecordTrips = tabsRecordTrips;
    this.viewPagerRecordTrips = viewPagerRecordTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout parameters without adding the
    // view twice. The explicit addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_record_trips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTripsBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // The tab layout is checked first. If both children are missing, the exception names
    // tabs_Record_Trips, and view_pager_Record_Trips is never looked up.
    missingId: {
      id = R.id.tabs_Record_Trips;
      TabLayout tabsRecordTrips = ViewBindings.findChildViewById(rootView, id);
      if (tabsRecordTrips == null) {
        break missingId;
      }

      id = R.id.view_pager_Record_Trips;
      ViewPager2 viewPagerRecordTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerRecordTrips == null) {
        break missingId;
      }

      return new ActivityRecordTripsBinding((LinearLayout) rootView, tabsRecordTrips,
          viewPagerRecordTrips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
