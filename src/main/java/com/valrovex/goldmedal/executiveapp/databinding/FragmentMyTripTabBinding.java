/*
 * Binds the views of the fragment_my_trip_tab layout to typed fields under a LinearLayout root.
 * The inflate overloads build the tree and pass its root to bind. bind checks three required
 * children by id, in order, and builds the binding only if all exist, so every field of a binding
 * is non-null.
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
import com.valrovex.goldmedal.executiveapp.ui.customwidgets.nicespinner.NiceSpinner;

/**
 * Class contains all views from layout file, for access to them without the "findViewById".
 */
public final class FragmentMyTripTabBinding implements ViewBinding {
  /**
   * Top view of the layout, cast to LinearLayout in bind and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * rlContainer of layout fragment_my_trip_tab.xml
   */
  @NonNull
  public final RelativeLayout rlContainer;

  /**
   * rvMyTripsList of layout fragment_my_trip_tab.xml
   */
  @NonNull
  public final RecyclerView rvMyTripsList;

  /**
   * spinner_my_trips_vehicle_no of layout fragment_my_trip_tab.xml
   */
  @NonNull
  public final NiceSpinner spinnerMyTripsVehicleNo;

  /**
   * Private, so bind is its only caller, and each argument has already passed its null check.
   */
  private FragmentMyTripTabBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout rlContainer, @NonNull RecyclerView rvMyTripsList,
      @NonNull NiceSpinner spinnerMyTripsVehicleNo) {
    this.rootView = rootView;
    this.rlContainer = rlContainer;
    this.rvMyTripsList = rvMyTripsList;
    this.spinnerMyTripsVehicleNo = spinnerMyTripsVehicleNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTripTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTripTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns this layout's own root, which bind needs, rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_my_trip_tab, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTripTabBinding bind(@NonNull View rootView) {
    // Always the last id tried, so after a break it names the missing view.
    int id;
    missingId: {
      id = R.id.rlContainer;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rvMyTripsList;
      RecyclerView rvMyTripsList = ViewBindings.findChildViewById(rootView, id);
      if (rvMyTripsList == null) {
        break missingId;
      }

      id = R.id.spinner_my_trips_vehicle_no;
      // The result is cast to NiceSpinner, a widget from this app's own package, so the layout
      // view must be that class or a subclass, or a ClassCastException is thrown here.
      NiceSpinner spinnerMyTripsVehicleNo = ViewBindings.findChildViewById(rootView, id);
      if (spinnerMyTripsVehicleNo == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast needs a LinearLayout.
      return new FragmentMyTripTabBinding((LinearLayout) rootView, rlContainer, rvMyTripsList,
          spinnerMyTripsVehicleNo);
    }
    // For example: "Missing required view with ID:
    // com.valrovex.goldmedal.executiveapp:id/rlContainer".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the first view found missing, in the order rlContainer, rvMyTripsList,
    // spinner_my_trips_vehicle_no.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
