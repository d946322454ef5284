/*
 * Gives typed access to the views of the fragment_geo_fenced_attendance layout, whose top view
 * must be a CoordinatorLayout. Both inflate overloads inflate the layout, add it to a parent if
 * asked, and then call bind. Callers holding an already inflated tree can call bind directly. bind
 * looks up each required child id in a fixed order and, once all are found, fills the final fields
 * through the private constructor. A lookup that returns null ends the search with a
 * NullPointerException naming that id, so a returned binding holds every view non-null.
 */
package com.valrovex.goldmedal.executiveapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrovex.goldmedal.executiveapp.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Every reference is final and set once, so a binding reflects the view tree passed to bind; a
 * freshly inflated layout needs a new binding.
 */
public final class FragmentGeoFencedAttendanceBinding implements ViewBinding {
  /**
   * Top view of the layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatAutoCompleteTextView autotvCategory;

  @NonNull
  public final AppCompatAutoCompleteTextView autotvOrganization;

  @NonNull
  public final MaterialButton btnCheckin;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnStartGeoFencing;

  @NonNull
  public final MaterialButton btnUpdateGeoFenceArea;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final FloatingActionButton fab1;

  @NonNull
  public final FloatingActionButton fab2;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final ImageView imgLocationPinUp;

  @NonNull
  public final LinearLayout llMapView;

  @NonNull
  public final LinearLayout llPartySelection;

  @NonNull
  public final LinearLayout llPlacesView;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same object as
   * rootView and as getRoot().
   */
  @NonNull
  public final CoordinatorLayout myCoordinatorLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlCurrentLocation;

  @NonNull
  public final TextView txtCurrentLoc;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument
   * before calling it.
   */
  private FragmentGeoFencedAttendanceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatAutoCompleteTextView autotvCategory,
      @NonNull AppCompatAutoCompleteTextView autotvOrganization,
      @NonNull MaterialButton btnCheckin, @NonNull MaterialButton btnCheckout,
      @NonNull MaterialButton btnStartGeoFencing, @NonNull MaterialButton btnUpdateGeoFenceArea,
      @NonNull FloatingActionButton fab, @NonNull FloatingActionButton fab1,
      @NonNull FloatingActionButton fab2, @NonNull ImageView imgLocation,
      @NonNull ImageView imgLocationPinUp, @NonNull LinearLayout llMapView,
      @NonNull LinearLayout llPartySelection, @NonNull LinearLayout llPlacesView,
      @NonNull CoordinatorLayout myCoordinatorLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull RelativeLayout rlCurrentLocation, @NonNull TextView txtCurrentLoc) {
    this.rootView = rootView;
    this.autotvCategory = autotvCategory;
    this.autotvOrganization = autotvOrganization;
    this.btnCheckin = btnCheckin;
    this.btnCheckout = btnCheckout;
    this.btnStartGeoFencing = btnStartGeoFencing;
    this.btnUpdateGeoFenceArea = btnUpdateGeoFenceArea;
    this.fab = fab;
    this.fab1 = fab1;
    this.fab2 = fab2;
    this.imgLocation = imgLocation;
    this.imgLocationPinUp = imgLocationPinUp;
    this.llMapView = llMapView;
    this.llPartySelection = llPartySelection;
    this.llPlacesView = llPlacesView;
    this.myCoordinatorLayout = myCoordinatorLayout;
    this.nestedScrollView = nestedScrollView;
    this.rlCurrentLocation = rlCurrentLocation;
    this.txtCurrentLoc = txtCurrentLoc;
  }

  /**
   * Declared with the CoordinatorLayout return type rather than View, so callers need no cast to
   * use coordinator features.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGeoFencedAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater builds no LayoutParams from the root's layout_ attributes;
    // they take effect only once some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGeoFencedAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, so the parent only supplies matching
    // LayoutParams; the attach is done by hand just below.
    View root = inflater.inflate(R.layout.fragment_geo_fenced_attendance, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGeoFencedAttendanceBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and landing on the
    // error code below with id still set to the id that failed.
    missingId: {
      // Lookups run in this order and stop at the first null. If both autotvCategory and
      // btnCheckout are absent, only autotvCategory is reported.
      id = R.id.autotvCategory;
      AppCompatAutoCompleteTextView autotvCategory = ViewBindings.findChildViewById(rootView, id);
      if (autotvCategory == null) {
        break missingId;
      }

      id = R.id.autotvOrganization;
      AppCompatAutoCompleteTextView autotvOrganization = ViewBindings.findChildViewById(rootView, id);
      if (autotvOrganization == null) {
        break missingId;
      }

      id = R.id.btnCheckin;
      MaterialButton btnCheckin = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckin == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btnStartGeoFencing;
      MaterialButton btnStartGeoFencing = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGeoFencing == null) {
        break missingId;
      }

      id = R.id.btnUpdateGeoFenceArea;
      MaterialButton btnUpdateGeoFenceArea = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateGeoFenceArea == null) {
        break missingId;
      }

      id = R.id.fab;
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      id = R.id.fab1;
      FloatingActionButton fab1 = ViewBindings.findChildViewById(rootView, id);
      if (fab1 == null) {
        break missingId;
      }

      id = R.id.fab2;
      FloatingActionButton fab2 = ViewBindings.findChildViewById(rootView, id);
      if (fab2 == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.imgLocationPinUp;
      ImageView imgLocationPinUp = ViewBindings.findChildViewById(rootView, id);
      if (imgLocationPinUp == null) {
        break missingId;
      }

      id = R.id.llMapView;
      LinearLayout llMapView = ViewBindings.findChildViewById(rootView, id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.llPartySelection;
      LinearLayout llPartySelection = ViewBindings.findChildViewById(rootView, id);
      if (llPartySelection == null) {
        break missingId;
      }

      id = R.id.llPlacesView;
      LinearLayout llPlacesView = ViewBindings.findChildViewById(rootView, id);
      if (llPlacesView == null) {
        break missingId;
      }

      // The root is the coordinator itself, so no lookup or null check is made. The cast throws
      // ClassCastException if the layout's top view is some other type, a failure separate from
      // the missing-view message.
      CoordinatorLayout myCoordinatorLayout = (CoordinatorLayout) rootView;

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rlCurrentLocation;
      RelativeLayout rlCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtCurrentLoc;
      TextView txtCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentLoc == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups succeed. rootView is cast again here and
      // passed once as the root and once more as myCoordinatorLayout.
      return new FragmentGeoFencedAttendanceBinding((CoordinatorLayout) rootView, autotvCategory,
          autotvOrganization, btnCheckin, btnCheckout, btnStartGeoFencing, btnUpdateGeoFenceArea,
          fab, fab1, fab2, imgLocation, imgLocationPinUp, llMapView, llPartySelection,
          llPlacesView, myCoordinatorLayout, nestedScrollView, rlCurrentLocation, txtCurrentLoc);
    }
    // Reached only through a break, so id is the first missing view's id. getResourceName returns
    // the package:type/entry form, so a missing btnCheckout gives a message ending in
    // ":id/btnCheckout".
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so no caller has to declare it; code that wants to recover from a
    // layout without these ids must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
